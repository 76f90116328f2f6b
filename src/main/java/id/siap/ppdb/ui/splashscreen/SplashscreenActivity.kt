/*
 * Serves as the launch screen. On create it checks for Google Play services and shows the splash
 * layout. A launch intent carrying "no_daftar" opens the student detail screen directly and skips
 * initUi. Otherwise initUi saves the FCM token into StateHolder once the token arrives, and after
 * a one-second delay it routes to home or onboarding based on the stored onboarding flag, then
 * finishes. The Play services check runs again on every resume.
 */
package id.siap.ppdb.ui.splashscreen

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.R
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.databinding.ActivitySplashscreenBinding
import id.siap.ppdb.ui.beranda.BerandaActivity
import id.siap.ppdb.ui.detailDataSiswa.DetailDataSiswaActivity
import id.siap.ppdb.ui.onboard.OnboardActivity
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.internals.AnkoInternals
import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
class SplashscreenActivity : Hilt_SplashscreenActivity() {

    private lateinit var binding: ActivitySplashscreenBinding

    @Inject
    lateinit var stateHolder: StateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt performs field injection inside super.onCreate, so stateHolder must not be read
        // before this call.
        super.onCreate(savedInstanceState)
        // Runs before the layout is set, so any resolution dialog appears over the splash window.
        checkGooglePlayServiceAvailability()
        window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.startGradient)
        binding = ActivitySplashscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            // The extra is passed on as a string under "extra_no_pendaftaran". Kotlin's toString
            // on a null value yields the text "null". This branch neither fetches the token nor
            // finishes the splash.
            if (intent.hasExtra("no_daftar")) {
                Timber.d("No Daftar ${intent.extras?.get("no_daftar")}")
                val noDaftar = intent.extras?.get("no_daftar")

                startActivity(
                    AnkoInternals.createIntent(
                        this, DetailDataSiswaActivity::class.java,
                        arrayOf("extra_no_pendaftaran" to noDaftar.toString())
                    )
                )
            } else {
                initUi()
            }
        } catch (e: Exception) {
            // An exception in either branch is reported instead of crashing the activity.
            SentryReporter.sentryCapture(e)
        }

    }

    private fun initUi() {
        binding.tvVersion.text = "Version 4.2.3"
        // The token fetch is asynchronous and runs independently of the navigation coroutine
        // below. A failed task leaves the stored FCM id unchanged.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }

                // The result is asserted non-null only after the success check.
                val token = task.result!!
                stateHolder.setFcmId(token)
                Timber.i("Fcm Token $token")
            }

        // Show the splash for a second, then go to the home screen or the onboarding
        // Tied to this activity, so leaving the splash during the delay cancels the navigation.
        lifecycleScope.launch(Dispatchers.Default) {
            // The coroutine runs on Dispatchers.Default, so the delay and the following
            // startActivity and finish calls run off the main thread.
            delay(1000)
            // On a fresh install the flag is expected to be false, which sends the user to
            // OnboardActivity.
            if (stateHolder.isSawOnboard) {
                startActivity(AnkoInternals.createIntent(this@SplashscreenActivity, BerandaActivity::class.java, arrayOf()))
            } else {
                startActivity(AnkoInternals.createIntent(this@SplashscreenActivity, OnboardActivity::class.java, arrayOf()))
            }
            // Finishing removes the splash, so back navigation does not return to it.
            finish()
        }
    }

    private fun checkGooglePlayServiceAvailability() {
        try {
            // The availability check may already have shown an error dialog before Play services
            // is asked to become available.
            if (!isGooglePlayServicesAvailable(this)) {
                GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this)
            }
        } catch (e: Exception) {
            SentryReporter.sentryCapture(e)
        }
    }

    /**
     * Returns true only when the status is SUCCESS. For a user-resolvable status it also shows the
     * platform error dialog as a side effect.
     */
    private fun isGooglePlayServicesAvailable(activity: Activity): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(activity)
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                val ERROR_DIALOG_REQUEST_CODE = 431234
                googleApiAvailability.getErrorDialog(activity, status, ERROR_DIALOG_REQUEST_CODE)?.show()
            }
            return false
        }
        return true
    }

    override fun onResume() {
        super.onResume()

        // Repeating the check on resume re-evaluates availability when the user comes back, for
        // example from a resolution dialog.
        checkGooglePlayServiceAvailability()
    }
}
