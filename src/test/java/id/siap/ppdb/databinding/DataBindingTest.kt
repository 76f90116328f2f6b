/*
 * Checks at run time that bound views show the region name. It launches the home screen against
 * AppHost's server and waits for the region list to lay out a row. It then taps that row, follows
 * to PilihJalurActivity and reads the name on both screens.
 */
package id.siap.ppdb.databinding

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.AppHost
import id.siap.ppdb.R
import id.siap.ppdb.ui.beranda.BerandaActivity
import id.siap.ppdb.ui.pilihJalur.PilihJalurActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Data binding without its compiler: the mapper, BR and the Impl classes at run time. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    @Test
    fun boundRegionRowAndBoundRegionScreenShowTheRegionName() {
        AppHost.useStandInServer()
        val home = AppHost.launch(BerandaActivity::class.java)
        val list = home.findViewById<RecyclerView>(R.id.rvListPeserta)
        // Fails after AppHost's default 10 seconds if the list never gets a row.
        assertTrue(AppHost.waitUntil { list.childCount > 0 })
        val row = list.getChildAt(0)
        // Whole-text match: the row must show exactly one visible non-blank text.
        assertEquals(listOf("Provinsi Jawa Barat"), AppHost.texts(row))

        row.performClick()
        val screen = AppHost.follow() as PilihJalurActivity
        assertEquals("Provinsi Jawa Barat", screen.findViewById<TextView>(R.id.tvNamaDaerahPeserta).text.toString())
    }
}
