/*
 * Robolectric tests of BeritaActivity and DetailBeritaActivity, reached the way a user reaches
 * them. open() launches the region home for Kota Bandung SMP zonasi tahap 2, waits for its news
 * strip, clicks the first item, follows into BeritaActivity and waits for its list. One test
 * checks the count line, the rows and the intent a row click starts. The other follows that click
 * into the article and checks its title, date and the HTML given to its WebView.
 */
package id.siap.ppdb.ui.berita

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.AppHost
import id.siap.ppdb.R
import id.siap.ppdb.data.remote.model.Berita
import id.siap.ppdb.ui.berandaDaerah.BerandaDaerahActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The news of Kota Bandung, SMP zonasi tahap 2, opened from the region home's news strip. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class BeritaActivityTest {

    private lateinit var activity: BeritaActivity

    @Before
    fun open() {
        AppHost.useStandInServer()
        // home is only a local here; BeritaActivity gets its data through the intent the click
        // starts.
        val home = AppHost.launch(BerandaDaerahActivity::class.java, AppHost.chooseTrack("Kota Bandung", "SMP", "zonasi", "2"))
        val strip = home.findViewById<RecyclerView>(R.id.rvListBerita)
        assertTrue(AppHost.waitUntil { strip.childCount > 0 })
        strip.getChildAt(0).performClick()
        activity = AppHost.follow() as BeritaActivity
        assertTrue(AppHost.waitUntil { list().childCount > 0 })
    }

    private fun list() = activity.findViewById<RecyclerView>(R.id.rvListBerita)

    @Test
    fun listsTheRegionsNewsAndATapOpensTheArticle() {
        // The count line combines the number of items with the region name, so four items in Kota
        // Bandung give "4 berita di Kota Bandung".
        assertEquals("4 berita di Kota Bandung", activity.findViewById<TextView>(R.id.tvInsightBerita).text.toString())
        assertEquals(4, list().childCount)
        assertTrue(AppHost.texts(list().getChildAt(1)).contains("Sosialisasi Jalur Zonasi, Afirmasi, Prestasi dan Perpindahan"))

        list().getChildAt(1).performClick()
        val next = AppHost.nextStarted()!!
        assertEquals(DetailBeritaActivity::class.java.name, next.component?.className)
        // The second row carries beritaId 2732, which matches its position in the list the home
        // passed on.
        assertEquals("2732", next.getParcelableExtra<Berita.BeritaItem>("extra_berita")?.beritaId)
    }

    @Test
    fun theArticleShowsItsTitleIndonesianDateAndContent() {
        list().getChildAt(1).performClick()
        val detail = AppHost.follow() as DetailBeritaActivity
        // The date text fills in after loading, so the wait is for it to be non-empty before the
        // title and content are read.
        assertTrue(AppHost.waitUntil { detail.findViewById<TextView>(R.id.tvWaktuBerita).text.isNotEmpty() })

        assertEquals("Sosialisasi Jalur Zonasi, Afirmasi, Prestasi dan Perpindahan", detail.findViewById<TextView>(R.id.tvJudulBerita).text.toString())
        // The date uses Indonesian day and month names, Kamis and Mei, and shows the time to the
        // second.
        assertEquals("Kamis, 28 Mei 2026 13:30:00", detail.findViewById<TextView>(R.id.tvWaktuBerita).text.toString())
        val page = shadowOf(detail.findViewById<WebView>(R.id.wvContentBerita)).lastLoadDataWithBaseURL
        // The body sits inside a wrapping page, so the check looks for the paragraph after an
        // opening body tag rather than at the start of the data.
        assertTrue(page.data.contains("<body><p>Dinas Pendidikan mengadakan sosialisasi jalur pendaftaran"))
    }
}
