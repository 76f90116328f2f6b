/*
 * Checks selection results for the Jawa Barat SMK afirmasi stage 1 track, from the school list
 * down to one competency's ranking. Setup chooses the track, launches DaftarSekolahActivity with
 * "Kota Bandung" as extra_filter and waits for Bandung's two schools. click finds a row by one of
 * its texts and clicks that child; openKompetensi clicks a school and waits for the dialog to list
 * two competencies, and the ranking test clicks one of them into HasilSeleksiActivity. Lists fill
 * after the server answers, so checks go through AppHost.waitUntil.
 */
package id.siap.ppdb.ui.seleksi

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.AppHost
import id.siap.ppdb.R
import id.siap.ppdb.ui.seleksi.hasilSeleksi.HasilSeleksiActivity
import id.siap.ppdb.ui.seleksi.hasilSeleksi.ListHasilSeleksiAdapter
import id.siap.ppdb.ui.seleksi.sekolah.DaftarSekolahActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Selection results, opened from the region home's hasil menu with Kota Bandung picked (Jawa Barat, SMK afirmasi
 * tahap 1): the schools, a school's competencies, and a competency's ranking.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class DaftarSekolahActivityTest {

    private lateinit var activity: DaftarSekolahActivity

    @Before
    fun open() {
        AppHost.useStandInServer()
        AppHost.chooseTrack("Provinsi Jawa Barat", "SMK", "afirmasi", "1")
        val intent = Intent(RuntimeEnvironment.getApplication(), DaftarSekolahActivity::class.java).putExtra("extra_filter", "Kota Bandung")
        activity = AppHost.launch(DaftarSekolahActivity::class.java, intent)
        // names() is compared as a list, so order counts: SMK Negeri 4 before SMK Negeri 1.
        assertShows("Kota Bandung dengan jumlah 2 sekolah", listOf("SMK Negeri 4 Bandung", "SMK Negeri 1 Bandung"))
    }

    private fun header() = activity.findViewById<TextView>(R.id.tvKalimatKuota).text.toString()

    private fun list() = activity.findViewById<RecyclerView>(R.id.rvListPeserta)

    /**
     * The first text of each row is the school name.
     */
    private fun names() = AppHost.rows(list()).map { it.first() }

    /** Waits until the header and the list's school names are these. */
    private fun assertShows(header: String, names: List<String>) =
        assertTrue("${header()} ${names()}", AppHost.waitUntil { header() == header && names() == names })

    /**
     * Relies on rows(list) keeping child order, so the index of the first row holding the text is
     * also its child index; no match gives -1, a null child and a thrown click.
     */
    private fun click(list: RecyclerView, text: String) = list.getChildAt(AppHost.rows(list).indexOfFirst { text in it }).performClick()

    private fun openKompetensi(sekolah: String): RecyclerView {
        click(list(), sekolah)
        // The school's dialog opens after the click, not during it.
        assertTrue(AppHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val kompetensi = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvListKompetensi)
        // Both Bandung schools in this track have two competencies, so the wait fits either.
        assertTrue(AppHost.waitUntil { kompetensi.childCount == 2 })
        return kompetensi
    }

    @Test
    fun listsTheSchoolsOfTheCityThenOfAnotherCityAndByName() {
        activity.findViewById<android.view.View>(R.id.btnSearch).performClick()
        assertTrue(AppHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val kota = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvListKota)
        // The city dialog lists three cities once loaded.
        assertTrue(AppHost.waitUntil { kota.childCount == 3 })
        click(kota, "Kota Bekasi")
        // Kota Bekasi has one school in this track.
        assertShows("Kota Bekasi dengan jumlah 1 sekolah", listOf("SMK Negeri 1 Bekasi"))

        // Searched while Bekasi is picked, yet the Cibinong school is found: a name search is not
        // limited to the chosen city.
        activity.findViewById<EditText>(R.id.tvPencarianText).setText("Cibinong")
        assertShows("Hasil pencarian Cibinong dengan jumlah 1 sekolah", listOf("SMK Negeri 1 Cibinong"))
    }

    @Test
    fun aSchoolsCompetenciesShowInTheDialog() {
        // Each competency row is a one-text list, its name.
        assertEquals(listOf(listOf("Akuntansi dan Keuangan Lembaga"), listOf("Bisnis Daring dan Pemasaran")),
            AppHost.rows(openKompetensi("SMK Negeri 1 Bandung")))
    }

    @Test
    fun anotherSchoolsDialogShowsOnlyItsOwnCompetencies() {
        openKompetensi("SMK Negeri 1 Bandung")
        val dialog = ShadowDialog.getLatestDialog()
        // Dismissed first, so the next assertion shows the second school's click does not show
        // this dialog again at once.
        dialog.dismiss()
        click(list(), "SMK Negeri 4 Bandung")
        // The first school's list is not shown for the second one while its own loads.
        assertFalse(dialog.isShowing)
        // The same dialog object comes back, so the reference taken above stays usable.
        assertTrue(AppHost.waitUntil { dialog.isShowing })
        val kompetensi = dialog.findViewById<RecyclerView>(R.id.rvListKompetensi)
        assertTrue(AppHost.waitUntil { kompetensi.childCount == 2 })
        assertEquals(listOf(listOf("Teknik Komputer dan Jaringan"), listOf("Rekayasa Perangkat Lunak")), AppHost.rows(kompetensi))
    }

    @Test
    fun aCompetencyOpensItsRankingWithItsUpdateTimeAndFiltersItByName() {
        click(openKompetensi("SMK Negeri 1 Bandung"), "Akuntansi dan Keuangan Lembaga")
        val hasil = AppHost.follow() as HasilSeleksiActivity
        val ranking = hasil.findViewById<RecyclerView>(R.id.rvListSeleksi)
        // Text 1 of each ranking row is the student's name; getOrNull gives null for shorter rows
        // instead of throwing.
        fun names() = AppHost.rows(ranking).map { it.getOrNull(1) }
        assertTrue(AppHost.waitUntil { names() == listOf("Galih Permana", "Aulia Rahmawati", "Reza Pahlevi") })
        // The screen's first two texts are the school and the competency opened.
        assertEquals(listOf("SMK Negeri 1 Bandung", "Akuntansi dan Keuangan Lembaga"), AppHost.texts(hasil).take(2))
        assertTrue(hasil.findViewById<TextView>(R.id.tvUpdate).text.startsWith("Diperbarui "))
        val first = AppHost.rows(ranking)[0]
        // A row starts with rank, name and registration number.
        assertEquals(listOf("1", "Galih Permana", "1324210028"), first.take(3))
        assertTrue(first.toString(), first.containsAll(listOf("Asal Sekolah", "SMP Negeri 7 Bandung", "Nilai Akhir", "80.35", "Status", "Diterima")))
        // A refreshed list with a new score under the same number redraws that row.
        val adapter = ranking.adapter as ListHasilSeleksiAdapter
        // Only row 0's value text changes, 80.35 to 81.00; the wait below passes once the adapter
        // rebinds that row.
        adapter.submitList(adapter.currentList.mapIndexed { i, row -> if (i == 0) row.copy(value = row.value.replace("80.35", "81.00")) else row })
        assertTrue(AppHost.waitUntil { "81.00" in AppHost.rows(ranking)[0] })

        // The name filter works on the ranking: "Aulia" leaves one of the three rows.
        hasil.findViewById<EditText>(R.id.tvPencarianText).setText("Aulia")
        assertTrue(AppHost.rows(ranking).toString(), AppHost.waitUntil { names() == listOf("Aulia Rahmawati") })
    }
}
