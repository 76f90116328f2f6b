/*
 * Starts process-wide services when the app launches. It keeps the Firebase Analytics instance,
 * enables Stetho with default settings, creates a high-importance notification channel on API 26
 * and above, and initializes Mobile Ads. Hilt generates the Hilt_BaseApplication superclass, and
 * its onCreate performs the injection setup, so super.onCreate has to run before anything else
 * here.
 */
package id.siap.ppdb

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import com.facebook.stetho.Stetho
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class BaseApplication : Hilt_BaseApplication() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreate() {
        super.onCreate()
        firebaseAnalytics = Firebase.analytics
        Stetho.initializeWithDefaults(this)
        // NotificationChannel exists only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= 26) {
            setupNotificationChannel()
        }
        MobileAds.initialize(applicationContext)
    }

    fun setupNotificationChannel() {
        // The same string resource serves as both the channel id and its user-visible name.
        val mChannel = NotificationChannel(getString(R.string.default_notification_channel_id),
                getString(R.string.default_notification_channel_id),
                NotificationManager.IMPORTANCE_HIGH)
        mChannel.setShowBadge(true)
        mChannel.enableLights(true)
        mChannel.enableVibration(true)
        mChannel.setLightColor(Color.BLUE)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Registering a channel whose id already exists is allowed, so running this on every
        // launch does not fail.
        notificationManager.createNotificationChannel(mChannel)
    }
}
