/*
 * Hosts older fragments in a real MainActivity. Each is added under the tag "f" and read back by
 * that tag. restored saves the activity's state, then builds a second MainActivity from it, so
 * assertions see fragments rebuilt by the framework, not the instances the test made. No server
 * answers, so downloads end in their failure paths. The tests check retry views, dialogs and saved
 * lists on those paths.
 */
package id.siap.ppdb.fragments

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import id.siap.ppdb.AppHost
import id.siap.ppdb.MainActivity
import id.siap.ppdb.R
import id.siap.ppdb.SiapPpdbApp
import id.siap.ppdb.base.Jalur
import id.siap.ppdb.base.Jenjang
import id.siap.ppdb.base.Kompetensi
import id.siap.ppdb.base.KotaJenjang
import id.siap.ppdb.base.SekolahPPDB
import id.siap.ppdb.base.Tahap
import id.siap.ppdb.base.infoppdb.BeritaPPDB
import id.siap.ppdb.base.infoppdb.JuknisPPDB
import id.siap.ppdb.helper.NotifikasiHelper
import id.siap.ppdb.parser.CariParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Screens of the older Java version in their host, MainActivity; no server answers, so downloads fail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SiapPpdbApp::class)
class OldFragmentsTest {
    /**
     * The same "ppdb" preferences the older screens read; mode 0 is private to the app.
     */
    private val pref = RuntimeEnvironment.getApplication().getSharedPreferences("ppdb", 0)
    /**
     * A search answer in the nested-array form CariParser.Parse reads, with student, registration
     * and one choice sections.
     */
    private val siswa = """[["siswa",0,"Siswa",[["no_ujian",0,"No. Ujian","U-17"],["nama",0,"Nama","Budi Santoso"],
        ["kelamin",0,"Jenis Kelamin","Laki-laki","L"],["lahir",0,"Lahir","Bogor, 2 Mei 2009","Bogor","2009-05-02"],
        ["sekolah",0,"Asal Sekolah","SD Negeri 1 Bogor",11]]],["daftar",0,"Pendaftaran",[["no_daftar",0,"Nomor","2024-001"],
        ["jalur",0,"Jalur","Umum",1],["lokasi",0,"Lokasi","Kota Bogor",2],["wkt_daftar",0,"Waktu","1 Juni 2024","1"]]],
        ["pilihan",0,"Pilihan",[["1",0,"Pilihan 1",[["sekolah",0,"Sekolah","SMP Negeri 1 Cibinong",5]]]]]]"""

    @Before
    fun chooseLocation() {
        // commit() writes at once, so the location is saved before any fragment in the test reads
        // it.
        pref.edit().putString("id_kota", "bogor").putString("kota", "Kabupaten Bogor").putString("jenjang", "smp")
            .putString("kode_jenjang", "2").putString("jalur", "umum").putString("kode_jalur", "1").putString("tahap", "1").commit()
    }

    private fun host(make: (MainActivity) -> Fragment): ActivityController<MainActivity> {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        // commitNow adds the fragment before host returns, so fragment() can find it straight
        // away.
        c.get().supportFragmentManager.beginTransaction().add(android.R.id.content, make(c.get()), "f").commitNow()
        return c
    }

    private fun fragment(c: ActivityController<MainActivity>) = c.get().supportFragmentManager.findFragmentByTag("f")!!

    /** The fragment as the system rebuilds it after the process was killed in the background. */
    private fun restored(c: ActivityController<MainActivity>): Fragment {
        val state = Bundle()
        c.saveInstanceState(state)
        // setup(state) runs create with the bundle, which rebuilds the fragments. The tag "f"
        // survives, so fragment() finds the rebuilt one.
        return fragment(Robolectric.buildActivity(MainActivity::class.java).setup(state))
    }

    private fun restored(make: (MainActivity) -> Fragment) = restored(host(make))

