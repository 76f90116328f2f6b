/*
 * Retrofit interface that fetches peserta.json, which is parsed into provinsi, kota and mandiri
 * lists.
 */
package id.siap.ppdb.data.remote

import id.siap.ppdb.data.remote.model.GetPesertaResponse
import retrofit2.Response
import retrofit2.http.GET

interface EntryPointServices {

    @GET("peserta.json")
    suspend fun getPeserta(): Response<GetPesertaResponse>
}
