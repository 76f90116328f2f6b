/*
 * Room row for the lokasi table, keyed by id. alamat and kota are required, while noTelp, kKota
 * and alamatAsli may be null.
 */
package id.siap.ppdb.data.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "lokasi")
data class LokasiVo(
    @PrimaryKey val id: Long,
    val nama: String,
    val npsn: Long,
    val alamat: String,
    val noTelp: String?,
    val kKota: Long?,
    val kota: String,
    val alamatAsli: String?,
    val domain: String
)
