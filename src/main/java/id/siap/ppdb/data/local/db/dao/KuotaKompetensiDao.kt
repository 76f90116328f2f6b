/*
 * Writes competency quota rows and reads those of one school by sekolah_id. REPLACE swaps out a
 * row that clashes on a key instead of failing the insert.
 */
package id.siap.ppdb.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import id.siap.ppdb.data.local.db.entities.KuotaKompetensiVo

@Dao
interface KuotaKompetensiDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<KuotaKompetensiVo>)

    @Query("SELECT * FROM kuota_kompetensi WHERE sekolah_id = :sekolahId")
    suspend fun getBySekolah(sekolahId: Long): List<KuotaKompetensiVo>
}
