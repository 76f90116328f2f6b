/*
 * Declares the app's Room database. Each of the twelve listed entity classes maps to a table, and
 * each abstract accessor hands out a DAO for reading and writing those tables. Room supplies the
 * accessor bodies. exportSchema false means no schema file is written at build time.
 */
package id.siap.ppdb.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import id.siap.ppdb.data.local.db.dao.KotaDao
import id.siap.ppdb.data.local.db.dao.KuotaDao
import id.siap.ppdb.data.local.db.dao.KuotaKompetensiDao
import id.siap.ppdb.data.local.db.dao.LokasiDao
import id.siap.ppdb.data.local.db.dao.MasterJalurDao
import id.siap.ppdb.data.local.db.dao.MasterJenjangDao
import id.siap.ppdb.data.local.db.dao.NotificationDao
import id.siap.ppdb.data.local.db.dao.PesertaDao
import id.siap.ppdb.data.local.db.dao.SekolahDao
import id.siap.ppdb.data.local.db.dao.SeleksiDao
import id.siap.ppdb.data.local.db.dao.SeleksiKompetensiDao
import id.siap.ppdb.data.local.db.dao.StatistikDao
import id.siap.ppdb.data.local.db.entities.KotaVo
import id.siap.ppdb.data.local.db.entities.KuotaKompetensiVo
import id.siap.ppdb.data.local.db.entities.KuotaVo
import id.siap.ppdb.data.local.db.entities.LokasiVo
import id.siap.ppdb.data.local.db.entities.MasterJalurVo
import id.siap.ppdb.data.local.db.entities.MasterJenjangVo
import id.siap.ppdb.data.local.db.entities.NotificationVo
import id.siap.ppdb.data.local.db.entities.PesertaVo
import id.siap.ppdb.data.local.db.entities.SekolahVo
import id.siap.ppdb.data.local.db.entities.SeleksiKompetensiVo
import id.siap.ppdb.data.local.db.entities.SeleksiVo
import id.siap.ppdb.data.local.db.entities.StatistikVo

/**
 * Implemented by AppDB_Impl, which Room.databaseBuilder finds by name.
 */
@Database(
    entities = [
        MasterJalurVo::class,
        MasterJenjangVo::class,
        PesertaVo::class,
        KotaVo::class,
        LokasiVo::class,
        KuotaKompetensiVo::class,
        KuotaVo::class,
        StatistikVo::class,
        SekolahVo::class,
        SeleksiKompetensiVo::class,
        SeleksiVo::class,
        NotificationVo::class
    ],
    version = 2,
    exportSchema = false
)
/**
 * Room compares the stored schema with these entities when it opens the file. Changing any listed
 * entity therefore needs the version raised above 2, together with a migration or a destructive
 * fallback on the builder; otherwise opening fails.
 */
abstract class AppDB : RoomDatabase() {
    /**
     * There is one accessor per DAO, twelve in all. A new entity needs its class listed above and
     * an accessor here before code can query it.
     */
    abstract fun masterJalurDao(): MasterJalurDao
    abstract fun masterJenjangDao(): MasterJenjangDao
    abstract fun pesertaDao(): PesertaDao
    abstract fun kotaDao(): KotaDao
    abstract fun lokasiDao(): LokasiDao
    abstract fun kuotaKompetensiDao(): KuotaKompetensiDao
    abstract fun kuotaDao(): KuotaDao
    abstract fun statistikDao(): StatistikDao
    abstract fun sekolahDao(): SekolahDao
    abstract fun seleksiKompetensiDao(): SeleksiKompetensiDao
    abstract fun seleksiDao(): SeleksiDao
    abstract fun notificationDao(): NotificationDao
}
