/*
 * Room data-access interface for the statistik table. Every query and the delete are limited to
 * one domain. Insert replaces any row whose id already exists, so a domain's rows can be refreshed
 * by deleting them and inserting a new list.
 */
package id.siap.ppdb.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import id.siap.ppdb.data.local.db.entities.StatistikVo

@Dao
interface StatistikDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<StatistikVo>)

    @Query("DELETE FROM statistik WHERE domain = :domain")
    suspend fun deleteByDomain(domain: String)

    @Query("SELECT * FROM statistik WHERE domain = :domain")
    suspend fun getStatistik(domain: String): List<StatistikVo>

    /**
     * nama is a LIKE pattern; the caller adds the % wildcards.
     */
    @Query("SELECT * FROM statistik WHERE domain = :domain AND nama LIKE :nama")
    suspend fun filter(domain: String, nama: String): List<StatistikVo>
}
