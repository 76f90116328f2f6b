/*
 * Robolectric tests of DetailDataSiswaActivity, the student record shown in five tabs. A record is
 * reached either through the home search dialog or through SplashscreenActivity with a no_daftar
 * extra, as a notification would reach it. openFromNotification follows the splash into the detail
 * screen and waits for the five tabs. Most tests call openHome first, because the home screen
 * caches the regions a number is looked up in. The subscription test sets the subscribe flag and
 * an FCM token in StateHolder before any screen opens, then opens the record twice to see the
 * buttons swap.
 */
package id.siap.ppdb.ui.detailDataSiswa

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import id.siap.ppdb.AppHost
import id.siap.ppdb.R
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.ui.beranda.BerandaActivity
import id.siap.ppdb.ui.splashscreen.SplashscreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DetailDataSiswaActivityTest {

    /**
     * Built on the application context. Values written through it before a launch are what the
     * screens under test find.
     */
    private val stateHolder = StateHolder(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() = AppHost.useStandInServer()

    private fun tabTitles(activity: DetailDataSiswaActivity): List<String> {
        val tabs = activity.findViewById<TabLayout>(R.id.tlVpPencarianSiswa)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** The home screen once, as on every earlier use of the app: it caches the regions that a number is looked up in. */
    private fun openHome(): BerandaActivity {
        val home = AppHost.launch(BerandaActivity::class.java)
        assertTrue(AppHost.waitUntil { home.findViewById<RecyclerView>(R.id.rvListPeserta).adapter!!.itemCount > 0 })
        return home
    }

    /** The student's number as a push notification hands it to the splash screen. */
    private fun openFromNotification(no: String): DetailDataSiswaActivity {
        // The splash receives the number under no_daftar, a different key from the
        // extra_no_pendaftaran used by a direct launch.
        AppHost.launch(SplashscreenActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SplashscreenActivity::class.java).putExtra("no_daftar", no))
        val activity = AppHost.follow() as DetailDataSiswaActivity
        // Five tab titles mean the record has loaded, and callers read texts only after this.
        assertTrue(AppHost.waitUntil { tabTitles(activity).size == 5 })
        return activity
    }

    @Test
    fun showsTheRecordFoundByTheHomeSearchInFiveTabs() {
        val home = openHome()
        home.findViewById<View>(R.id.btnSearch).performClick()
        val search = ShadowDialog.getLatestDialog()
        search.findViewById<View>(R.id.btnCariSiswa).performClick()
        search.findViewById<EditText>(R.id.etCariSiswa).setText("1323120001")
        search.findViewById<View>(R.id.btnCari).performClick()
        val activity = AppHost.follow() as DetailDataSiswaActivity
        assertTrue(AppHost.waitUntil { AppHost.texts(activity).contains("Dafa Firmansyah") })

        assertEquals(listOf("Biodata", "Tambahan", "Data", "Pilihan", "Seleksi"), tabTitles(activity))
        assertTrue(AppHost.texts(activity).contains("Biodata Siswa"))
    }

    @Test
    fun fetchesTheRecordOfANotificationsNumber() {
        openHome()
        // openHome's result is not used; the call is made for the region caching it does first.
        val activity = openFromNotification("2731120001")
        assertEquals(listOf("Biodata", "Tambahan", "Data", "Pilihan", "Seleksi"), tabTitles(activity))
        assertTrue(AppHost.texts(activity).toString(), AppHost.texts(activity).contains("Muhammad Rizky Pratama"))
    }

    @Test
    fun aTooShortNumberReturnsToTheHomeScreenWithTheMessage() {
        // Three digits are too few. At launch the screen shows the toast and starts
        // BerandaActivity, with no wait needed.
        AppHost.launch(DetailDataSiswaActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DetailDataSiswaActivity::class.java).putExtra("extra_no_pendaftaran", "132"))
        assertEquals("No Pendaftaran tidak valid", ShadowToast.getTextOfLatestToast())
        assertEquals(BerandaActivity::class.java.name, AppHost.nextStarted()?.component?.className)
    }

    @Test
    fun aSubscriberSubscribesSeesTheStatusAndUnsubscribes() {
        // The subscription and token are set before any screen opens, and with them the detail
        // screen offers the subscribe button.
        stateHolder.subscribe()
        stateHolder.setFcmId("fcm-token-of-this-install")
        openHome()
        var activity = openFromNotification("1323120001")
        val subscribe = { a: DetailDataSiswaActivity -> a.findViewById<View>(R.id.btnSubsribe) }
        val unsubscribe = { a: DetailDataSiswaActivity -> a.findViewById<View>(R.id.btnUnsubscribe) }
        // subscribe and unsubscribe are lambdas, so each call looks up the button in whichever
        // activity is passed, including the one opened again below.
        assertTrue(AppHost.waitUntil { subscribe(activity).visibility == View.VISIBLE })

        subscribe(activity).performClick()
        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Subscribe berhasil" })

        // Opening the record again after subscribing should show unsubscribe and hide subscribe.
        activity = openFromNotification("1323120001")
        assertTrue(AppHost.waitUntil { unsubscribe(activity).visibility == View.VISIBLE && subscribe(activity).visibility == View.GONE })

        unsubscribe(activity).performClick()
        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Unsubscribe berhasil" })
        // Unsubscribing brings the subscribe button back in the same activity, without reopening
        // it.
        assertEquals(View.VISIBLE, subscribe(activity).visibility)
    }

    @Test
    fun aNonSubscriberIsNotOfferedNotifications() {
        openHome()
        val activity = openFromNotification("1323120001")
        // Without a subscription, both buttons stay gone and no text starting with "Tekan
        // Subscribe" appears.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnSubsribe).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnUnsubscribe).visibility)
        assertTrue(AppHost.texts(activity).none { it.startsWith("Tekan Subscribe") })
    }
}
