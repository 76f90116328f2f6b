/*
 * One message with its question, answer and timestamps; the JSON key "i" maps to id, and every
 * field may be null.
 */
package id.siap.ppdb.data.remote.model

import com.google.gson.annotations.SerializedName

data class Pesan(
    @SerializedName("i") val id: Long?,
    val nama: String?,
    val email: String?,
    val tanya: String?,
    val jawab: String?,
    val admin: String?,
    @SerializedName("wkt_kirim") val wktKirim: String?,
    @SerializedName("wkt_jawab") val wktJawab: String?
)
