/*
 * Room row for the kuota table, keyed by id, holding nama, npsn, an optional address and phone,
 * pagu and its domain.
 */
package id.siap.ppdb.data.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "kuota")
data class KuotaVo(
    @PrimaryKey val id: Long,
    val nama: String,
    val npsn: Long,
    val alamat: String?,
    val noTelp: String?,
    val pagu: Int,
    val domain: String
)
