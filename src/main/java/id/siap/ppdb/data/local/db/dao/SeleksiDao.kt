package id.siap.ppdb.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import id.siap.ppdb.data.local.db.entities.SeleksiVo

@Dao
interface SeleksiDao {

    /**
     * There is no ORDER BY, so row order is whatever SQLite returns and callers must not rely on
     * it.
     */
    @Query("SELECT * FROM seleksi")
    suspend fun getAllSeleksi(): List<SeleksiVo>

    /**
     * query is a LIKE pattern over the row's JSON text; the caller adds the % wildcards.
     */
    @Query("SELECT * FROM seleksi WHERE value LIKE :query")
    suspend fun filter(query: String): List<SeleksiVo>

    /**
     * This removes every row, with no filter.
     */
    @Query("DELETE FROM seleksi")
    suspend fun delete()

    /**
     * A row whose key already exists is overwritten rather than kept twice.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<SeleksiVo>)
}
