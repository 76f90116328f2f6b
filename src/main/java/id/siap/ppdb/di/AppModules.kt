/*
 * Supplies the app-wide Hilt singletons for the three Retrofit service interfaces. Each one gets
 * its own OkHttpClient with the same redirect, retry, no-cache and 30-second timeout settings.
 * Each base URL can be replaced through a JVM system property and falls back to the literal
 * default when the property is unset. Because every provider builds a separate client, the three
 * services share no connection pool or interceptor chain. The entry and notification services
 * decode bodies with Gson, while the message service is built with no converter factory.
 */
package id.siap.ppdb.di

import android.content.Context

import com.facebook.stetho.okhttp3.StethoInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import id.siap.ppdb.data.remote.EntryPointServices
import id.siap.ppdb.data.remote.NotificationService
import id.siap.ppdb.data.remote.PesanService

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModules {
    /**
     * Shared timeout values in seconds, used for the connect, write and read phases of every
     * client below, so changing one changes all three services.
     */
    const val CONNECT_TIMEOUT = 30L
    const val WRITE_TIMEOUT = 30L
    const val READ_TIMEOUT = 30L

    @Provides
    @Singleton
    fun provideEntryPointService(@ApplicationContext _context: Context): EntryPointServices {
        val client = OkHttpClient.Builder().apply {
            followRedirects(true)
            followSslRedirects(true)
            retryOnConnectionFailure(true)
            cache(null)
            connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            // Added as a network interceptor, so it sees each request actually sent on the wire,
            // including the redirect hops that are followed above.
            addNetworkInterceptor(StethoInterceptor())
        }.build()

        return Retrofit.Builder()
            .baseUrl(System.getProperty("ppdb.entryUrl", "https://school-admission.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(EntryPointServices::class.java)
    }

    @Provides
    @Singleton
    fun providePesanService(): PesanService {

        val loggingInterceptor = HttpLoggingInterceptor()

        val client = OkHttpClient.Builder().apply {
            followRedirects(true)
            followSslRedirects(true)
            retryOnConnectionFailure(true)
            cache(null)
            connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            // The logging interceptor runs at application level, once per call before redirects
            // and retries, while Stetho below runs once per network request.
            addInterceptor(loggingInterceptor)
            addNetworkInterceptor(StethoInterceptor())
        }.build()

        return Retrofit.Builder()
            .baseUrl(System.getProperty("ppdb.pesanUrl", "https://api.school-admission.example/"))
            .client(client)
            .build().create(PesanService::class.java)
    }

    @Provides
    @Singleton
    fun provideNotificationService(): NotificationService {

        val loggingInterceptor = HttpLoggingInterceptor()

        val client = OkHttpClient.Builder().apply {
            followRedirects(true)
            followSslRedirects(true)
            retryOnConnectionFailure(true)
            cache(null)
            connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            addInterceptor(loggingInterceptor)
            addNetworkInterceptor(StethoInterceptor())
        }.build()

        return Retrofit.Builder()
            .baseUrl(System.getProperty("ppdb.notificationUrl", "https://api-notifications.school-admission.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(NotificationService::class.java)
    }

}
