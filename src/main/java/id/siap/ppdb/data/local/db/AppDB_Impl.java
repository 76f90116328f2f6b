/*
 * Defines a Room database over twelve SQLite tables and hands out one data-access object per table
 * group. When the database file is opened, the delegate inside createOpenHelper creates the tables
 * on first use, drops them on a destructive migration, or checks the existing schema against the
 * expected column, key and foreign-key layout and rejects it on the first mismatch. onOpen enables
 * foreign keys and starts the invalidation tracker, which watches the same twelve table names
 * listed in createInvalidationTracker. clearAllTables empties every table in one transaction. Each
 * DAO accessor builds its instance lazily, once, behind a volatile field and a lock on this
 * object.
 */
package id.siap.ppdb.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import id.siap.ppdb.data.local.db.dao.KotaDao;
import id.siap.ppdb.data.local.db.dao.KotaDao_Impl;
import id.siap.ppdb.data.local.db.dao.KuotaDao;
import id.siap.ppdb.data.local.db.dao.KuotaDao_Impl;
import id.siap.ppdb.data.local.db.dao.KuotaKompetensiDao;
import id.siap.ppdb.data.local.db.dao.KuotaKompetensiDao_Impl;
import id.siap.ppdb.data.local.db.dao.LokasiDao;
import id.siap.ppdb.data.local.db.dao.LokasiDao_Impl;
import id.siap.ppdb.data.local.db.dao.MasterJalurDao;
import id.siap.ppdb.data.local.db.dao.MasterJalurDao_Impl;
import id.siap.ppdb.data.local.db.dao.MasterJenjangDao;
import id.siap.ppdb.data.local.db.dao.MasterJenjangDao_Impl;
import id.siap.ppdb.data.local.db.dao.NotificationDao;
import id.siap.ppdb.data.local.db.dao.NotificationDao_Impl;
import id.siap.ppdb.data.local.db.dao.PesertaDao;
import id.siap.ppdb.data.local.db.dao.PesertaDao_Impl;
import id.siap.ppdb.data.local.db.dao.SekolahDao;
import id.siap.ppdb.data.local.db.dao.SekolahDao_Impl;
import id.siap.ppdb.data.local.db.dao.SeleksiDao;
import id.siap.ppdb.data.local.db.dao.SeleksiDao_Impl;
import id.siap.ppdb.data.local.db.dao.SeleksiKompetensiDao;
import id.siap.ppdb.data.local.db.dao.SeleksiKompetensiDao_Impl;
import id.siap.ppdb.data.local.db.dao.StatistikDao;
import id.siap.ppdb.data.local.db.dao.StatistikDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class: it supplies the open helper, invalidation tracker, table clearing,
 * converter and migration metadata, and DAO instances that the abstract AppDB declares, all over
 * the same fixed list of table names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDB_Impl extends AppDB {
  // Each DAO field stays null until its accessor first runs; volatile makes the unlocked null
  // check in the accessor see an instance that was fully constructed by whichever thread created
  // it under the lock.
  private volatile MasterJalurDao _masterJalurDao;

  private volatile MasterJenjangDao _masterJenjangDao;

  private volatile PesertaDao _pesertaDao;

  private volatile KotaDao _kotaDao;

  private volatile LokasiDao _lokasiDao;

  private volatile KuotaKompetensiDao _kuotaKompetensiDao;

  private volatile KuotaDao _kuotaDao;

  private volatile StatistikDao _statistikDao;

  private volatile SekolahDao _sekolahDao;

  private volatile SeleksiKompetensiDao _seleksiKompetensiDao;

  private volatile SeleksiDao _seleksiDao;

  private volatile NotificationDao _notificationDao;

  // Wraps a RoomOpenHelper around the schema delegate below and asks the configured factory for
  // the real open helper, so table creation, validation and migration all run through the delegate
  // callbacks when the file is opened.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built for schema version 2; the first hash string passed after the delegate
    // is the same identity hash that createAllTables writes into room_master_table, so a file
    // created by this code matches on later opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so running this on a file that already holds some of
        // the tables leaves those tables and their rows untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `master_jalur` (`id` INTEGER, `key` TEXT, `short_name` TEXT, `long_name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `master_jenjang` (`id` INTEGER, `key` TEXT, `short_name` TEXT, `long_name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `peserta` (`id` INTEGER, `nama` TEXT, `domain` TEXT, `api_url` TEXT, `banner` TEXT, `logo` TEXT, `jenjang` TEXT, `tipe` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kota` (`id` INTEGER, `domain` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lokasi` (`id` INTEGER NOT NULL, `nama` TEXT NOT NULL, `npsn` INTEGER NOT NULL, `alamat` TEXT NOT NULL, `noTelp` TEXT, `kKota` INTEGER, `kota` TEXT NOT NULL, `alamatAsli` TEXT, `domain` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // kuota_kompetensi is created before the kuota table it references; SQLite accepts a
        // foreign key to a table that does not exist yet, and the reference is only checked when
        // rows are written. Deleting a kuota row removes its kuota_kompetensi rows through ON
        // DELETE CASCADE, but only while foreign keys are switched on, as onOpen does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kuota_kompetensi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sekolah_id` INTEGER NOT NULL, `kompetensi` TEXT NOT NULL, `pagu` INTEGER NOT NULL, FOREIGN KEY(`sekolah_id`) REFERENCES `kuota`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kuota` (`id` INTEGER NOT NULL, `nama` TEXT NOT NULL, `npsn` INTEGER NOT NULL, `alamat` TEXT, `noTelp` TEXT, `pagu` INTEGER NOT NULL, `domain` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistik` (`id` INTEGER NOT NULL, `nama` TEXT NOT NULL, `kompetensi` TEXT NOT NULL, `domain` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sekolah` (`id` INTEGER NOT NULL, `nama` TEXT NOT NULL, `npsn` TEXT NOT NULL, `kota` TEXT NOT NULL, `propinsi` TEXT NOT NULL, `logo` TEXT, `domain` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Like kuota_kompetensi, this table uses an AUTOINCREMENT key, so SQLite assigns ids that
        // never reuse those of deleted rows; unlike it, idSekolah carries no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seleksi_kompetensi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idSekolah` INTEGER NOT NULL, `idKompetensi` INTEGER NOT NULL, `nama` TEXT NOT NULL, `domain` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seleksi` (`no` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`no`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `noDaftar` TEXT NOT NULL, `fcmId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds a single row whose identity hash later opens compare with the
        // hash given to RoomOpenHelper; INSERT OR REPLACE keeps it at one row even if this runs
        // again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd03d86dd0af904cf0ba99cad08f7e6b4')");
      }

      // Drops all twelve tables and then tells every registered callback about the destructive
      // migration, so that code reacting to lost data runs only after the tables are gone.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `master_jalur`");
        _db.execSQL("DROP TABLE IF EXISTS `master_jenjang`");
        _db.execSQL("DROP TABLE IF EXISTS `peserta`");
        _db.execSQL("DROP TABLE IF EXISTS `kota`");
        _db.execSQL("DROP TABLE IF EXISTS `lokasi`");
        _db.execSQL("DROP TABLE IF EXISTS `kuota_kompetensi`");
        _db.execSQL("DROP TABLE IF EXISTS `kuota`");
        _db.execSQL("DROP TABLE IF EXISTS `statistik`");
        _db.execSQL("DROP TABLE IF EXISTS `sekolah`");
        _db.execSQL("DROP TABLE IF EXISTS `seleksi_kompetensi`");
        _db.execSQL("DROP TABLE IF EXISTS `seleksi`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        // mCallbacks can be null when no callbacks were registered, hence the guard; the loop
        // reads the size once and calls each callback in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only after the tables have been created for a new file, and forwards the event to the
      // registered callbacks in order.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before a migration runs, Room's utility removes its full-text-search sync triggers from
      // the database.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Rebuilds the expected TableInfo of each table and compares it with what TableInfo.read
      // finds in the file. The tables are checked in a fixed order and the method returns at the
      // first mismatch, so the message names only one table even when several differ. Each Column
      // takes the column name, declared type, a not-null flag, the column's position in the
      // primary key (0 means not part of it) and a default value (null here).
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // The map capacity equals the column count; for example master_jalur has four columns, and
        // id is INTEGER, nullable (false) and first in the primary key (1), matching the CREATE
        // statement above, which gives id no NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMasterJalur = new HashMap<String, TableInfo.Column>(4);
        _columnsMasterJalur.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterJalur.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterJalur.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterJalur.put("long_name", new TableInfo.Column("long_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterJalur = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterJalur = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterJalur = new TableInfo("master_jalur", _columnsMasterJalur, _foreignKeysMasterJalur, _indicesMasterJalur);
        final TableInfo _existingMasterJalur = TableInfo.read(_db, "master_jalur");
        // TableInfo.equals compares columns, foreign keys and indices, so an extra column, a
        // changed type or a missing NOT NULL in the file all fail this check.
        if (!_infoMasterJalur.equals(_existingMasterJalur)) {
          // The failure text names the table and its entity class, then prints the expected and
          // the found layout so the difference can be read off directly.
          return new RoomOpenHelper.ValidationResult(false, "master_jalur(id.siap.ppdb.data.local.db.entities.MasterJalurVo).\n"
                  + " Expected:\n" + _infoMasterJalur + "\n"
                  + " Found:\n" + _existingMasterJalur);
        }
        final HashMap<String, TableInfo.Column> _columnsMasterJenjang = new HashMap<String, TableInfo.Column>(4);
        _columnsMasterJenjang.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterJenjang.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterJenjang.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterJenjang.put("long_name", new TableInfo.Column("long_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterJenjang = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterJenjang = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterJenjang = new TableInfo("master_jenjang", _columnsMasterJenjang, _foreignKeysMasterJenjang, _indicesMasterJenjang);
        final TableInfo _existingMasterJenjang = TableInfo.read(_db, "master_jenjang");
        if (!_infoMasterJenjang.equals(_existingMasterJenjang)) {
          return new RoomOpenHelper.ValidationResult(false, "master_jenjang(id.siap.ppdb.data.local.db.entities.MasterJenjangVo).\n"
                  + " Expected:\n" + _infoMasterJenjang + "\n"
                  + " Found:\n" + _existingMasterJenjang);
        }
        final HashMap<String, TableInfo.Column> _columnsPeserta = new HashMap<String, TableInfo.Column>(8);
        _columnsPeserta.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeserta.put("nama", new TableInfo.Column("nama", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeserta.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeserta.put("api_url", new TableInfo.Column("api_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeserta.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeserta.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeserta.put("jenjang", new TableInfo.Column("jenjang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeserta.put("tipe", new TableInfo.Column("tipe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeserta = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeserta = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeserta = new TableInfo("peserta", _columnsPeserta, _foreignKeysPeserta, _indicesPeserta);
        final TableInfo _existingPeserta = TableInfo.read(_db, "peserta");
        if (!_infoPeserta.equals(_existingPeserta)) {
          return new RoomOpenHelper.ValidationResult(false, "peserta(id.siap.ppdb.data.local.db.entities.PesertaVo).\n"
                  + " Expected:\n" + _infoPeserta + "\n"
                  + " Found:\n" + _existingPeserta);
        }
        // In kota only domain and name are NOT NULL; the id key stays nullable, matching its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsKota = new HashMap<String, TableInfo.Column>(3);
        _columnsKota.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKota.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKota.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKota = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKota = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKota = new TableInfo("kota", _columnsKota, _foreignKeysKota, _indicesKota);
        final TableInfo _existingKota = TableInfo.read(_db, "kota");
        if (!_infoKota.equals(_existingKota)) {
          return new RoomOpenHelper.ValidationResult(false, "kota(id.siap.ppdb.data.local.db.entities.KotaVo).\n"
                  + " Expected:\n" + _infoKota + "\n"
                  + " Found:\n" + _existingKota);
        }
        final HashMap<String, TableInfo.Column> _columnsLokasi = new HashMap<String, TableInfo.Column>(9);
        // Unlike the four tables checked before it, lokasi declares its id key NOT NULL, so the
        // not-null flag here is true; it must match the CREATE statement exactly or validation
        // fails.
        _columnsLokasi.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLokasi.put("nama", new TableInfo.Column("nama", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLokasi.put("npsn", new TableInfo.Column("npsn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLokasi.put("alamat", new TableInfo.Column("alamat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLokasi.put("noTelp", new TableInfo.Column("noTelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLokasi.put("kKota", new TableInfo.Column("kKota", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLokasi.put("kota", new TableInfo.Column("kota", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLokasi.put("alamatAsli", new TableInfo.Column("alamatAsli", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLokasi.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLokasi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLokasi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLokasi = new TableInfo("lokasi", _columnsLokasi, _foreignKeysLokasi, _indicesLokasi);
        final TableInfo _existingLokasi = TableInfo.read(_db, "lokasi");
        if (!_infoLokasi.equals(_existingLokasi)) {
          return new RoomOpenHelper.ValidationResult(false, "lokasi(id.siap.ppdb.data.local.db.entities.LokasiVo).\n"
                  + " Expected:\n" + _infoLokasi + "\n"
                  + " Found:\n" + _existingLokasi);
        }
        final HashMap<String, TableInfo.Column> _columnsKuotaKompetensi = new HashMap<String, TableInfo.Column>(4);
        // The AUTOINCREMENT id is declared without NOT NULL in its CREATE statement, so the flag
        // stays false here even though it is the primary key.
        _columnsKuotaKompetensi.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKuotaKompetensi.put("sekolah_id", new TableInfo.Column("sekolah_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKuotaKompetensi.put("kompetensi", new TableInfo.Column("kompetensi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKuotaKompetensi.put("pagu", new TableInfo.Column("pagu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKuotaKompetensi = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE
        // action, the child columns and the parent columns, so CASCADE here pairs with ON DELETE
        // CASCADE and NO ACTION with ON UPDATE NO ACTION in the CREATE statement.
        _foreignKeysKuotaKompetensi.add(new TableInfo.ForeignKey("kuota", "CASCADE", "NO ACTION", Arrays.asList("sekolah_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesKuotaKompetensi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKuotaKompetensi = new TableInfo("kuota_kompetensi", _columnsKuotaKompetensi, _foreignKeysKuotaKompetensi, _indicesKuotaKompetensi);
        final TableInfo _existingKuotaKompetensi = TableInfo.read(_db, "kuota_kompetensi");
        if (!_infoKuotaKompetensi.equals(_existingKuotaKompetensi)) {
          return new RoomOpenHelper.ValidationResult(false, "kuota_kompetensi(id.siap.ppdb.data.local.db.entities.KuotaKompetensiVo).\n"
                  + " Expected:\n" + _infoKuotaKompetensi + "\n"
                  + " Found:\n" + _existingKuotaKompetensi);
        }
        // kuota is the parent table of kuota_kompetensi; its id is the column that sekolah_id
        // points to, and any change to its key would also have to be reflected in the foreign key
        // checked above.
        final HashMap<String, TableInfo.Column> _columnsKuota = new HashMap<String, TableInfo.Column>(7);
        _columnsKuota.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKuota.put("nama", new TableInfo.Column("nama", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKuota.put("npsn", new TableInfo.Column("npsn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKuota.put("alamat", new TableInfo.Column("alamat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKuota.put("noTelp", new TableInfo.Column("noTelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKuota.put("pagu", new TableInfo.Column("pagu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKuota.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKuota = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKuota = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKuota = new TableInfo("kuota", _columnsKuota, _foreignKeysKuota, _indicesKuota);
        final TableInfo _existingKuota = TableInfo.read(_db, "kuota");
        if (!_infoKuota.equals(_existingKuota)) {
          return new RoomOpenHelper.ValidationResult(false, "kuota(id.siap.ppdb.data.local.db.entities.KuotaVo).\n"
                  + " Expected:\n" + _infoKuota + "\n"
                  + " Found:\n" + _existingKuota);
        }
        final HashMap<String, TableInfo.Column> _columnsStatistik = new HashMap<String, TableInfo.Column>(4);
        _columnsStatistik.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistik.put("nama", new TableInfo.Column("nama", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistik.put("kompetensi", new TableInfo.Column("kompetensi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistik.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatistik = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatistik = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatistik = new TableInfo("statistik", _columnsStatistik, _foreignKeysStatistik, _indicesStatistik);
        final TableInfo _existingStatistik = TableInfo.read(_db, "statistik");
        if (!_infoStatistik.equals(_existingStatistik)) {
          return new RoomOpenHelper.ValidationResult(false, "statistik(id.siap.ppdb.data.local.db.entities.StatistikVo).\n"
                  + " Expected:\n" + _infoStatistik + "\n"
                  + " Found:\n" + _existingStatistik);
        }
        final HashMap<String, TableInfo.Column> _columnsSekolah = new HashMap<String, TableInfo.Column>(7);
        _columnsSekolah.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSekolah.put("nama", new TableInfo.Column("nama", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // npsn is TEXT in sekolah but INTEGER in lokasi and kuota; each expectation has to mirror
        // the CREATE statement of its own table.
        _columnsSekolah.put("npsn", new TableInfo.Column("npsn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSekolah.put("kota", new TableInfo.Column("kota", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSekolah.put("propinsi", new TableInfo.Column("propinsi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSekolah.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSekolah.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSekolah = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSekolah = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSekolah = new TableInfo("sekolah", _columnsSekolah, _foreignKeysSekolah, _indicesSekolah);
        final TableInfo _existingSekolah = TableInfo.read(_db, "sekolah");
        if (!_infoSekolah.equals(_existingSekolah)) {
          return new RoomOpenHelper.ValidationResult(false, "sekolah(id.siap.ppdb.data.local.db.entities.SekolahVo).\n"
                  + " Expected:\n" + _infoSekolah + "\n"
                  + " Found:\n" + _existingSekolah);
        }
        final HashMap<String, TableInfo.Column> _columnsSeleksiKompetensi = new HashMap<String, TableInfo.Column>(5);
        _columnsSeleksiKompetensi.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeleksiKompetensi.put("idSekolah", new TableInfo.Column("idSekolah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeleksiKompetensi.put("idKompetensi", new TableInfo.Column("idKompetensi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeleksiKompetensi.put("nama", new TableInfo.Column("nama", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeleksiKompetensi.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeleksiKompetensi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeleksiKompetensi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeleksiKompetensi = new TableInfo("seleksi_kompetensi", _columnsSeleksiKompetensi, _foreignKeysSeleksiKompetensi, _indicesSeleksiKompetensi);
        final TableInfo _existingSeleksiKompetensi = TableInfo.read(_db, "seleksi_kompetensi");
        if (!_infoSeleksiKompetensi.equals(_existingSeleksiKompetensi)) {
          return new RoomOpenHelper.ValidationResult(false, "seleksi_kompetensi(id.siap.ppdb.data.local.db.entities.SeleksiKompetensiVo).\n"
                  + " Expected:\n" + _infoSeleksiKompetensi + "\n"
                  + " Found:\n" + _existingSeleksiKompetensi);
        }
        // seleksi is keyed by the text column no rather than an integer id, so its primary key
        // flag sits on no, with position 1.
        final HashMap<String, TableInfo.Column> _columnsSeleksi = new HashMap<String, TableInfo.Column>(2);
        _columnsSeleksi.put("no", new TableInfo.Column("no", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeleksi.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeleksi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeleksi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeleksi = new TableInfo("seleksi", _columnsSeleksi, _foreignKeysSeleksi, _indicesSeleksi);
        final TableInfo _existingSeleksi = TableInfo.read(_db, "seleksi");
        if (!_infoSeleksi.equals(_existingSeleksi)) {
          return new RoomOpenHelper.ValidationResult(false, "seleksi(id.siap.ppdb.data.local.db.entities.SeleksiVo).\n"
                  + " Expected:\n" + _infoSeleksi + "\n"
                  + " Found:\n" + _existingSeleksi);
        }
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(3);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("noDaftar", new TableInfo.Column("noDaftar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("fcmId", new TableInfo.Column("fcmId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(id.siap.ppdb.data.local.db.entities.NotificationVo).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Reached only when all twelve tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs to happen after a migration, so this hook stays empty.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }
    }, "d03d86dd0af904cf0ba99cad08f7e6b4", "f864b6b8f9b8cc10c1025f2edcbe7e90");
    // The SQLite configuration takes the context and file name from the Room configuration and
    // attaches the RoomOpenHelper callback, which is how the delegate above gets called on open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the Room configuration, so the SQLite implementation behind the
    // helper is chosen by whoever built the database, not here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches the twelve table names listed here; a table missing from this list would
  // not notify observers when its rows change. Both maps are empty because the schema declares no
  // full-text shadow tables and no views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "master_jalur","master_jenjang","peserta","kota","lokasi","kuota_kompetensi","kuota","statistik","sekolah","seleksi_kompetensi","seleksi","notification");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs blocking writes, so calling it on the main thread raises an error before
    // anything is deleted.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so a failure part-way leaves every table as it was.
      // defer_foreign_keys postpones foreign-key checks to commit time, so the order of the DELETE
      // statements cannot break the kuota_kompetensi to kuota reference in between.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `master_jalur`");
      _db.execSQL("DELETE FROM `master_jenjang`");
      _db.execSQL("DELETE FROM `peserta`");
      _db.execSQL("DELETE FROM `kota`");
      _db.execSQL("DELETE FROM `lokasi`");
      // kuota_kompetensi is emptied before its parent kuota, so by the time kuota rows go there
      // are no child rows left for the cascade to remove.
      _db.execSQL("DELETE FROM `kuota_kompetensi`");
      _db.execSQL("DELETE FROM `kuota`");
      _db.execSQL("DELETE FROM `statistik`");
      _db.execSQL("DELETE FROM `sekolah`");
      _db.execSQL("DELETE FROM `seleksi_kompetensi`");
      _db.execSQL("DELETE FROM `seleksi`");
      _db.execSQL("DELETE FROM `notification`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after an exception; without setTransactionSuccessful having been
      // reached, the deletes are rolled back.
      super.endTransaction();
      // The full WAL checkpoint writes the logged changes back into the main database file before
      // it is compacted; the returned cursor is closed straight away because only the side effect
      // is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so compaction is skipped when an outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports, one entry for
  // each of the twelve DAOs.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MasterJalurDao.class, MasterJalurDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MasterJenjangDao.class, MasterJenjangDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PesertaDao.class, PesertaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KotaDao.class, KotaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LokasiDao.class, LokasiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KuotaKompetensiDao.class, KuotaKompetensiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KuotaDao.class, KuotaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatistikDao.class, StatistikDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SekolahDao.class, SekolahDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeleksiKompetensiDao.class, SeleksiKompetensiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeleksiDao.class, SeleksiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No automatic migration specs are used, so the set is always empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist, so the spec map is ignored and an empty fixed-size list is
  // returned.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  // Double-checked locking: the fast path returns the cached instance without a lock; otherwise
  // the null check is repeated under the lock on this object, so two threads racing on first use
  // still create only one MasterJalurDao_Impl, and both receive it.
  @Override
  public MasterJalurDao masterJalurDao() {
    if (_masterJalurDao != null) {
      return _masterJalurDao;
    } else {
      synchronized(this) {
        if(_masterJalurDao == null) {
          // The implementation is given this database so that its queries run on the same open
          // helper and invalidation tracker as every other DAO.
          _masterJalurDao = new MasterJalurDao_Impl(this);
        }
        return _masterJalurDao;
      }
    }
  }

  @Override
  public MasterJenjangDao masterJenjangDao() {
    if (_masterJenjangDao != null) {
      return _masterJenjangDao;
    } else {
      synchronized(this) {
        if(_masterJenjangDao == null) {
          _masterJenjangDao = new MasterJenjangDao_Impl(this);
        }
        return _masterJenjangDao;
      }
    }
  }

  @Override
  public PesertaDao pesertaDao() {
    if (_pesertaDao != null) {
      return _pesertaDao;
    } else {
      synchronized(this) {
        if(_pesertaDao == null) {
          _pesertaDao = new PesertaDao_Impl(this);
        }
        return _pesertaDao;
      }
    }
  }

  @Override
  public KotaDao kotaDao() {
    if (_kotaDao != null) {
      return _kotaDao;
    } else {
      synchronized(this) {
        if(_kotaDao == null) {
          _kotaDao = new KotaDao_Impl(this);
        }
        return _kotaDao;
      }
    }
  }

  @Override
  public LokasiDao lokasiDao() {
    if (_lokasiDao != null) {
      return _lokasiDao;
    } else {
      synchronized(this) {
        if(_lokasiDao == null) {
          _lokasiDao = new LokasiDao_Impl(this);
        }
        return _lokasiDao;
      }
    }
  }

  // Rows reached through this DAO depend on kuota rows through the cascading foreign key, so
  // deleting a kuota row also removes its matching kuota_kompetensi rows.
  @Override
  public KuotaKompetensiDao kuotaKompetensiDao() {
    if (_kuotaKompetensiDao != null) {
      return _kuotaKompetensiDao;
    } else {
      synchronized(this) {
        if(_kuotaKompetensiDao == null) {
          _kuotaKompetensiDao = new KuotaKompetensiDao_Impl(this);
        }
        return _kuotaKompetensiDao;
      }
    }
  }

  // Same lazy single-instance scheme as the other accessors, built on the _kuotaDao field.
  @Override
  public KuotaDao kuotaDao() {
    if (_kuotaDao != null) {
      return _kuotaDao;
    } else {
      synchronized(this) {
        if(_kuotaDao == null) {
          _kuotaDao = new KuotaDao_Impl(this);
        }
        return _kuotaDao;
      }
    }
  }

  @Override
  public StatistikDao statistikDao() {
    if (_statistikDao != null) {
      return _statistikDao;
    } else {
      synchronized(this) {
        if(_statistikDao == null) {
          _statistikDao = new StatistikDao_Impl(this);
        }
        return _statistikDao;
      }
    }
  }

  @Override
  public SekolahDao sekolahDao() {
    if (_sekolahDao != null) {
      return _sekolahDao;
    } else {
      synchronized(this) {
        if(_sekolahDao == null) {
          _sekolahDao = new SekolahDao_Impl(this);
        }
        return _sekolahDao;
      }
    }
  }

  @Override
  public SeleksiKompetensiDao seleksiKompetensiDao() {
    if (_seleksiKompetensiDao != null) {
      return _seleksiKompetensiDao;
    } else {
      synchronized(this) {
        if(_seleksiKompetensiDao == null) {
          _seleksiKompetensiDao = new SeleksiKompetensiDao_Impl(this);
        }
        return _seleksiKompetensiDao;
      }
    }
  }

  @Override
  public SeleksiDao seleksiDao() {
    if (_seleksiDao != null) {
      return _seleksiDao;
    } else {
      synchronized(this) {
        if(_seleksiDao == null) {
          _seleksiDao = new SeleksiDao_Impl(this);
        }
        return _seleksiDao;
      }
    }
  }

  // Last of the twelve accessors; like the others it locks on this object, so first calls to
  // different accessors also wait for one another.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
