/*
 * Drives the older JenjangJalurHelper and KotaJenjangHelper in a real MainActivity without a
 * server. It checks the preference keys that a choice writes, and the dialogs left after a failed
 * master download. JUnit makes a new test instance for each test, so each test gets its own
 * activity, fragment manager and preferences from the field initializers.
 */
package id.siap.ppdb.helper

import id.siap.ppdb.AppHost
import id.siap.ppdb.MainActivity
import id.siap.ppdb.SiapPpdbApp
import id.siap.ppdb.base.Jalur
import id.siap.ppdb.base.Jenjang
import id.siap.ppdb.base.Tahap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Location helpers of the older Java version, in its host; no server answers, so downloads fail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SiapPpdbApp::class)
class OldHelpersTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val fm = activity.supportFragmentManager
    private val pref = activity.getSharedPreferences("ppdb", 0)

    @Test
    fun aNewJenjangAndJalurAreSavedWithTheirCodes() {
        // A prior choice of sd/umum with code 1 for both, which the new choice must overwrite.
        pref.edit().putString("kota", "Kabupaten Bogor").putString("id_kota", "bogor").putString("jenjang", "sd")
            .putString("kode_jenjang", "1").putString("jalur", "umum").putString("kode_jalur", "1").commit()
        val tahap = Tahap().apply { kode = "1"; label = "Tahap 1" }
        val jalur = Jalur().apply { kode = 3; jalur = "prestasi"; labelLengkap = "Prestasi"; listTahap.add(tahap) }
        val helper = JenjangJalurHelper(pref, fm, null)
        helper.showDialog()
        helper.setJenjangSelected("smp", Jenjang().apply { kode = 2; jenjang = "smp"; listJalur.add(jalur) })
        // Waits for the jalur dialog the helper opens after a level is picked. The result is not
        // asserted, so a dialog that never appears still lets the choice below run.
        AppHost.waitUntil { fm.findFragmentByTag("getJalurFragment") != null }
        helper.setJalurSelected(jalur, tahap)
        // Each name is saved with its code: smp with 2 and prestasi with 3, replacing sd/1 and
        // umum/1.
        assertEquals(listOf("smp", "2", "prestasi", "3"),
            listOf("jenjang", "kode_jenjang", "jalur", "kode_jalur").map { pref.getString(it, "") })
    }

    @Test
    fun aFailedSetMasterClosesTheLoadingDialogAndSaysSo() {
        KotaJenjangHelper(activity, pref, fm, null).setMaster("bogor", 2, 1, "1")
        // With no server the download fails. An info dialog must appear, and the loading dialog
        // must already be gone.
        assertTrue(AppHost.waitUntil { fm.findFragmentByTag("infoDialog") != null })
        assertNull(fm.findFragmentByTag("loadingDialog"))
    }
}
