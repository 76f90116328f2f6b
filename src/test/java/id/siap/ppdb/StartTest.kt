/*
 * Drives the app's start path in Robolectric against the server AppHost runs. Each test launches a
 * real activity, then uses AppHost.follow to launch whatever activity that one asked to start. It
 * asserts on visible texts, StateHolder flags and the notification channel. The server's URLs must
 * be set before any launch, and follow only sees intents started after the launch before it.
 */
package id.siap.ppdb

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.ui.beranda.BerandaActivity
import id.siap.ppdb.ui.detailDataSiswa.DetailDataSiswaActivity
import id.siap.ppdb.ui.onboard.OnboardActivity
import id.siap.ppdb.ui.onboard.OnboardStep3Fragment
import id.siap.ppdb.ui.splashscreen.SplashscreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start path: splash, onboarding, home, the notification's detail screen, the application. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A getter rather than a stored value, so each read asks Robolectric for the application of
     * the test that is running.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test because the app reads the base-URL system properties when its first
     * network service is made, and a launch can make one.
     */
    @Before
    fun server() = AppHost.useStandInServer()

    @Test
    fun firstLaunchShowsVersionThenThreeOnboardingPagesWhoseNextOpensHome() {
        val splash = AppHost.launch(SplashscreenActivity::class.java)
        // texts returns whole TextView texts, so this needs one visible view whose text is exactly
        // "Version 4.2.3", not a longer text containing it.
        assertTrue("Version 4.2.3" in AppHost.texts(splash))

        // follow polls the main looper for up to 10 seconds for the splash's next intent; the cast
        // fails if the splash sends the user anywhere other than onboarding.
        val onboard = AppHost.follow() as OnboardActivity
        val pager = onboard.findViewById<ViewPager>(R.id.onboardContainer)
        assertEquals(3, pager.adapter!!.count)
        // The dots indicator reads its count from the pager it is attached to, so both numbers
        // must agree at three.
        assertEquals(3, onboard.findViewById<BaseDotsIndicator>(R.id.wormDotsIndicator).pager!!.count)
        pager.currentItem = 2
        // Runs the work queued on the main looper so the last page's fragment is attached before
        // the lookup below.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if no step-3 fragment is attached or if more than one is.
        onboard.supportFragmentManager.fragments.filterIsInstance<OnboardStep3Fragment>().single()
            .requireView().findViewById<View>(R.id.btnNext).performClick()

        assertTrue(StateHolder(app).isSawOnboard)
        assertTrue(onboard.isFinishing)
        assertTrue(AppHost.follow() is BerandaActivity)
    }

    @Test
    fun laterLaunchGoesStraightHome() {
        // With the onboarding flag already saved as true, the splash must skip onboarding.
        StateHolder(app).setOnboardStatus(true)
        AppHost.launch(SplashscreenActivity::class.java)
        assertTrue(AppHost.follow() is BerandaActivity)
    }

    @Test
    fun notificationLaunchOpensStudentDetail() {
        // The notification comes to a device where the home screen has listed the regions before.
        val home = AppHost.launch(BerandaActivity::class.java)
        // Waits until at least one region row is laid out, so the region fetch has finished before
        // the splash starts.
        AppHost.waitUntil { home.findViewById<RecyclerView>(R.id.rvListPeserta).childCount > 0 }
        AppHost.launch(SplashscreenActivity::class.java, Intent(app, SplashscreenActivity::class.java).putExtra("no_daftar", "1323120001"))
        val detail = AppHost.follow() as DetailDataSiswaActivity
        // The splash forwards the no_daftar extra under the detail screen's own key.
        assertEquals("1323120001", detail.intent.getStringExtra("extra_no_pendaftaran"))
        // Joining the texts lets the name match as part of a longer text, because the detail
        // screen fills in after its own fetch.
        assertTrue(AppHost.waitUntil { "Dafa Firmansyah" in AppHost.texts(detail).joinToString() })
    }

    @Test
    fun applicationCreatesNotificationChannel() {
        val manager = app.getSystemService(NotificationManager::class.java)
        // getNotificationChannel returns null if the application never created the channel, so
        // this line then fails on the importance read.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("Info PPDB").importance)
    }
}
