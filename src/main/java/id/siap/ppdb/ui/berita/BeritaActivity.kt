/*
 * Shows news items passed in the intent under a header that counts them for the participant
 * selected in StateHolder, and opens DetailBeritaActivity for a tapped item. onCreate reads the
 * list, then initUi binds the header, attaches the injected vertical adapter and submits that same
 * list, so adapter positions index listBerita. onResume shows or hides the banner ad by
 * subscription state.
 */
package id.siap.ppdb.ui.berita

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.data.local.db.entities.PesertaVo
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.data.remote.model.Berita
import id.siap.ppdb.databinding.ActivityBeritaBinding
import id.siap.ppdb.util.OnItemClickListener
import id.siap.ppdb.util.SentryReporter
import id.siap.ppdb.util.addOnItemClickListener
import javax.inject.Inject
import org.jetbrains.anko.internals.AnkoInternals

@AndroidEntryPoint(AppCompatActivity::class)
class BeritaActivity : Hilt_BeritaActivity() {

    private lateinit var binding: ActivityBeritaBinding

    @Inject lateinit var listBeritaVerticalAdapter: ListBeritaVerticalAdapter
    @Inject lateinit var stateHolder: StateHolder

    private var peserta: PesertaVo? = null
    private var listBerita: List<Berita.BeritaItem> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBeritaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        peserta = stateHolder.selectedPeserta
        // The extra must be present; a missing list makes !! throw here, before the try block
        // around initUi.
        listBerita = intent?.getParcelableArrayListExtra("extra_list_berita")!!

        try {
            initUi()
        } catch (e: Exception) {
            SentryReporter.sentryCapture(e)
        }
    }

    private fun initUi() {
        val selectedPeserta = stateHolder.selectedPeserta

        // Example: three items and a participant named X give "<b>3</b> berita di <b>X</b>"; with
        // no selected participant the name interpolates as the text null.
        binding.text = "<b>${listBerita.size}</b> berita di <b>${selectedPeserta?.nama}</b>"
        binding.peserta = stateHolder.selectedPeserta

        binding.rvListBerita.apply {
            adapter = listBeritaVerticalAdapter
            layoutManager = LinearLayoutManager(
                applicationContext,
                LinearLayoutManager.VERTICAL, false
            )
            addOnItemClickListener(object : OnItemClickListener {
                override fun onItemClicked(position: Int, view: View) {
                    // The click position indexes listBerita because the adapter holds this same
                    // list; the tapped item is sent on as the extra_berita parcelable.
                    startActivity(
                        AnkoInternals.createIntent(
                            this@BeritaActivity,
                            DetailBeritaActivity::class.java,
                            arrayOf(Pair("extra_berita", listBerita[position]))
                        )
                    )
                }
            })
        }

        listBeritaVerticalAdapter.submitList(listBerita)

        binding.ivBackIcon.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        // Read on every resume, so a subscription change applies when the user returns;
        // non-subscribers get a new ad request each time.
        val isSubscribe = stateHolder.getSubscribe
        if (isSubscribe) {
            binding.adView.visibility = View.GONE
        } else {
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
            binding.adView.visibility = View.VISIBLE
        }
    }
}
