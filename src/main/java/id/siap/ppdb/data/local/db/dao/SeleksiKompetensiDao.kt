package id.siap.ppdb.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import id.siap.ppdb.data.local.db.entities.SeleksiKompetensiVo

/**
 * The table's only key is an AUTOINCREMENT id, so rows inserted twice are kept twice: delete the
 * domain's rows before inserting them again.
 */
@Dao
interface SeleksiKompetensiDao {

    /**
     * REPLACE only acts on a matching id. Rows sent with a null id always get a new one, so
     * repeated inserts add duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<SeleksiKompetensiVo>)

    /**
     * Call this before insert for the same domain to avoid duplicate rows.
     */
    @Query("DELETE FROM seleksi_kompetensi WHERE domain = :domain")
    suspend fun deleteByDomain(domain: String)

    /**
     * Both conditions must match exactly. A domain with no stored rows gives an empty list.
     */
    @Query("SELECT * FROM seleksi_kompetensi WHERE domain = :domain AND idSekolah = :idSekolah")
    suspend fun getKompetensi(domain: String, idSekolah: Long): List<SeleksiKompetensiVo>
}
