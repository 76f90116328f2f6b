package id.siap.ppdb.data.local.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * jenjang holds the region's levels as JSON text; jenis is 1 for a province, 2 for a city and 3
 * for an independent site.
 */
@Entity(tableName = "peserta")
data class PesertaVo(
    @PrimaryKey val id: Long?,
    val nama: String?,
    val domain: String?,
    @ColumnInfo(name = "api_url") val apiUrl: String?,
    val banner: String?,
    @ColumnInfo(name = "logo") val linkLogo: String?,
    val jenjang: String?,
    @ColumnInfo(name = "tipe") val jenis: Int?
)
