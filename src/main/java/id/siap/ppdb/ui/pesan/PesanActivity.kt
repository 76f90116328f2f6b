/*
 * Shows the messages for the participant, level and stage held in StateHolder, and offers
 * pull-to-refresh and a button to create a new message. initUi reads that state and wires the
 * list, the scroll-driven card animation and the click handlers. It then asks PesanViewModel to
 * load and observes listPesan and loading to update the list, the count text and the refresh
 * spinner. onResume shows an ad only for users who are not subscribed.
 */
package id.siap.ppdb.ui.pesan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.data.local.db.entities.PesertaVo
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.databinding.ActivityPesanBinding
import id.siap.ppdb.util.SentryReporter
import id.siap.ppdb.util.scrollListener.RecyclerViewOnScrollListener
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class PesanActivity : Hilt_PesanActivity() {
    @Inject
    lateinit var listPesanAdapter : ListPesanAdapter

    @Inject
    lateinit var stateHolder : StateHolder

    private val viewModel : PesanViewModel by viewModels()

    private lateinit var binding : ActivityPesanBinding

    private var jenjang : String? = null
    private var tahap : String? = null
    private lateinit var peserta: PesertaVo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPesanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any exception from initUi is reported to Sentry, and the screen is left only partly set
        // up.
        try {
            initUi()
        } catch (e: Exception) {
            SentryReporter.sentryCapture(e)
        }
    }

    private fun initUi() {
        // The spinner starts on and is turned off by the loading observer once the request
        // settles.
        binding.srlListPesan.isRefreshing = true

        jenjang = stateHolder.selectedJenjang?.key
        tahap = stateHolder.selectedTahapKey
        // If no participant is selected, peserta stays unassigned and the next line throws, which
        // onCreate catches.
        stateHolder.selectedPeserta?.let{ peserta = it }

        binding.peserta = peserta
        // The text carries HTML bold tags, and the count reads 0 until the first list arrives.
        binding.text = "<b>${peserta.nama}</b> dengan jumlah 0 pesan"
        binding.rvListPesan.adapter = listPesanAdapter
        binding.rvListPesan.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.rvListPesan.addOnScrollListener(object : RecyclerViewOnScrollListener(){
            override fun hide() {
                // The card slides down by its height plus its bottom margin, e.g. a 120px card
                // with a 16px margin moves 136px, fully off screen.
                binding.cvPesan.animate()
                    .translationY((binding.cvPesan.height + ((binding.cvPesan.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)).toFloat())
                    .setInterpolator(AccelerateInterpolator(2.0f)).start()
            }

            override fun show() {
                binding.cvPesan.animate().translationY(0f)
                    .setInterpolator(DecelerateInterpolator(2.0f)).start()
            }

        })
        // The stage key gets ".json" appended, so a tahap of "1" requests "1.json".
        viewModel.getPesan(peserta.domain!!, jenjang!!, "$tahap.json")
        viewModel.listPesan.observe(this, {
            // The "no data" label appears only when the loaded list is empty.
            binding.tvTidakAdaData.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            listPesanAdapter.submitList(it)
            binding.text = "<b>${peserta.nama}</b> dengan jumlah ${it.size} pesan"
        })

        viewModel.loading.observe(this, {
            binding.srlListPesan.isRefreshing = it
        })

        binding.btnBack.setOnClickListener { onBackPressed() }
        // Refreshing repeats the same request with the values read when the screen was set up.
        binding.srlListPesan.setOnRefreshListener { viewModel.getPesan(peserta.domain!!, jenjang!!, "$tahap.json") }
        binding.ibPesan.setOnClickListener {
            startActivity(Intent(this, CreatePesanActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // A new ad request is built on every resume for users who are not subscribed.
        if (stateHolder.getSubscribe) {
            binding.adView.visibility = View.GONE
        } else {
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
            binding.adView.visibility = View.VISIBLE
        }
    }
}
