/*
 * Checks the statistics screen for Jawa Barat SMK afirmasi stage 1 over the whole province. Setup
 * picks the track, launches StatistikActivity without a city extra and waits for the four schools
 * in all. Each card's texts are the school name, then for each competency its name and the
 * labelled lowest, highest and average scores. Tests check one card, submit changed figures
 * through ListStatistikAdapter, and search then reset through ivSearch.
 */
package id.siap.ppdb.ui.statistik

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.AppHost
import id.siap.ppdb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Selection statistics, opened from the region home's statistik menu (Jawa Barat, SMK afirmasi tahap 1). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class StatistikActivityTest {

    private lateinit var activity: StatistikActivity
    /**
     * The order shown after setup, expected again once the search is cleared.
     */
    private val all = listOf("SMK Negeri 4 Bandung", "SMK Negeri 1 Bandung", "SMK Negeri 1 Bekasi", "SMK Negeri 1 Cibinong")

    @Before
    fun open() {
        AppHost.useStandInServer()
        AppHost.chooseTrack("Provinsi Jawa Barat", "SMK", "afirmasi", "1")
        activity = AppHost.launch(StatistikActivity::class.java)
        assertShows("Provinsi Jawa Barat dengan jumlah 4 sekolah", all)
    }

    private fun header() = activity.findViewById<TextView>(R.id.tvKalimatKuota).text.toString()

    private fun list() = activity.findViewById<RecyclerView>(R.id.rvListPeserta)

    private fun names() = AppHost.rows(list()).map { it.first() }

    /** Waits until the header and the list's school names are these. */
    private fun assertShows(header: String, names: List<String>) =
        assertTrue("${header()} ${names()}", AppHost.waitUntil { header() == header && names() == names })

    @Test
    fun listsEachSchoolWithItsCompetencies() {
        val card = listOf("SMK Negeri 1 Bandung",
            "Akuntansi dan Keuangan Lembaga", "Terendah", "72.23", "Tertinggi", "80.35", "Rata-rata", "77.28",
            "Bisnis Daring dan Pemasaran", "Terendah", "80.40", "Tertinggi", "80.40", "Rata-rata", "80.40")
        // Row 1 is SMK Negeri 1 Bandung. Akuntansi runs from 72.23 to 80.35 with average 77.28,
        // while Bisnis shows 80.40 for all three figures.
        assertTrue(AppHost.rows(list())[1].toString(), AppHost.waitUntil { AppHost.rows(list())[1] == card })
    }

    @Test
    fun refreshedFiguresOfASchoolShowInItsCard() {
        val adapter = list().adapter as ListStatistikAdapter
        // Every competency of SMK Negeri 1 Bandung gets rata "79.00"; with two competencies the
        // card must then show that value twice, and no other figure on it equals 79.00.
        adapter.submitList(adapter.currentList.map { s -> if (s.nama == "SMK Negeri 1 Bandung") s.copy(kompetensi = s.kompetensi!!.map { it.copy(rata = "79.00") }) else s })
        assertTrue(AppHost.rows(list())[1].toString(), AppHost.waitUntil { AppHost.rows(list())[1].count { it == "79.00" } == 2 })
    }

    @Test
    fun searchingByNameNarrowsTheListAndClearingRestoresIt() {
        val search = activity.findViewById<EditText>(R.id.tvPencarianText)
        search.setText("Cibinong")
        assertShows("Hasil pencarian Cibinong dengan jumlah 1 sekolah", listOf("SMK Negeri 1 Cibinong"))

        // Clicking ivSearch clears the query and restores the province header and full list.
        activity.findViewById<android.view.View>(R.id.ivSearch).performClick()
        assertShows("Provinsi Jawa Barat dengan jumlah 4 sekolah", all)
        assertEquals("", search.text.toString())
    }
}
