/*
 * Declares Room access to the peserta table: list all rows, fetch one by id, search by name, clear
 * the table and upsert a batch.
 */
package id.siap.ppdb.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import id.siap.ppdb.data.local.db.entities.PesertaVo

@Dao
interface PesertaDao {

    @Query("SELECT * FROM peserta")
    suspend fun getPeserta(): List<PesertaVo>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM peserta WHERE id = :id LIMIT 1")
    suspend fun getPeserta(id: Long): PesertaVo?

    /**
     * query is a LIKE pattern; the caller adds the % wildcards.
     */
    @Query("SELECT * FROM peserta WHERE nama LIKE :query")
    suspend fun searchPeserta(query: String): List<PesertaVo>

    /**
     * Clearing and inserting are separate calls, so each runs in its own transaction.
     */
    @Query("DELETE FROM peserta")
    suspend fun clearPeserta()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPeserta(list: List<PesertaVo>)
}
