/*
 * Retrofit interface for the notification endpoint. POST registers using a raw JSON object, GET
 * searches by noDaftar and fcmId as query parameters, and DELETE sends a NotificationVo as its
 * body.
 */
package id.siap.ppdb.data.remote

import com.google.gson.JsonObject
import id.siap.ppdb.data.local.db.entities.NotificationVo
import id.siap.ppdb.data.remote.model.Notification
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationService {

    @POST("notification")
    suspend fun register(@Body body: JsonObject): Response<Notification>

    @GET("notification")
    suspend fun search(
        @Query("noDaftar") noDaftar: String,
        @Query("fcmId") fcmId: String
    ): Response<List<Notification>>

    @HTTP(method = "DELETE", path = "notification", hasBody = true)
    suspend fun delete(@Body notification: NotificationVo): Response<ResponseBody>
}
