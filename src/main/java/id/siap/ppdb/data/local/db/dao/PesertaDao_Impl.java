/*
 * Implements PesertaDao over Room. Three reads build PesertaVo from cursors using the same
 * eight-column mapping: getPeserta with no argument returns all rows, getPeserta(id) returns one
 * row or null, and searchPeserta filters nama with a LIKE pattern. clearPeserta runs one shared
 * compiled DELETE, and insertPeserta writes a batch through a reusable INSERT OR REPLACE adapter
 * in one transaction. Two properties are stored under other column names, linkLogo in logo and
 * jenis in tipe. The bind step and the three read loops all depend on that pairing.
 */
package id.siap.ppdb.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import id.siap.ppdb.data.local.db.entities.PesertaVo;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PesertaDao_Impl implements PesertaDao {
  private final RoomDatabase __db;

  // Compiled once in the constructor and reused by each insertPeserta call.
  private final EntityInsertionAdapter<PesertaVo> __insertionAdapterOfPesertaVo;

  // One compiled DELETE shared across clearPeserta calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfClearPeserta;

  public PesertaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPesertaVo = new EntityInsertionAdapter<PesertaVo>(__db) {
      @Override
      public String createQuery() {
        // On a clash with an existing key or unique constraint, the old row is removed and the new
        // one written. Re-inserting a known id therefore refreshes that row instead of failing.
        return "INSERT OR REPLACE INTO `peserta` (`id`,`nama`,`domain`,`api_url`,`banner`,`logo`,`jenjang`,`tipe`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PesertaVo value) {
        // Every field here is nullable and becomes SQL NULL when absent. Positions 1 to 8 follow
        // the column list in createQuery, so reordering either side would write values into the
        // wrong columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getNama() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNama());
        }
        if (value.getDomain() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDomain());
        }
        if (value.getApiUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApiUrl());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBanner());
        }
        // The linkLogo property is written to the logo column.
        if (value.getLinkLogo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLinkLogo());
        }
        if (value.getJenjang() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getJenjang());
        }
        // The jenis property is written to the tipe column as an integer.
        if (value.getJenis() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getJenis());
        }
      }
    };
    this.__preparedStmtOfClearPeserta = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM peserta";
        return _query;
      }
    };
  }

  @Override
  public Object getPeserta(final Continuation<? super List<PesertaVo>> continuation) {
    final String _sql = "SELECT * FROM peserta";
    // Zero argument slots, since the query has no placeholders and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a read that does not open a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PesertaVo>>() {
      @Override
      public List<PesertaVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per call, so the column order of SELECT * does not
          // matter. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "nama");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "api_url");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfJenjang = CursorUtil.getColumnIndexOrThrow(_cursor, "jenjang");
          final int _cursorIndexOfTipe = CursorUtil.getColumnIndexOrThrow(_cursor, "tipe");
          // Sized from the row count; an empty table gives an empty list, not null.
          final List<PesertaVo> _result = new ArrayList<PesertaVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PesertaVo _item;
            final Long _tmpId;
            // id is read into a boxed Long, so a NULL stays null instead of becoming a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpNama;
            if (_cursor.isNull(_cursorIndexOfNama)) {
              _tmpNama = null;
            } else {
              _tmpNama = _cursor.getString(_cursorIndexOfNama);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            final String _tmpApiUrl;
            if (_cursor.isNull(_cursorIndexOfApiUrl)) {
              _tmpApiUrl = null;
            } else {
              _tmpApiUrl = _cursor.getString(_cursorIndexOfApiUrl);
            }
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            final String _tmpLinkLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLinkLogo = null;
            } else {
              // The value read from logo fills the linkLogo property.
              _tmpLinkLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpJenjang;
            if (_cursor.isNull(_cursorIndexOfJenjang)) {
              _tmpJenjang = null;
            } else {
              _tmpJenjang = _cursor.getString(_cursorIndexOfJenjang);
            }
            // tipe is read with getInt into a nullable Integer, the counterpart of the bindLong
            // used on insert.
            final Integer _tmpJenis;
            if (_cursor.isNull(_cursorIndexOfTipe)) {
              _tmpJenis = null;
            } else {
              _tmpJenis = _cursor.getInt(_cursorIndexOfTipe);
            }
            // Arguments follow the entity constructor: linkLogo comes from logo and jenis from
            // tipe.
            _item = new PesertaVo(_tmpId,_tmpNama,_tmpDomain,_tmpApiUrl,_tmpBanner,_tmpLinkLogo,_tmpJenjang,_tmpJenis);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query returned even when a column lookup or
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getPeserta(final long id, final Continuation<? super PesertaVo> continuation) {
    final String _sql = "SELECT * FROM peserta WHERE id = ? LIMIT 1";
    // One argument slot, for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive long, so there is no null case to bind.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PesertaVo>() {
      @Override
      public PesertaVo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based column lookup as getPeserta without arguments; a missing column throws
          // before the row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "nama");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "api_url");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfJenjang = CursorUtil.getColumnIndexOrThrow(_cursor, "jenjang");
          final int _cursorIndexOfTipe = CursorUtil.getColumnIndexOrThrow(_cursor, "tipe");
          final PesertaVo _result;
          // moveToFirst is false on an empty cursor, so asking for an id not in the table returns
          // null instead of throwing. LIMIT 1 means at most one row is mapped.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpNama;
            if (_cursor.isNull(_cursorIndexOfNama)) {
              _tmpNama = null;
            } else {
              _tmpNama = _cursor.getString(_cursorIndexOfNama);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            final String _tmpApiUrl;
            if (_cursor.isNull(_cursorIndexOfApiUrl)) {
              _tmpApiUrl = null;
            } else {
              _tmpApiUrl = _cursor.getString(_cursorIndexOfApiUrl);
            }
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            final String _tmpLinkLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLinkLogo = null;
            } else {
              _tmpLinkLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpJenjang;
            if (_cursor.isNull(_cursorIndexOfJenjang)) {
              _tmpJenjang = null;
            } else {
              _tmpJenjang = _cursor.getString(_cursorIndexOfJenjang);
            }
            final Integer _tmpJenis;
            if (_cursor.isNull(_cursorIndexOfTipe)) {
              _tmpJenis = null;
            } else {
              _tmpJenis = _cursor.getInt(_cursorIndexOfTipe);
            }
            // Same eight-column mapping as the two list reads, with linkLogo from logo and jenis
            // from tipe.
            _result = new PesertaVo(_tmpId,_tmpNama,_tmpDomain,_tmpApiUrl,_tmpBanner,_tmpLinkLogo,_tmpJenjang,_tmpJenis);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs whether or not a row was found, returning the pooled query for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object searchPeserta(final String query,
      final Continuation<? super List<PesertaVo>> continuation) {
    // The argument is used unchanged as the LIKE pattern. SQLite's LIKE ignores ASCII case, so
    // "%ab%" matches a nama of "xAby", while a pattern without % must match the whole nama apart
    // from case.
    final String _sql = "SELECT * FROM peserta WHERE nama LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL; nama LIKE NULL is never true, so the list comes back empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PesertaVo>>() {
      @Override
      public List<PesertaVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "nama");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "api_url");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfJenjang = CursorUtil.getColumnIndexOrThrow(_cursor, "jenjang");
          final int _cursorIndexOfTipe = CursorUtil.getColumnIndexOrThrow(_cursor, "tipe");
          // No match gives an empty list rather than null.
          final List<PesertaVo> _result = new ArrayList<PesertaVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PesertaVo _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpNama;
            if (_cursor.isNull(_cursorIndexOfNama)) {
              _tmpNama = null;
            } else {
              _tmpNama = _cursor.getString(_cursorIndexOfNama);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            final String _tmpApiUrl;
            if (_cursor.isNull(_cursorIndexOfApiUrl)) {
              _tmpApiUrl = null;
            } else {
              _tmpApiUrl = _cursor.getString(_cursorIndexOfApiUrl);
            }
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            final String _tmpLinkLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLinkLogo = null;
            } else {
              _tmpLinkLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpJenjang;
            if (_cursor.isNull(_cursorIndexOfJenjang)) {
              _tmpJenjang = null;
            } else {
              _tmpJenjang = _cursor.getString(_cursorIndexOfJenjang);
            }
            final Integer _tmpJenis;
            if (_cursor.isNull(_cursorIndexOfTipe)) {
              _tmpJenis = null;
            } else {
              _tmpJenis = _cursor.getInt(_cursorIndexOfTipe);
            }
            // This mapping repeats the other two reads; all three must change together with the
            // insert binding.
            _item = new PesertaVo(_tmpId,_tmpNama,_tmpDomain,_tmpApiUrl,_tmpBanner,_tmpLinkLogo,_tmpJenjang,_tmpJenis);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed and released in finally, also when mapping throws part way.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearPeserta(final Continuation<? super Unit> continuation) {
    // true runs the delete on Room's transaction path.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before beginTransaction and released in finally after endTransaction, so the
        // shared statement is handed back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPeserta.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row in peserta, and the returned count is ignored. insertPeserta runs as
          // a separate transaction, so a reader between clearPeserta and insertPeserta can see an
          // empty table.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearPeserta.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertPeserta(final List<PesertaVo> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in one transaction. A failure on any row skips
        // setTransactionSuccessful, so endTransaction rolls back the rows already written. For a
        // list of five where the fourth fails, none of the five remain.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPesertaVo.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns an empty list because none of these columns needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
