/*
 * Keeps city names per domain: getListKota reads them, and deleteKota clears a domain before
 * insertKota writes a fresh set. REPLACE overwrites rows that clash on a key.
 */
package id.siap.ppdb.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import id.siap.ppdb.data.local.db.entities.KotaVo

@Dao
interface KotaDao {

    @Query("SELECT name FROM kota WHERE domain = :domain")
    suspend fun getListKota(domain: String): List<String>

    @Query("DELETE FROM kota WHERE domain = :domain")
    suspend fun deleteKota(domain: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertKota(list: List<KotaVo>)
}
