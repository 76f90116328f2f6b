/*
 * Declares Room access to the lokasi table, where each lookup and delete is limited to one domain
 * value, and insert replaces rows that clash on a key.
 */
package id.siap.ppdb.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import id.siap.ppdb.data.local.db.entities.LokasiVo

@Dao
interface LokasiDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<LokasiVo>)

    @Query("DELETE FROM lokasi WHERE domain = :domain")
    suspend fun deleteByDomain(domain: String)

    /**
     * kota is matched by exact equality, not by pattern.
     */
    @Query("SELECT * FROM lokasi WHERE domain = :domain AND kota = :kota")
    suspend fun getByKota(domain: String, kota: String): List<LokasiVo>

    /**
     * query is a LIKE pattern; the caller adds the % wildcards.
     */
    @Query("SELECT * FROM lokasi WHERE domain = :domain AND nama LIKE :query")
    suspend fun search(domain: String, query: String): List<LokasiVo>
}
