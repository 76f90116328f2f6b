/*
 * Runs the older download tasks against a URL on the loopback port 9, where no server answers.
 * Each test records callback names in calls. It then waits, idling the main looper, until the
 * first callback lands and asserts the exact list. This proves the cached text was neither shown
 * nor kept.
 */
package id.siap.ppdb.task

import id.siap.ppdb.AppHost
import id.siap.ppdb.base.Jenjang
import id.siap.ppdb.base.infoppdb.JuknisPPDB
import id.siap.ppdb.interfaces.JenjangTaskInterface
import id.siap.ppdb.interfaces.JuknisInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Download tasks of the older Java version; no server answers on the closed port, so each download fails. */
@RunWith(RobolectricTestRunner::class)
class OldTasksTest {
    private val closed = "http://127.0.0.1:9/x.json"
    private val pref = RuntimeEnvironment.getApplication().getSharedPreferences("ppdb", 0)
    /**
     * Records each callback in the order it arrives, with parsing errors and successes under their
     * own names.
     */
    private val calls = mutableListOf<String>()

    @Test
    fun anotherTahapDoesNotReuseTheCachedJuknis() {
        // The juknis cache is stored for tahap 1, while the current choice is tahap 2 with the
        // same city, level and track.
        pref.edit().putString("JuknisJSON", """{"data":[{"juknis_id":1,"judul":"Tahap 1","content":"-"}]}""")
            .putString("JuknisJSONKota", "bogor").putString("JuknisJSONJenjang", "smp").putString("JuknisJSONJalur", "umum")
            .putString("JuknisJSONTahap", "1").putString("id_kota", "bogor").putString("jenjang", "smp").putString("jalur", "umum")
            .putString("tahap", "2").commit()
        JuknisTask(object : JuknisInterface {
            override fun showProgressDialog() {}
            override fun onDownloadFailed() { calls.add("failed") }
            override fun onParsingError(temp: ArrayList<JuknisPPDB>?) { calls.add("parsing") }
            override fun onRetrievingAlamatComplete(temp: ArrayList<JuknisPPDB>) { calls.add(temp[0].judul) }
            override fun onRetrievingAlamatComplete(alamatJson: String?) {}
            override fun showDetailJuknis(selected: JuknisPPDB?) {}
        }, RuntimeEnvironment.getApplication()).execute(closed)
        assertTrue(AppHost.waitUntil { calls.isNotEmpty() })
        // Only the failure is reported; showing the cached "Tahap 1" title would add it to the
        // list.
        assertEquals(listOf("failed"), calls)
    }

    @Test
    fun masterTextTheParserRejectsIsAFailureAndIsNotKept() {
        // Cached master text for bogor that the parser cannot read, on the same city the task is
        // asked for.
        pref.edit().putString("masterJSON", "<html>Maintenance</html>").putString("masterKota", "bogor").commit()
        MasterTask(object : JenjangTaskInterface {
            override fun showProgressDialog() {}
            override fun onDownloadFailed() { calls.add("failed") }
            override fun onParsingError(mParsedArray: ArrayList<Jenjang>?) { calls.add("parsing") }
            override fun showJenjang(jenjang: ArrayList<Jenjang>?) { calls.add("shown $jenjang") }
        }, RuntimeEnvironment.getApplication()).execute(closed, "bogor")
        assertTrue(AppHost.waitUntil { calls.isNotEmpty() })
        assertEquals(listOf("failed"), calls)
        // The unreadable cache is removed or cleared. The default "" matches either way.
        assertEquals("", pref.getString("masterJSON", ""))
    }
}
