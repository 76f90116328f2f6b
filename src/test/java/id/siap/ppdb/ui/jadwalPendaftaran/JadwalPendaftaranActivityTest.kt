/*
 * Robolectric tests of JadwalPendaftaranActivity for a track picked through AppHost.chooseTrack
 * before launch. open() launches with a bare intent and waits until srlListJadwal stops
 * refreshing, so rows and the no-data text are read only after loading ends. One test checks the
 * three schedule rows for Kota Bandung. The other checks the no-data text for a region with no
 * schedule and for an unknown stage.
 */
package id.siap.ppdb.ui.jadwalPendaftaran

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.siap.ppdb.AppHost
import id.siap.ppdb.R
import id.siap.ppdb.data.local.sp.StateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** The schedule, opened from the region home's jadwal menu (no extras; the choice is in StateHolder). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class JadwalPendaftaranActivityTest {

    @Before
    fun server() = AppHost.useStandInServer()

    private fun open(): JadwalPendaftaranActivity {
        val activity = AppHost.launch(JadwalPendaftaranActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), JadwalPendaftaranActivity::class.java))
        // Waiting for the refresh to end, rather than for rows, covers every outcome, because an
        // empty or failed load ends the refresh as well.
        assertTrue(AppHost.waitUntil { !activity.findViewById<SwipeRefreshLayout>(R.id.srlListJadwal).isRefreshing })
        return activity
    }

    private fun noData(activity: JadwalPendaftaranActivity) = activity.findViewById<View>(R.id.tvTidakAdaData).visibility == View.VISIBLE

    @Test
    fun listsTheStagesScheduleWithDatesAndTimes() {
        AppHost.chooseTrack("Kota Bandung", "SMP", "zonasi", "2")
        val activity = open()
        val rows = activity.findViewById<RecyclerView>(R.id.rvListJadwal)
        assertTrue(AppHost.texts(rows).toString(), AppHost.waitUntil { rows.childCount == 3 })
        // Each row reads as title, date range and time range, in that order.
        assertEquals(listOf("Pendaftaran Tahap 2", "2026-06-24 s/d 2026-06-28", "08:00 s/d 16:00"), AppHost.texts(rows.getChildAt(0)))
        assertFalse(noData(activity))
    }

    /** Kabupaten Sleman publishes no schedule; a stage its site does not know answers 404. */
    @Test
    fun noScheduleOrASiteErrorShowsTheNoDataText() {
        AppHost.chooseTrack("Kabupaten Sleman", "SD", "zonasi", "2")
        val empty = open()
        assertTrue(AppHost.waitUntil { noData(empty) })

        // Only the stage key changes, set directly in StateHolder, so Sleman and SD stay chosen
        // and the second launch asks for stage 9.
        StateHolder(RuntimeEnvironment.getApplication()).selectedTahapKey = "9"
        val error = open()
        assertTrue(AppHost.waitUntil { noData(error) })
    }
}
