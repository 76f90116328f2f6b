/*
 * Retrofit interface for one region's site, with every path resolved against the base URL the
 * service was built with. Most calls fill a single {json} path segment with a file name that the
 * caller chooses. Some return typed models parsed by the converter; others return raw JsonObject,
 * JsonElement or ResponseBody values that the caller parses. Every call is a suspend function
 * returning Retrofit's Response, so an HTTP error status arrives as a Response whose isSuccessful
 * is false instead of being thrown.
 */
package id.siap.ppdb.data.remote

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import id.siap.ppdb.data.remote.model.Berita
import id.siap.ppdb.data.remote.model.Jadwal
import id.siap.ppdb.data.remote.model.JuknisResponse
import id.siap.ppdb.data.remote.model.Kalender
import id.siap.ppdb.data.remote.model.Pesan
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The service of one region's site, built by DynamicServiceInitiator.initSitesService(url) with the
 * site's own base URL.
 */
interface SitesServices {

    /**
     * noPendaftaran fills one URL-encoded path segment, and the raw body is returned for the
     * caller to parse.
     */
    @GET("cari/{noPendaftaran}")
    suspend fun cariSiswa(@Path("noPendaftaran") noPendaftaran: String): Response<ResponseBody>

    @GET("kota.json")
    suspend fun getKota(): Response<JsonElement>

    @GET("info.json")
    suspend fun getIndex(): Response<JsonObject>

    /**
     * Both values share one segment, so jenjang "smp" with jalur "zonasi" requests
     * kalender/smp-zonasi.json.
     */
    @GET("kalender/{jenjang}-{jalur}.json")
    suspend fun getKalender(
        @Path("jenjang") jenjang: String,
        @Path("jalur") jalur: String
    ): Response<Kalender>

    @GET("berita/{json}")
    suspend fun getBerita(@Path("json") json: String): Response<Berita>

    @GET("jadwal/{json}")
    suspend fun getJadwal(@Path("json") json: String): Response<ArrayList<Jadwal>>

    @GET("juknis/{json}")
    suspend fun getJuknis(@Path("json") json: String): Response<JuknisResponse>

    @GET("pagu/{json}")
    suspend fun getKuota(@Path("json") json: String): Response<JsonObject>

    @GET("sekolah/info/{json}")
    suspend fun getLokasi(@Path("json") json: String): Response<JsonObject>

    @GET("statistik/{json}")
    suspend fun getStatistik(@Path("json") json: String): Response<JsonObject>

    @GET("sekolah/seleksi/{json}")
    suspend fun getSekolah(@Path("json") json: String): Response<JsonObject>

    @GET("kompetensi/{json}")
    suspend fun getKompetensi(@Path("json") json: String): Response<JsonObject>

    @GET("pesan/{tingkat}/{json}")
    suspend fun getPesan(
        @Path("tingkat") tingkat: String,
        @Path("json") json: String
    ): Response<List<Pesan>>

    /**
     * getPref and getSeleksi request the same URL shape, seleksi/{jalur}/{tingkat}/{name}, and
     * both return the unparsed body.
     */
    @GET("seleksi/{jalur}/{tingkat}/{file}")
    suspend fun getPref(
        @Path("jalur") jalur: String,
        @Path("tingkat") tingkat: String,
        @Path("file") file: String
    ): Response<ResponseBody>

    @GET("seleksi/{jalur}/{tingkat}/{json}")
    suspend fun getSeleksi(
        @Path("jalur") jalur: String,
        @Path("tingkat") tingkat: String,
        @Path("json") json: String
    ): Response<ResponseBody>
}
