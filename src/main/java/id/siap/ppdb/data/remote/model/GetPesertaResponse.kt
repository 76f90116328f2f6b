/*
 * Gson model of peserta.json: three optional lists of Item. Item.jenjang is typed Any, so it
 * accepts whatever JSON shape arrives.
 */
package id.siap.ppdb.data.remote.model

import com.google.gson.annotations.SerializedName

data class GetPesertaResponse(
    val provinsi: List<Item>?,
    val kota: List<Item>?,
    val mandiri: List<Item>?
) {
    data class Item(
        val id: String?,
        val nama: String?,
        val domain: String?,
        @SerializedName("api_url") val apiUrl: String?,
        val banner: String?,
        val logo: String?,
        val jenjang: Any?
    )
}
