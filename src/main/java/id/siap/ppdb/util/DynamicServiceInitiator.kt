package id.siap.ppdb.util

import com.facebook.stetho.okhttp3.StethoInterceptor
import id.siap.ppdb.data.remote.SitesServices
import id.siap.ppdb.di.AppModules
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the service of one region's site, whose base URL comes from the entry server's data.
 */
object DynamicServiceInitiator {

    fun initSitesService(url: String): SitesServices {
        val client = OkHttpClient.Builder().apply {
            followRedirects(true)
            followSslRedirects(true)
            retryOnConnectionFailure(true)
            // No HTTP cache, so every request goes to the network.
            cache(null)
            connectTimeout(AppModules.CONNECT_TIMEOUT, TimeUnit.SECONDS)
            writeTimeout(AppModules.WRITE_TIMEOUT, TimeUnit.SECONDS)
            readTimeout(AppModules.READ_TIMEOUT, TimeUnit.SECONDS)
            // As a network interceptor, Stetho sees the requests as actually sent, including
            // redirects.
            addNetworkInterceptor(StethoInterceptor())
        }.build()

        // Retrofit needs a base URL that ends in "/" to resolve the relative paths
        return Retrofit.Builder()
            .baseUrl(if (url.endsWith("/")) url else "$url/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(SitesServices::class.java)
    }
}
