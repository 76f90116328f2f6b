package id.siap.ppdb.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import id.siap.ppdb.data.local.db.entities.KuotaVo

/**
 * Deleting or replacing a kuota row also deletes its kuota_kompetensi rows (ON DELETE CASCADE).
 */
@Dao
interface KuotaDao {

    /**
     * A row with an existing id replaces the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<KuotaVo>)

    /**
     * Removes every kuota row of the domain, and through the cascade their competency rows.
     */
    @Query("DELETE FROM kuota WHERE domain = :domain")
    suspend fun deleteByDomain(domain: String)

    /**
     * An unknown domain gives an empty list.
     */
    @Query("SELECT * FROM kuota WHERE domain = :domain")
    suspend fun getKuota(domain: String): List<KuotaVo>

    /**
     * nama is a LIKE pattern; the caller adds the % wildcards.
     */
    @Query("SELECT * FROM kuota WHERE domain = :domain AND nama LIKE :nama")
    suspend fun filterByNama(domain: String, nama: String): List<KuotaVo>
}
