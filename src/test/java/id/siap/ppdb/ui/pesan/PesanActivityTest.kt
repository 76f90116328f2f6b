/*
 * Checks a region's question list and the form that posts a question. open chooses a track through
 * AppHost, launches PesanActivity and waits for its refresh to end; form opens the form from that
 * list and waits until the session id in the form's captcha cookie has an answer in
 * AppHost.captchas; fill writes texts into form fields by view id. The sending test posts through
 * the form and then opens the list again, so the second open must come after the send for the new
 * question to be counted.
 */
package id.siap.ppdb.ui.pesan

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.AppHost
import id.siap.ppdb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The questions of a region and the form that sends one, opened as the region home's message button does. */
@RunWith(RobolectricTestRunner::class)
class PesanActivityTest {

    @Before
    fun server() = AppHost.useStandInServer()

    private fun open(nama: String, jenjang: String, jalur: String, tahap: String): PesanActivity {
        AppHost.chooseTrack(nama, jenjang, jalur, tahap)
        val activity = AppHost.launch(PesanActivity::class.java)
        // The end of the SwipeRefreshLayout's refresh is taken as the list being loaded; callers
        // read the header and rows right after.
        assertTrue(AppHost.waitUntil { !activity.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.srlListPesan).isRefreshing })
        return activity
    }

    /**
     * Holds the count sentence, e.g. "Provinsi Jawa Barat dengan jumlah 2 pesan".
     */
    private fun count(activity: PesanActivity) = activity.findViewById<TextView>(R.id.tvKalimatKuota).text.toString()

    /** The form with its captcha loaded; gives the answer the server tied to the form's cookie. */
    private fun form(list: PesanActivity): Pair<CreatePesanActivity, String> {
        list.findViewById<View>(R.id.ibPesan).performClick()
        // The activity that the ibPesan click starts, cast to the form.
        val form = AppHost.follow() as CreatePesanActivity
        val viewModel = ViewModelProvider(form)[PesanViewModel::class.java]
        var answer: String? = null
        assertTrue(AppHost.waitUntil {
            // Takes the text between "PPDBSESSID=" and the next ";": for "PPDBSESSID=abc; path=/"
            // the token is "abc". If the cookie lacks that name, substringAfter keeps the whole
            // string, the lookup finds nothing and the wait times out.
            val token = viewModel.captchaCookie.value?.substringAfter("PPDBSESSID=")?.substringBefore(";")
            answer = token?.let { AppHost.captchas[it] }
            // Retried until the cookie is set and its token is known, so answer is non-null
            // whenever waitUntil succeeds and the !! below cannot throw then.
            answer != null
        })
        return form to answer!!
    }

    /**
     * Each pair is a view id and its text; every id must be an EditText on the form.
     */
    private fun fill(form: CreatePesanActivity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }

    @Test
    fun listsTheQuestionsOfTheRegionLevelAndStage() {
        val activity = open("Provinsi Jawa Barat", "SMA", "afirmasi", "1")
        assertEquals("Provinsi Jawa Barat dengan jumlah 2 pesan", count(activity))
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rvListPesan).adapter?.itemCount)
        val texts = AppHost.texts(activity)
        assertTrue(texts.containsAll(listOf("Agus Salim", "Kapan pengumuman hasil seleksi tahap 1?")))
        // "Belum ada pesan" is the empty-list text, shown in the next test where the count is 0.
        assertFalse(texts.contains("Belum ada pesan"))
    }

    @Test
    fun aQuestionSentWithTheRightCaptchaIsThenListed() {
        val list = open("Kota Bandung", "SMP", "zonasi", "2")
        // This track starts with no questions, so the later count of 1 can only come from the one
        // sent here.
        assertEquals("Kota Bandung dengan jumlah 0 pesan", count(list))
        assertTrue(AppHost.texts(list).contains("Belum ada pesan"))

        val (form, answer) = form(list)
        fill(form, R.id.etNama to "Rina Marlina", R.id.etEmail to "rina@example.com", R.id.etJudul to "Kuota zonasi",
            R.id.etIsiPesan to "Berapa kuota zonasi SMP Negeri 2 Bandung?", R.id.etCaptcha to answer)
        // A reply choice must be ticked; the last test shows sending without one is refused.
        form.findViewById<CheckBox>(R.id.cb1).isChecked = true
        form.findViewById<View>(R.id.cvKirim).performClick()
        // Success shows as the form finishing, followed by its toast.
        assertTrue(AppHost.waitUntil { form.isFinishing })
        assertEquals("Berhasil mengirim pesan", ShadowToast.getTextOfLatestToast())

        // A fresh open loads the list again, so the question shows only if the server kept it.
        val again = open("Kota Bandung", "SMP", "zonasi", "2")
        assertEquals("Kota Bandung dengan jumlah 1 pesan", count(again))
        assertTrue(AppHost.texts(again).containsAll(listOf("Rina Marlina", "Berapa kuota zonasi SMP Negeri 2 Bandung?")))
    }

    @Test
    fun refusesAMissingFieldNoChoiceAndAWrongCaptcha() {
        // Every field but the name is filled, so the first refusal must be about the name.
        val (form, answer) = form(open("Provinsi Jawa Timur", "SMA", "afirmasi", "1"))
        val send = form.findViewById<View>(R.id.cvKirim)
        fill(form, R.id.etEmail to "budi@example.com", R.id.etJudul to "Jadwal", R.id.etIsiPesan to "Kapan daftar ulang?",
            R.id.etCaptcha to answer)
        send.performClick()
        // Read without waiting: the field and choice checks answer at once on the click.
        assertEquals("Nama harus diisi", ShadowToast.getTextOfLatestToast())

        fill(form, R.id.etNama to "Budi")
        send.performClick()
        assertEquals("Pilihan jawaban dari admin harus dipilih salah satu", ShadowToast.getTextOfLatestToast())

        form.findViewById<CheckBox>(R.id.cb2).isChecked = true
        // A captcha that cannot be right: "00000" unless that is the answer, then "11111".
        fill(form, R.id.etCaptcha to (if (answer == "00000") "11111" else "00000"))
        send.performClick()
        // The captcha refusal arrives later, hence the wait; trim ignores surrounding whitespace
        // in the toast.
        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast().trim() == "Captcha salah" })
        // A refused send leaves the form open with its input.
        assertFalse(form.isFinishing)
    }
}
