/*
 * Retrofit interface for sending a pesan to a domain's site: getCaptcha returns the raw captcha
 * response, and sendPesan posts form fields with a caller-supplied Cookie header.
 */
package id.siap.ppdb.data.remote

import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PesanService {

    @GET("{domain}/captcha/")
    suspend fun getCaptcha(
        @Path("domain") domain: String,
        @Query("random") random: Int
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("{domain}/pesan/")
    suspend fun sendPesan(
        @Path("domain") domain: String,
        @Header("Cookie") cookie: String,
        @FieldMap query: HashMap<String, String>
    ): Response<ResponseBody>
}
