/*
 * Checks the school-location screen for one chosen track. Setup picks the Jawa Barat SMA zonasi
 * stage 2 track through AppHost, launches LokasiActivity with "Kota Bandung" as its extra_filter
 * extra, and waits until the header and list show Bandung's two schools, so each test starts from
 * that loaded state. Tests read rvListPeserta through AppHost.rows, where each row is a list of
 * texts, and drive the city dialog and the search box, waiting on AppHost.waitUntil wherever the
 * screen updates later.
 */
package id.siap.ppdb.ui.lokasi

import android.content.Intent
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** School locations, opened from the region home's lokasi menu with Kota Bandung picked (Jawa Barat, SMA zonasi tahap 2). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class LokasiActivityTest {

    private lateinit var activity: LokasiActivity

    @Before
    fun open() {
        AppHost.useStandInServer()
        // The track is chosen before launch, in the order the screen is reached from the region
        // home; the four strings are region, level, track and stage.
        AppHost.chooseTrack("Provinsi Jawa Barat", "SMA", "zonasi", "2")
        val intent = Intent(RuntimeEnvironment.getApplication(), LokasiActivity::class.java).putExtra("extra_filter", "Kota Bandung")
        activity = AppHost.launch(LokasiActivity::class.java, intent)
        assertShows("Kota Bandung dengan jumlah 2 sekolah", listOf("SMA Negeri 3 Bandung", "SMA Negeri 5 Bandung"))
    }

    private fun header() = activity.findViewById<TextView>(R.id.tvKalimatKuota).text.toString()

    /**
     * The first text of each row is the school name, e.g. "SMA Negeri 3 Bandung" in the row the
     * first test checks in full.
     */
    private fun names() = AppHost.rows(activity.findViewById<RecyclerView>(R.id.rvListPeserta)).map { it.first() }

    /** Waits until the header and the list's school names are these. */
    private fun assertShows(header: String, names: List<String>) =
        assertTrue("${header()} ${names()}", AppHost.waitUntil { header() == header && names() == names })

    @Test
    fun listsTheSchoolsOfTheChosenCityWithTheirCount() {
        // Row 0's texts in order: name, NPSN, address, phone and city.
        assertEquals(listOf("SMA Negeri 3 Bandung", "NPSN 20132001", "Jl. Belitung No. 8, Merdeka, Sumur Bandung, Kota Bandung",
            "(022) 2999250", "Kota Bandung"), AppHost.rows(activity.findViewById<RecyclerView>(R.id.rvListPeserta))[0])
    }

    @Test
    fun changingTheCityFromTheDialogReloadsTheList() {
        activity.findViewById<android.view.View>(R.id.btnSearch).performClick()
        // getLatestDialog gives null until a dialog has been shown, hence the safe call inside the
        // wait.
        assertTrue(AppHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val kota = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvListKota)
        // The dialog lists three cities once loaded; waiting for them means the index lookup below
        // finds a bound row.
        assertTrue(AppHost.waitUntil { kota.childCount == 3 })
        // Each city row is a one-text list, so indexOf(listOf("Kota Bekasi")) is its position; a
        // missing city gives -1, getChildAt(-1) returns null and the click throws.
        kota.getChildAt(AppHost.rows(kota).indexOf(listOf("Kota Bekasi"))).performClick()

        assertShows("Kota Bekasi dengan jumlah 2 sekolah", listOf("SMA Negeri 1 Bekasi", "SMA Negeri 2 Bekasi"))
    }

    @Test
    fun searchingByNameNarrowsTheListAndClearingRestoresIt() {
        val search = activity.findViewById<EditText>(R.id.tvPencarianText)
        search.setText("Negeri 3")
        // A name search switches the header to "Hasil pencarian" plus the query, counting only the
        // matches.
        assertShows("Hasil pencarian Negeri 3 dengan jumlah 1 sekolah", listOf("SMA Negeri 3 Bandung"))

        // An empty query brings back the city header and the full list, not an empty search
        // result.
        search.setText("")
        assertShows("Kota Bandung dengan jumlah 2 sekolah", listOf("SMA Negeri 3 Bandung", "SMA Negeri 5 Bandung"))
    }
}
