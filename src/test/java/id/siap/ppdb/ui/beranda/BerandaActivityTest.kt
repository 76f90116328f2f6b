/*
 * Robolectric tests of BerandaActivity, the home screen that lists participating regions and holds
 * the region and student searches. Most tests call launch(), which waits for five regions in
 * rvListPeserta before any check. openSearch() clicks btnSearch and takes the newest dialog, and
 * searchSiswa() drives the student search inside that dialog. The region-search test opens a
 * second dialog from the first, filters it by typing, picks a row and confirms with btnCari on the
 * first dialog, so the order of the dialogs matters. The error test changes the entry URL through
 * a system property before launch.
 */
package id.siap.ppdb.ui.beranda

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.AppHost
import id.siap.ppdb.R
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.ui.detailDataSiswa.DetailDataSiswaActivity
import id.siap.ppdb.ui.pilihJalur.PilihJalurActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class BerandaActivityTest {

    private lateinit var activity: BerandaActivity

    @Before
    fun setUp() = AppHost.useStandInServer()

    private fun launch() {
        activity = AppHost.launch(BerandaActivity::class.java)
        // Checks that read rows run only after this wait; five is the number of regions expected.
        assertTrue(AppHost.waitUntil { activity.findViewById<RecyclerView>(R.id.rvListPeserta).adapter!!.itemCount == 5 })
    }

    private fun list(dialog: Dialog): RecyclerView = dialog.findViewById(R.id.rvListDaerahPeserta)

    private fun openSearch(): Dialog {
        activity.findViewById<View>(R.id.btnSearch).performClick()
        // getLatestDialog returns the dialog the click just opened, so this must run before any
        // other dialog appears.
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun listsParticipatingRegionsWithTheirCount() {
        launch()
        val texts = AppHost.texts(activity)
        // The summary must match exactly, including the spaces inside the brackets.
        assertTrue(texts.toString(), texts.contains("( 2 Provinsi dan 2 Kota/Kabupaten )"))
        assertTrue(texts.toString(), texts.containsAll(listOf("Provinsi Jawa Barat", "Kota Surabaya", "Kabupaten Sleman")))
    }

    @Test
    fun regionSearchFiltersTheCachedListAndPickingOneOpensTheTrackPicker() {
        launch()
        val search = openSearch()
        search.findViewById<View>(R.id.clCariDaerahContainer).performClick()
        val daerah = ShadowDialog.getLatestDialog()
        // All five regions show before filtering. "band" then leaves one row, Kota Bandung, so the
        // match ignores case.
        assertTrue(AppHost.waitUntil { list(daerah).childCount == 5 })
        daerah.findViewById<EditText>(R.id.etCariDaerah).setText("band")
        assertTrue(AppHost.waitUntil { list(daerah).childCount == 1 })

        list(daerah).getChildAt(0).performClick()
        // The pick is confirmed with btnCari on the first dialog, which is still held in search.
        search.findViewById<View>(R.id.btnCari).performClick()

        assertEquals(PilihJalurActivity::class.java.name, AppHost.nextStarted()?.component?.className)
        // A new StateHolder on the application context reads the stored choice back, so the choice
        // outlives the activity instance.
        assertEquals("Kota Bandung", StateHolder(RuntimeEnvironment.getApplication()).selectedPeserta?.nama)
    }

    @Test
    fun anEntryServerErrorShowsItsMessage() {
        // The property is set before launch, so the screen starts with a path under baseUrl that
        // is expected to answer "Data tidak ditemukan".
        System.setProperty("ppdb.entryUrl", AppHost.baseUrl + "tidak-ada/")
        try {
            activity = AppHost.launch(BerandaActivity::class.java)
            assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Data tidak ditemukan" })
        } finally {
            // This runs in finally, so the setup runs again even when the assertion fails.
            AppHost.useStandInServer()
        }
    }

    private fun searchSiswa(no: String) {
        val search = openSearch()
        search.findViewById<View>(R.id.btnCariSiswa).performClick()
        search.findViewById<EditText>(R.id.etCariSiswa).setText(no)
        search.findViewById<View>(R.id.btnCari).performClick()
    }

    @Test
    fun studentSearchOpensTheFoundRecordOrShowsWhyNot() {
        launch()
        searchSiswa("1329999999")
        // A full-length number that is not found gives a message naming the number. The two-digit
        // "13" gives the general server-problem message instead, and neither case starts another
        // screen.
        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Data dengan nomor pendaftaran 1329999999 tidak ditemukan" })
        searchSiswa("13")
        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Mohon maaf, terjadi masalah saat menghubungi server, harap coba lagi nanti." })
        assertEquals(null, AppHost.nextStarted())

        searchSiswa("1323120001")
        var next: Intent? = null
        // The intent appears only after the lookup answers, so nextStarted is read inside the wait
        // and kept in next.
        assertTrue(AppHost.waitUntil { AppHost.nextStarted()?.also { next = it } != null })
        assertEquals(DetailDataSiswaActivity::class.java.name, next!!.component?.className)
        assertEquals("1323120001", next!!.getStringExtra("extra_no_pendaftaran"))
        // Only the presence of data_pilihan_siswa is checked, not its content.
        assertTrue(next!!.hasExtra("data_pilihan_siswa"))
    }
}
