/*
 * Checks the track picker reached by tapping the first region on BerandaActivity. Setup launches
 * the home screen, waits for its rows, clicks row 0, takes the resulting PilihJalurActivity from
 * AppHost.follow and waits until both level tabs and the shown tab's track list are present.
 * tracks finds the current page's fragment by ViewPager2's tag and returns its track list. The
 * tests go from the tab titles and texts to tapping a stage, which must store the choice in
 * StateHolder and start BerandaDaerahActivity with both levels' data, and to the pager adapter and
 * back button.
 */
package id.siap.ppdb.ui.pilihJalur

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import id.siap.ppdb.AppHost
import id.siap.ppdb.R
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.data.remote.model.OrganizedDataPilihanJalur
import id.siap.ppdb.ui.beranda.BerandaActivity
import id.siap.ppdb.ui.berandaDaerah.BerandaDaerahActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PilihJalurActivityTest {

    private lateinit var activity: PilihJalurActivity
    /**
     * A getter, so it reads the activity assigned in setup each time.
     */
    private val tabs get() = activity.findViewById<TabLayout>(R.id.tlVpPilihanJalur)

    /** The home screen's first region, Provinsi Jawa Barat (SMA, SMK), picked as a user does. */
    @Before
    fun pickRegionOnHome() {
        AppHost.useStandInServer()
        val home = AppHost.launch(BerandaActivity::class.java)
        val list = home.findViewById<RecyclerView>(R.id.rvListPeserta)
        // getChildAt(0) is null until rows are laid out, so the click waits for them.
        assertTrue(AppHost.waitUntil { list.childCount > 0 })
        list.getChildAt(0).performClick()
        activity = AppHost.follow() as PilihJalurActivity
        // Two tabs match SMA and SMK; tracks() returns an empty RecyclerView before the page's
        // view exists, so childCount > 0 waits for the real list.
        assertTrue(AppHost.waitUntil { tabs.tabCount == 2 && tracks().childCount > 0 })
    }

    /** The track list of the tab shown. */
    private fun tracks(): RecyclerView {
        val pager = activity.findViewById<ViewPager2>(R.id.vpPilihanJalur)
        // FragmentStateAdapter tags each page's fragment "f" plus its item id, which with default
        // ids is the position: "f0" for the SMA tab.
        val fragment = activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")
        // An empty, unattached RecyclerView instead of null lets callers read childCount 0 while
        // the page is not built.
        return fragment?.view?.findViewById(R.id.rvListJalur) ?: RecyclerView(activity)
    }

    @Test
    fun showsTheRegionAndATabPerLevelWithItsTracksAndStages() {
        assertEquals(listOf("SMA", "SMK"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val texts = AppHost.texts(activity)
        // The texts go into the failure message to show what the screen held.
        assertTrue(texts.toString(), texts.containsAll(listOf("Provinsi Jawa Barat", "Jalur Zonasi", "Tahap 2", "Jalur Afirmasi", "Tahap 1")))
        // The banner image is set later than the texts, hence the wait.
        assertTrue(AppHost.waitUntil { activity.findViewById<ImageView>(R.id.ivBanner).drawable != null })
    }

    @Test
    fun tappingAStageStoresTheChoiceAndOpensTheRegionHome() {
        // The stage container of the first track row; the assertions below show this row is zonasi
        // of SMA and its first stage is "Tahap 2".
        val zonasi = tracks().getChildAt(0).findViewById<ViewGroup>(R.id.llcJalurChildContainer)
        zonasi.getChildAt(0).performClick()

        // The intent started by the tap; !! fails the test if nothing was started.
        val next = AppHost.nextStarted()!!
        assertEquals(BerandaDaerahActivity::class.java.name, next.component?.className)
        val data = next.getParcelableExtra<OrganizedDataPilihanJalur>("organized_data_pilihan_jalur")!!
        // The parcel carries both levels, SMA and SMK in that order, not only the tapped one.
        assertEquals(listOf("SMA", "SMK"), data.data.keys.toList())
        // A StateHolder made here, apart from the activity, still sees the choice, so the tap must
        // have stored it there.
        val state = StateHolder(RuntimeEnvironment.getApplication())
        // Keys are lower case ("sma") while the tab text is "SMA".
        assertEquals("sma", state.selectedJenjang?.key)
        assertEquals("zonasi", state.selectedJalur?.key)
        assertEquals("2", state.selectedTahapKey)
        assertEquals("Tahap 2", state.selectedTahapValue)
    }

    /** ViewPager2 asks again for a page it removed offscreen; a fragment object can be added once only. */
    @Test
    fun aLevelsPageAskedForAgainIsAFreshFragmentOfThatLevel() {
        val pager = activity.findViewById<ViewPager2>(R.id.vpPilihanJalur)
        val shown = activity.supportFragmentManager.findFragmentByTag("f0")!!
        // Called as ViewPager2 does when it rebuilds page 0.
        val again = (pager.adapter as JenjangViewPagerAdapter).createFragment(0)
        assertNotSame(shown, again)
        // The new fragment carries an argument equal, by equals, to the shown one's, so it shows
        // the same level.
        assertEquals(shown.arguments!!.getParcelable<android.os.Parcelable>("data_pilihan_jalur"), again.arguments!!.getParcelable<android.os.Parcelable>("data_pilihan_jalur"))
    }

    @Test
    fun backReturnsToTheHomeScreen() {
        activity.findViewById<android.view.View>(R.id.btnBack).performClick()
        // Read right after the click, with no wait: back finishes at once.
        assertTrue(activity.isFinishing)
    }
}
