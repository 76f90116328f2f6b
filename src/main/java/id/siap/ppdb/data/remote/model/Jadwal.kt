/*
 * Holds one schedule entry from a site's JSON; Gson maps the snake_case keys onto the four
 * required time strings, while kegiatan may be null.
 */
package id.siap.ppdb.data.remote.model

import com.google.gson.annotations.SerializedName

data class Jadwal(
    val kegiatan: String?,
    @SerializedName("wkt_mulai") val wktMulai: String,
    @SerializedName("wkt_selesai") val wktSelesai: String,
    @SerializedName("jam_mulai") val jamMulai: String,
    @SerializedName("jam_selesai") val jamSelesai: String
)
