/*
 * Shows the registration schedule for the participant, stage, level and track chosen earlier and
 * kept in StateHolder, plus a banner ad for users without a subscription. onCreate inflates the
 * binding and runs initUi. initUi starts a load through the ViewModel and wires its three LiveData
 * streams to the list, the no-data text and the swipe-refresh spinner. Pull-to-refresh repeats the
 * same request.
 */
package id.siap.ppdb.ui.jadwalPendaftaran

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.databinding.ActivityJadwalPendaftaranBinding
import id.siap.ppdb.ui.pesan.PesanActivity
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject
import org.jetbrains.anko.intentFor

@AndroidEntryPoint(AppCompatActivity::class)
class JadwalPendaftaranActivity : Hilt_JadwalPendaftaranActivity() {

    private lateinit var binding: ActivityJadwalPendaftaranBinding

    private val viewModel: JadwalPendaftaranViewModel by viewModels()

    @Inject lateinit var jadwalAdapter: ListJadwalAdapter
    @Inject lateinit var stateHolder: StateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills the @Inject fields during super.onCreate, so jadwalAdapter and stateHolder
        // are read only after this call.
        super.onCreate(savedInstanceState)
        binding = ActivityJadwalPendaftaranBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If setup throws, the inflated layout stays on screen and the exception is only reported.
        try {
            initUi()
        } catch (e: Exception) {
            SentryReporter.sentryCapture(e)
        }
    }

    private fun initUi() {
        // The spinner is on before any result arrives and follows the posted result's loading
        // stream from then on.
        binding.srlListJadwal.isRefreshing = true
        val peserta = stateHolder.selectedPeserta
        val tahapKode = stateHolder.selectedTahapKey
        val jenjangKode = stateHolder.selectedJenjang?.key
        val jalurKode = stateHolder.selectedJalur?.key

        binding.peserta = peserta

        // Nothing is loaded when there is no participant or domain. The file name joins the three
        // keys with dashes, so keys A, B and C give A-B-C.json, and a null jenjang or jalur key
        // appears as the text null.
        peserta?.domain?.let { domain ->
            viewModel.getJadwal(domain, "$tahapKode-$jenjangKode-$jalurKode.json")
        }

        viewModel.listJadwal.observe(this) { jadwal ->
            when {
                // An empty list shows the no-data text and clears rows from an earlier load.
                jadwal == null || jadwal.isNullOrEmpty() -> {
                    binding.tvTidakAdaData.visibility = View.VISIBLE
                    jadwalAdapter.submitList(jadwal)
                }
                else -> {
                    binding.tvTidakAdaData.visibility = View.GONE
                    // The adapter and layout manager are attached only when a non-empty list
                    // arrives, and they are reassigned on each later non-empty list.
                    binding.rvListJadwal.adapter = jadwalAdapter
                    binding.rvListJadwal.layoutManager =
                        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

                    jadwalAdapter.submitList(jadwal)
                }
            }
        }

        viewModel.loading.observe(this) { loading ->
            binding.srlListJadwal.isRefreshing = loading
        }

        // An error shows the no-data text but leaves any rows already in the list.
        viewModel.error.observe(this) {
            binding.tvTidakAdaData.visibility = View.VISIBLE
        }

        // Refresh reuses the values captured at the top of initUi, so selections changed in
        // StateHolder after creation are not picked up.
        binding.srlListJadwal.setOnRefreshListener {
            peserta?.domain?.let { domain ->
                viewModel.getJadwal(domain, "$tahapKode-$jenjangKode-$jalurKode.json")
            }
        }

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.ibPesan.setOnClickListener {
            startActivity(intentFor<PesanActivity>())
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a change to getSubscribe made while the screen was hidden
        // takes effect on return, and unsubscribed users get a fresh ad request each time.
        when {
            stateHolder.getSubscribe -> {
                binding.adView.visibility = View.GONE
            }
            else -> {
                val adRequest = AdRequest.Builder().build()
                binding.adView.loadAd(adRequest)
                binding.adView.visibility = View.VISIBLE
            }
        }
    }
}
