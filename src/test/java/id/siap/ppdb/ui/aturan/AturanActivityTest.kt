/*
 * Robolectric tests of AturanActivity. The shared setup points the app at AppHost's server, picks
 * Kota Bandung SMP zonasi tahap 2, launches the screen and checks that it has exactly the Juknis
 * and Daftar Unduhan tabs, in that order. The guideline test waits for the Juknis rows, taps one
 * and follows into LihatJuknisActivity to check its title and the HTML given to its WebView. The
 * downloads test switches tab, waits for the file rows, and checks that clicking the second row
 * starts an ACTION_VIEW intent for that file's address under AppHost.baseUrl.
 */
package id.siap.ppdb.ui.aturan

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import id.siap.ppdb.AppHost
import id.siap.ppdb.R
import id.siap.ppdb.ui.aturan.juknis.LihatJuknisActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules of Kota Bandung, SMP zonasi tahap 2, opened from the region home's aturan menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class AturanActivityTest {

    private lateinit var activity: AturanActivity

    @Before
    fun open() {
        AppHost.useStandInServer()
        // The track is chosen before launch, and the launch intent carries no extras.
        AppHost.chooseTrack("Kota Bandung", "SMP", "zonasi", "2")
        activity = AppHost.launch(AturanActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AturanActivity::class.java))
        val tabs = activity.findViewById<TabLayout>(R.id.tlPendaftaran)
        assertEquals(listOf("Juknis", "Daftar Unduhan"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    /** The rows of the list with [id] on the page shown. */
    private fun rows(id: Int): List<String> {
        // Returns an empty list while the list is not among the page's views, so a polling wait
        // sees no rows instead of failing on a null view.
        val list = activity.findViewById<RecyclerView>(id) ?: return emptyList()
        // Only attached children are read, so a row scrolled out of view would be missing from the
        // result.
        return (0 until list.childCount).flatMap { AppHost.texts(list.getChildAt(it)) }
    }

    @Test
    fun listsTheGuidelinesAndOneOpensWithItsContent() {
        val titles = listOf("Ketentuan Umum", "Persyaratan Pendaftaran", "Jalur Pendaftaran dan Kuota", "Mekanisme Seleksi")
        // The rows are compared with a List, so all four titles must appear in exactly this order,
        // with no others.
        assertTrue(rows(R.id.rvListJuknis).toString(), AppHost.waitUntil { rows(R.id.rvListJuknis) == titles })

        AppHost.tap(activity.findViewById(R.id.rvListJuknis), "Jalur Pendaftaran dan Kuota")
        // The cast fails with a ClassCastException if the tap starts any screen other than
        // LihatJuknisActivity.
        val juknis = AppHost.follow() as LihatJuknisActivity
        assertEquals("Jalur Pendaftaran dan Kuota", juknis.findViewById<Toolbar>(R.id.toolbar).title)
        // Handed on as it is, so "50%" is shown and not read as URL encoding.
        val page = shadowOf(juknis.findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL
        assertEquals("text/html", page.mimeType)
        // Only the start of the data is checked, so the content after the first list item can
        // change without failing the test.
        assertTrue(page.data, page.data.startsWith("<h3>Jalur dan Kuota</h3><ul><li>Zonasi paling sedikit 50%.</li>"))
    }

    @Test
    fun theDownloadsTabListsTheFilesAndOneIsHandedOnByItsUrl() {
        // The tab is tapped by its label, and rows() stays empty until the downloads list is
        // found, so the wait below also covers the switch to the new page.
        AppHost.tap(activity.findViewById(R.id.tlPendaftaran), "Daftar Unduhan")
        val files = listOf("Peraturan Kepala Dinas tentang Juknis PPDB 2026", "Formulir Surat Pernyataan Orang Tua", "Alur Pendaftaran PPDB (Infografis)")
        assertTrue(rows(R.id.rvListUnduhan).toString(), AppHost.waitUntil { rows(R.id.rvListUnduhan) == files })

        // Index 1 is the second file, Formulir Surat Pernyataan Orang Tua. The click goes to the
        // row's cvContainerDownload card, not to the row root.
        activity.findViewById<RecyclerView>(R.id.rvListUnduhan).getChildAt(1).findViewById<View>(R.id.cvContainerDownload).performClick()
        val view = AppHost.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The expected address is AppHost.baseUrl plus the region's file path, so the intent
        // carries a full URL built from the server the app was pointed at.
        assertEquals(AppHost.baseUrl + "site/kotabandung/unduh/surat-pernyataan.pdf", view.dataString)
    }
}
