/*
 * Robolectric tests of LanggananActivity and its billing, using PlayStoreStandIn from the billing
 * client package to record launched purchase flows and to complete a purchase. Without a purchase,
 * the subscribe panel shows and its button launches the flow for the ppdb product. After
 * completePurchase the panels swap, StateHolder records the subscription, and a newly launched
 * home screen hides its ad.
 */
package id.siap.ppdb.ui.langganan

import android.view.View
import com.android.billingclient.api.PlayStoreStandIn
import id.siap.ppdb.AppHost
import id.siap.ppdb.R
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.ui.beranda.BerandaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Subscription, billing and ads. */
@RunWith(RobolectricTestRunner::class)
class LanggananTest {
    /**
     * Returns the view's visibility, which the tests compare with View.VISIBLE or View.GONE.
     */
    private fun LanggananActivity.panel(id: Int) = findViewById<View>(id).visibility

    @Test
    fun withoutPurchaseShowsOfferAndSubscribeStartsPurchaseFlow() {
        val screen = AppHost.launch(LanggananActivity::class.java)
        assertTrue("Berlangganan SIAP PPDB" in AppHost.texts(screen))
        assertEquals(View.VISIBLE, screen.panel(R.id.clSubscribeContainer))
        assertEquals(View.GONE, screen.panel(R.id.clUnsubscribeContainer))

        screen.findViewById<View>(R.id.btnSubsribe).performClick()
        // LAUNCHED lists product ids in the order their flows were launched, and exactly one flow,
        // for ppdb, is expected.
        assertEquals(listOf("ppdb"), PlayStoreStandIn.LAUNCHED)
    }

    @Test
    fun completedPurchaseIsAcknowledgedShowsSubscribedAndHidesAds() {
        AppHost.useStandInServer()
        val screen = AppHost.launch(LanggananActivity::class.java)
        screen.findViewById<View>(R.id.btnSubsribe).performClick()
        PlayStoreStandIn.completePurchase("ppdb")
        // The panels are checked right after completePurchase, with no wait, so the purchase
        // result is handled before this line runs.
        assertEquals(View.GONE, screen.panel(R.id.clSubscribeContainer))
        assertEquals(View.VISIBLE, screen.panel(R.id.clUnsubscribeContainer))
        // A new StateHolder on the application context reads the stored subscription.
        assertTrue(StateHolder(RuntimeEnvironment.getApplication()).getSubscribe)

        val home = AppHost.launch(BerandaActivity::class.java)
        // A new home screen launched after the purchase keeps adView gone.
        assertEquals(View.GONE, home.findViewById<View>(R.id.adView).visibility)
    }
}
