/*
 * Declares suspend access to the sekolah table: a bulk insert, plus a delete and two lookups that
 * each match one domain value exactly.
 */
package id.siap.ppdb.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import id.siap.ppdb.data.local.db.entities.SekolahVo

@Dao
interface SekolahDao {

    /**
     * A row colliding with a stored row on a key or unique column replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<SekolahVo>)

    @Query("DELETE FROM sekolah WHERE domain = :domain")
    suspend fun deleteByDomain(domain: String)

    @Query("SELECT * FROM sekolah WHERE domain = :domain AND kota = :kota")
    suspend fun getByKota(domain: String, kota: String): List<SekolahVo>

    /**
     * query is a LIKE pattern; the caller adds the % wildcards.
     */
    @Query("SELECT * FROM sekolah WHERE domain = :domain AND nama LIKE :query")
    suspend fun search(domain: String, query: String): List<SekolahVo>
}
