/*
 * Robolectric tests of BerandaDaerahActivity, the region home, launched with the intent that
 * AppHost.chooseTrack returns for a region, level, track and stage. open() waits until StateHolder
 * has a calendar and the news strip has rows, so every test starts from a loaded screen. The tests
 * cover the header and choice buttons, a menu gated by dates, menus that first ask for a district
 * in a dialog, changing level and then track through the tagged dialog fragments, rows that are
 * reused after submitList, and the news strip. Dialogs are reached through
 * ShadowDialog.getLatestDialog or by tag in supportFragmentManager, and started screens through
 * AppHost.nextStarted.
 */
package id.siap.ppdb.ui.berandaDaerah

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.AppHost
import id.siap.ppdb.R
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.data.remote.model.Berita
import id.siap.ppdb.ui.aturan.AturanActivity
import id.siap.ppdb.ui.berita.BeritaActivity
import id.siap.ppdb.ui.jadwalPendaftaran.JadwalPendaftaranActivity
import id.siap.ppdb.ui.kuota.KuotaActivity
import id.siap.ppdb.ui.lokasi.LokasiActivity
import id.siap.ppdb.ui.seleksi.sekolah.DaftarSekolahActivity
import id.siap.ppdb.ui.statistik.StatistikActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The region home as the track picker opens it. */
@RunWith(RobolectricTestRunner::class)
class BerandaDaerahActivityTest {

    private lateinit var activity: BerandaDaerahActivity

    @Before
    fun server() = AppHost.useStandInServer()

    private fun open(nama: String, jenjang: String, jalur: String, tahap: String) {
        activity = AppHost.launch(BerandaDaerahActivity::class.java, AppHost.chooseTrack(nama, jenjang, jalur, tahap))
        // The wait needs both conditions: getKalender set in StateHolder and at least one news
        // row. Menu clicks and news checks then start from loaded data.
        assertTrue(AppHost.waitUntil { StateHolder(activity).getKalender != null && news().childCount > 0 })
    }

    private fun button(id: Int) = activity.findViewById<Button>(id)
    private fun news() = activity.findViewById<RecyclerView>(R.id.rvListBerita)

    /** Kabupaten Sleman's statistics closed at the end of July 2026; its other menus are open. */
    @Test
    fun showsTheChoiceAndOpensAMenuOnlyInsideItsDates() {
        open("Kabupaten Sleman", "SD", "zonasi", "2")
        assertEquals("Kabupaten Sleman", AppHost.texts(activity).first())
        // The level shows by its full name. The track shows as Jalur plus the capitalised track
        // key and the stage, so zonasi and 2 read "Jalur Zonasi - Tahap 2".
        assertEquals("Sekolah Dasar", button(R.id.btnJenjang).text.toString())
        assertEquals("Jalur Zonasi - Tahap 2", button(R.id.btnJalur).text.toString())

        // Sleman's statistics window runs from 01 January to 31 July 2026, and outside it a click
        // starts nothing and shows a toast with both ends, each with its time.
        button(R.id.btnStatistik).performClick()
        assertNull(AppHost.nextStarted())
        assertEquals("Halaman ini dapat diakses pada tanggal 01 Januari 2026 Pkl. 00:00 sampai 31 Juli 2026 Pkl. 23:59",
            ShadowToast.getTextOfLatestToast())

        button(R.id.btnJadwal).performClick()
        assertEquals(JadwalPendaftaranActivity::class.java.name, AppHost.nextStarted()?.component?.className)
    }