    private fun text(f: Fragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()

    private fun sekolah() = SekolahPPDB().apply {
        nama = "SMP Negeri 1 Cibinong"; npsn = 20200001; kompetensi.add(Kompetensi().apply { kompetensi = "Umum" })
    }

    /**
     * Holds % and #, which mean something in URLs, so the assertions check that this exact text
     * reaches loadDataWithBaseURL.
     */
    private val html = "<p>Kuota 50% untuk zonasi, warna #ff0000</p>"

    @Test
    fun addressDetailKeepsItsSchool() =
        assertEquals("SMP Negeri 1 Cibinong", text(restored { InfoAlamatDetailFragment.newInstance(sekolah()) }, R.id.infoAlamatnamaSekolah))

    @Test
    fun capacityDetailKeepsItsSchool() =
        assertEquals("SMP Negeri 1 Cibinong", text(restored { InfoDayaTampungDetailFragment.newInstance(sekolah()) }, R.id.infoDayaTampungNamaSekolah))

    @Test
    fun newsDetailKeepsItsItemAndShowsItsHtmlWhole() {
        val f = restored { InfoBeritaDetailFragment.newInstance(BeritaPPDB().apply { berita_id = "7"; judul = "Pengumuman"; content = html }) }
        assertEquals("Pengumuman", text(f, R.id.infoBeritaDetailTitleText))
        // The shadow only records loadDataWithBaseURL calls, so this also requires the fragment to
        // load its HTML that way.
        assertEquals(html, shadowOf(f.requireView().findViewById<WebView>(R.id.webViewBerita)).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun juknisDetailKeepsItsItemAndShowsItsHtmlWhole() {
        val f = restored { InfoJuknisDetailFragment.newInstance(JuknisPPDB().apply { juknis_id = 3; judul = "Resume"; content = html }) }
        // The juknis detail reuses the news layout ids for its title and web view.
        assertEquals("Resume", text(f, R.id.infoBeritaDetailTitleText))
        assertEquals(html, shadowOf(f.requireView().findViewById<WebView>(R.id.webViewBerita)).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun jalurDialogKeepsItsChoicesAndClosesWithoutItsLostCaller() {
        val tahap = Tahap().apply { kode = "1"; label = "Tahap 1" }
        val jenjang = Jenjang().apply { kode = 2; jenjang = "smp"; listJalur.add(Jalur().apply { kode = 1; jalur = "umum"; labelLengkap = "Umum"; listTahap.add(tahap) }) }
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The caller is null, so the pick button's only job after a restore is to close the
        // dialog.
        JalurDialogFragment.getInstance(KotaJenjang().apply { kotaPPDB.kota = "Kabupaten Bogor" }, null, jenjang)
            .show(c.get().supportFragmentManager, "f")
        // Lets the show transaction commit before the state is saved, or the dialog would not be
        // in the bundle.
        shadowOf(Looper.getMainLooper()).idle()
        // dialog!! fails if the rebuilt fragment did not recreate its dialog.
        val dialog = (restored(c) as JalurDialogFragment).dialog!!
        assertEquals("Kabupaten Bogor", dialog.findViewById<TextView>(R.id.infoJenjangDialogKota).text.toString())
        dialog.findViewById<View>(R.id.button_pilih_jalur).performClick()
        // Lets the dismiss run before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aSearchResultAfterTheAppWentToTheBackgroundIsKept() {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Gives the activity a container with the id SearchFragment is added to, replacing its
        // usual content view.
        c.get().setContentView(FrameLayout(c.get()).apply { id = R.id.container })
        c.get().supportFragmentManager.beginTransaction().add(R.id.container, SearchFragment.getInstance(c.get()), "f").commitNow()
        // Puts the activity in the background before the result arrives, as when the user leaves
        // mid-search.
        c.pause().stop()
        (fragment(c) as SearchFragment).onSearchComplete(CariParser.Parse(null, siswa))
        shadowOf(Looper.getMainLooper()).idle()
        // The result screen is still pushed while stopped, as one back-stack entry.
        assertEquals(1, c.get().supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun aRecreatedSearchScreenCanSearch() {
        val f = restored { SearchFragment.getInstance(it) }
        f.requireView().findViewById<EditText>(R.id.inputTextNomorPendaftaran).setText("2024-001")
        f.requireView().findViewById<View>(R.id.searchButtonCari).performClick()
        // With no server the search fails, and the rebuilt fragment must still reach its parent
        // manager to add the error dialog.
        assertTrue(AppHost.waitUntil { f.parentFragmentManager.findFragmentByTag("errorDialog") != null })
    }

    @Test
    fun aSearchDialogClosedBeforeItsSearchFailedDoesNotCrash() {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = SearchDialogFragment.getInstance(c.get(), null)
        dialog.show(c.get().supportFragmentManager, "searchDialog")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // The error arrives after dismissal. It must neither throw nor add an error dialog to the
        // activity.
        dialog.onSearchError("Nomor pendaftaran tidak ditemukan.", "Informasi")
        assertNull(c.get().supportFragmentManager.findFragmentByTag("errorDialog"))
    }

    @Test
    fun addressListOffersRetryAgainAfterANotFoundNotice() {
        val f = fragment(host { InfoAlamatFragment.newInstance() }) as InfoAlamatFragment
        val retry = f.requireView().findViewById<View>(R.id.wrapperRetry)
        // The first download fails on its own, and the retry wrapper shows once it does.
        assertTrue(AppHost.waitUntil { retry.visibility == View.VISIBLE })
        f.onParsingError(ArrayList())
        // A parsing error with an empty list followed by a failure must still leave the retry
        // button visible.
        f.onDownloadFailed()
        assertEquals(View.VISIBLE, f.requireView().findViewById<View>(R.id.retryButton).visibility)
    }

    @Test
    fun newsRetryButtonFetchesAgain() {
        val f = fragment(host { InfoBeritaFragment.newInstance() })
        val retry = f.requireView().findViewById<View>(R.id.wrapperBeritaRetry)
        assertTrue(AppHost.waitUntil { retry.visibility == View.VISIBLE })
        f.requireView().findViewById<View>(R.id.retryBeritaButton).performClick()
        // Read without waiting: the click hides the wrapper at once, before the new download ends.
        assertEquals(View.GONE, retry.visibility)
    }

    @Test
    fun notificationDeleteNeedsAChosenRowAndKeepsTheEntryWhenTheServerFails() {
        NotifikasiHelper(RuntimeEnvironment.getApplication()).saveList(listOf("2024-001"))
        val c = host { BillingFragment.newInstance() }
        val v = fragment(c).requireView()
        val list = v.findViewById<ListView>(R.id.lvNotifikasi)
        val hapus = v.findViewById<Button>(R.id.btHapus)
        // Delete starts disabled because no row is chosen yet.
        assertFalse(hapus.isEnabled)
        // Clicks row 0 with id 0 through the adapter's own view, which chooses the saved entry.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        hapus.performClick()
        // Disabled again while the server request is running.
        assertFalse(hapus.isEnabled)
        assertTrue(AppHost.waitUntil { c.get().supportFragmentManager.findFragmentByTag("alertRegistration") != null })
        // The server failed, so the saved list and the shown list both keep their one entry.
        assertEquals(listOf("2024-001"), NotifikasiHelper(RuntimeEnvironment.getApplication()).loadList())
        assertEquals(1, list.adapter.count)
    }
}
