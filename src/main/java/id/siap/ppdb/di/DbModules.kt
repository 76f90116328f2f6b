/*
 * Opens the app's single Room database and exposes each of its DAOs as a Hilt singleton. Every DAO
 * provider takes the same AppDB instance, so all DAOs work on one database file. The database is
 * only built the first time Hilt needs it or one of its DAOs.
 */
package id.siap.ppdb.di

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import id.siap.ppdb.data.local.db.AppDB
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

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DbModules {

    @Provides
    @Singleton
    fun provideDb(@ApplicationContext context: Context): AppDB {
        // Builds the database stored as SIAP_PPDB.db. With destructive fallback, a schema version
        // change that has no matching migration drops and recreates all tables, so locally cached
        // rows are lost instead of the database failing to open.
        return Room.databaseBuilder(
            context,
            AppDB::class.java,
            "SIAP_PPDB.db"
        ).fallbackToDestructiveMigration().build()
    }

    /**
     * Each DAO provider only forwards to the matching accessor on the injected AppDB, so a new DAO
     * needs both an accessor on AppDB and a provider here.
     */
    @Provides
    @Singleton
    fun provideMasterJalurDao(db: AppDB): MasterJalurDao {
        return db.masterJalurDao()
    }

    @Provides
    @Singleton
    fun provideMasterJenjangDao(db: AppDB): MasterJenjangDao {
        return db.masterJenjangDao()
    }

    @Provides
    @Singleton
    fun providePesertaDao(db: AppDB): PesertaDao {
        return db.pesertaDao()
    }

    @Provides
    @Singleton
    fun provideKotaDao(db: AppDB): KotaDao {
        return db.kotaDao()
    }

    @Provides
    @Singleton
    fun provideLokasiDao(db: AppDB): LokasiDao {
        return db.lokasiDao()
    }

    @Provides
    @Singleton
    fun provideKuotaKompetensiDao(db: AppDB): KuotaKompetensiDao {
        return db.kuotaKompetensiDao()
    }

    @Provides
    @Singleton
    fun provideKuotaDao(db: AppDB): KuotaDao {
        return db.kuotaDao()
    }

    @Provides
    @Singleton
    fun provideStatistikDao(db: AppDB): StatistikDao {
        return db.statistikDao()
    }

    @Provides
    @Singleton
    fun provideSekolahDao(db: AppDB): SekolahDao {
        return db.sekolahDao()
    }

    @Provides
    @Singleton
    fun provideSeleksiKompetensiDao(db: AppDB): SeleksiKompetensiDao {
        return db.seleksiKompetensiDao()
    }

    @Provides
    @Singleton
    fun provideSeleksiDao(db: AppDB): SeleksiDao {
        return db.seleksiDao()
    }

    @Provides
    @Singleton
    fun provideNotificationDao(db: AppDB): NotificationDao {
        return db.notificationDao()
    }
}