    @Test
    fun eachMenuOpensItsScreenLokasiAndHasilAfterACity() {
        open("Kota Bandung", "SMP", "zonasi", "2")
        // These four menus start their screen directly, with no dialog in between, so nextStarted
        // is checked right after each click.
        mapOf(R.id.btnPagu to KuotaActivity::class.java, R.id.btnJadwal to JadwalPendaftaranActivity::class.java,
            R.id.btnAturan to AturanActivity::class.java, R.id.btnStatistik to StatistikActivity::class.java).forEach { (id, screen) ->
            button(id).performClick()
            assertEquals(screen.name, AppHost.nextStarted()?.component?.className)
        }
        // Lokasi and Hasil first open a dialog of districts. Tapping Kecamatan Lengkong passes the
        // name on as extra_filter and closes the dialog.
        mapOf(R.id.btnLokasi to LokasiActivity::class.java, R.id.btnHasil to DaftarSekolahActivity::class.java).forEach { (id, screen) ->
            button(id).performClick()
            assertTrue(AppHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            val dialog = ShadowDialog.getLatestDialog()
            // The wait repeats for the district names, since a showing dialog may not yet hold
            // them.
            assertTrue(AppHost.waitUntil { AppHost.texts(dialog.window!!.decorView).contains("Kecamatan Lengkong") })
            AppHost.tap(dialog.window!!.decorView, "Kecamatan Lengkong")
            val next = AppHost.nextStarted()!!
            assertEquals(screen.name, next.component?.className)
            assertEquals("Kecamatan Lengkong", next.getStringExtra("extra_filter"))
            assertFalse(dialog.isShowing)
        }
    }

    /** A new level asks for its track and stage; the news follows the new choice. */
    @Test
    fun changingLevelThenTrackFromTheDialogs() {
        open("Kota Bandung", "SMP", "zonasi", "2")
        // Four news items are expected for SMP zonasi tahap 2 before the change.
        assertTrue(AppHost.waitUntil { news().adapter!!.itemCount == 4 })

        // Picking a level in pilihan_jenjang leads straight to pilihan_jalur, and the level button
        // updates before any track is picked.
        button(R.id.btnJenjang).performClick()
        // The safe calls allow for findFragmentByTag returning null until the dialog fragment is
        // added. Two level names must show before the tap.
        assertTrue(AppHost.waitUntil { activity.supportFragmentManager.findFragmentByTag("pilihan_jenjang")?.view?.let { AppHost.texts(it).size == 2 } == true })
        AppHost.tap(dialogView("pilihan_jenjang"), "Sekolah Dasar")
        assertTrue(AppHost.waitUntil { activity.supportFragmentManager.findFragmentByTag("pilihan_jalur")?.view != null })
        assertEquals("Sekolah Dasar", button(R.id.btnJenjang).text.toString())

        // Tapping Tahap 1 sets the track and stage listed with it, afirmasi and 1 here, and
        // dismisses pilihan_jalur, so the tag no longer resolves.
        AppHost.tap(dialogView("pilihan_jalur"), "Tahap 1")
        assertTrue(AppHost.waitUntil { activity.supportFragmentManager.findFragmentByTag("pilihan_jalur") == null })
        assertEquals("Jalur Afirmasi - Tahap 1", button(R.id.btnJalur).text.toString())
        val state = StateHolder(activity)
        // Keys are stored in lower case, sd and afirmasi, and the stage key is a string.
        assertEquals(listOf("sd", "afirmasi", "1"), listOf(state.selectedJenjang?.key, state.selectedJalur?.key, state.selectedTahapKey))
        // Kota Bandung's news for SMP only is gone.
        assertTrue(AppHost.waitUntil { news().adapter!!.itemCount == 3 })
    }

    /** A row tapped after a new list moved it, without binding it again, gives what the row shows. */
    @Test
    fun aRowMovedByANewListGivesTheCityAndLevelItShows() {
        open("Kota Bandung", "SMP", "zonasi", "2")
        button(R.id.btnLokasi).performClick()
        assertTrue(AppHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val kota = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvListKota)
        // Three districts show before the list is replaced.
        assertTrue(AppHost.waitUntil { AppHost.rows(kota).size == 3 })
        (kota.adapter as ListKotaAdapter).submitList(listOf("Kecamatan Sumur Bandung", "Kecamatan Lengkong"))
        // After the new two-item list, Kecamatan Sumur Bandung sits in the first row, and the tap
        // must give that name, not the one the row was first bound with.
        assertTrue(AppHost.waitUntil { AppHost.rows(kota).size == 2 })
        AppHost.tap(kota, "Kecamatan Sumur Bandung")
        assertEquals("Kecamatan Sumur Bandung", AppHost.nextStarted()!!.getStringExtra("extra_filter"))

        button(R.id.btnJenjang).performClick()
        assertTrue(AppHost.waitUntil { activity.supportFragmentManager.findFragmentByTag("pilihan_jenjang")?.view?.let { AppHost.texts(it).size == 2 } == true })
        val jenjang = dialogView("pilihan_jenjang").findViewById<RecyclerView>(R.id.rvPilihanJenjang)
        val adapter = jenjang.adapter as ListPilihanJenjangAdapter
        // Dropping the first level moves the second level into row 0. shown is read back from the
        // view, so the check holds whichever level that is.
        adapter.submitList(adapter.currentList.drop(1))
        assertTrue(AppHost.waitUntil { AppHost.rows(jenjang).size == 1 })
        val shown = AppHost.texts(jenjang).single()
        AppHost.tap(jenjang, shown)
        assertTrue(AppHost.waitUntil { activity.supportFragmentManager.findFragmentByTag("pilihan_jalur")?.view != null })
        // The level button follows the tapped row's text, even though the row changed position
        // without being bound again.
        assertEquals(shown, button(R.id.btnJenjang).text.toString())
    }

    /**
     * requireView throws if the fragment has no view, so callers first wait for the view to exist.
     */
    private fun dialogView(tag: String): View =
        activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    @Test
    fun theNewsStripOpensTheNewsScreen() {
        open("Kota Bandung", "SMP", "zonasi", "2")
        // No wait is needed here, because open() already waited for news rows.
        assertTrue(AppHost.texts(news()).contains("PPDB Kota Bandung Tahun 2026 Resmi Dibuka"))

        news().getChildAt(0).performClick()
        val next = AppHost.nextStarted()!!
        assertEquals(BeritaActivity::class.java.name, next.component?.className)
        // The whole list is passed as a parcelable extra, four items with beritaId 2731 to 2734 in
        // order, not just the tapped item.
        val list = next.getParcelableArrayListExtra<Berita.BeritaItem>("extra_list_berita")!!
        assertEquals(listOf("2731", "2732", "2733", "2734"), list.map { it.beritaId })
    }
}
