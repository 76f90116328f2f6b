/*
 * Declares Room access to the notification table by noDaftar: single or batch upsert, delete, and
 * a one-row lookup that yields null when nothing matches.
 */
package id.siap.ppdb.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import id.siap.ppdb.data.local.db.entities.NotificationVo

@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(data: NotificationVo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(data: List<NotificationVo>)

    @Query("DELETE FROM notification WHERE noDaftar = :noDaftar")
    suspend fun deleteData(noDaftar: String)

    /**
     * LIMIT 1 without ORDER BY leaves open which row comes back if several share a noDaftar.
     */
    @Query("SELECT * FROM notification WHERE noDaftar = :noDaftar LIMIT 1")
    suspend fun getData(noDaftar: String): NotificationVo?
}
