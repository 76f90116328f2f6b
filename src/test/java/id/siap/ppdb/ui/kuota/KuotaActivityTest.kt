/*
 * Robolectric tests of KuotaActivity for Provinsi Jawa Barat, SMK afirmasi tahap 1. The setup
 * launches the screen and, through assertShows, waits until the header sentence and the school
 * names match the full list of four. Each test then reads rows through AppHost.rows, where the
 * first text is the school name and the last is the quota. The tests cover a row's fields, the
 * competency dialog, a row updated through submitList, and the name search.
 */
package id.siap.ppdb.ui.kuota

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
import org.robolectric.shadows.ShadowDialog

/** Quotas, opened from the region home's pagu menu (Jawa Barat, SMK afirmasi tahap 1). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class KuotaActivityTest {

    private lateinit var activity: KuotaActivity
    /**
     * This is the order the list shows, which is not alphabetical.
     */
    private val all = listOf("SMK Negeri 4 Bandung", "SMK Negeri 1 Bandung", "SMK Negeri 1 Bekasi", "SMK Negeri 1 Cibinong")

    @Before
    fun open() {
        AppHost.useStandInServer()
        AppHost.chooseTrack("Provinsi Jawa Barat", "SMK", "afirmasi", "1")
        activity = AppHost.launch(KuotaActivity::class.java)
        // The message string is built before the wait starts, so on failure it shows the header
        // and names from the moment the check began.
        assertShows("Provinsi Jawa Barat dengan jumlah 4 sekolah", all)
    }

    private fun header() = activity.findViewById<TextView>(R.id.tvKalimatKuota).text.toString()

    private fun list() = activity.findViewById<RecyclerView>(R.id.rvListPeserta)

    private fun names() = AppHost.rows(list()).map { it.first() }

    /** Waits until the header and the list's school names are these. */
    private fun assertShows(header: String, names: List<String>) =
        assertTrue("${header()} ${names()}", AppHost.waitUntil { header() == header && names() == names })

    @Test
    fun listsTheSchoolsWithTheirQuotaAndCount() {
        // A row reads name, NPSN, address, a Kuota label and the quota.
        assertEquals(listOf("SMK Negeri 4 Bandung", "NPSN 20132006", "Jl. Kliningan No. 6, Turangga, Lengkong", "Kuota", "22"),
            AppHost.rows(list())[0])
    }

    @Test
    fun aSchoolsCompetencyQuotasShowInTheDialog() {
        // Row 1 is SMK Negeri 1 Bandung, and its cvLihatKuota card opens the competency dialog.
        list().getChildAt(1).findViewById<android.view.View>(R.id.cvLihatKuota).performClick()
        val kompetensi = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvListKompetensi)
        assertTrue(AppHost.waitUntil { kompetensi.childCount == 2 })
        assertEquals(listOf(listOf("Akuntansi dan Keuangan Lembaga", "11"), listOf("Bisnis Daring dan Pemasaran", "11")),
            AppHost.rows(kompetensi))
    }

    @Test
    fun aRefreshedQuotaOfASchoolShowsInItsRow() {
        val adapter = list().adapter as ListKuotaAdapter
        // copy keeps every field except pagu. The changed item must make row 0 bind again, so its
        // last text becomes 30 instead of 22.
        adapter.submitList(adapter.currentList.mapIndexed { i, kuota -> if (i == 0) kuota.copy(pagu = 30) else kuota })
        assertTrue(AppHost.rows(list())[0].toString(), AppHost.waitUntil { AppHost.rows(list())[0].last() == "30" })
    }

    @Test
    fun searchingByNameNarrowsTheListAndAnEmptySearchRestoresIt() {
        val search = activity.findViewById<EditText>(R.id.tvPencarianText)
        search.setText("Bekasi")
        // The header switches to a search sentence that names the term and the number of matches,
        // one here.
        assertShows("Hasil pencarian Bekasi dengan jumlah 1 sekolah", listOf("SMK Negeri 1 Bekasi"))

        // Clearing the text brings back the region sentence and all four schools.
        search.setText("")
        assertShows("Provinsi Jawa Barat dengan jumlah 4 sekolah", all)
    }
}
