/*
 * Shows the rules screen with two tabs, one holding the Juknis fragment and one the download-list
 * fragment. It requests the rules JSON that matches the participant, level and path stored in
 * StateHolder. A banner ad is shown only to users who are not subscribed.
 */
package id.siap.ppdb.ui.aturan

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.databinding.ActivityAturanBinding
import id.siap.ppdb.ui.aturan.daftarUnduhan.DaftarUnduhanFragment
import id.siap.ppdb.ui.aturan.juknis.JuknisFragment
import id.siap.ppdb.ui.pesan.PesanActivity
import id.siap.ppdb.util.SentryReporter

import javax.inject.Inject

import org.jetbrains.anko.intentFor

@AndroidEntryPoint(AppCompatActivity::class)
class AturanActivity : Hilt_AturanActivity() {

    private lateinit var binding: ActivityAturanBinding

    @Inject
    lateinit var stateHolder: StateHolder

    private val viewModel: AturanViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAturanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The pager is set up before the data request. Any exception from either step is reported
        // and swallowed, which leaves the screen with whatever was already built.
        try {
            setUpViewPager()
            initUi()
        } catch (e: Exception) {
            SentryReporter.sentryCapture(e)
        }
    }

    private fun initUi() {

        val peserta = stateHolder.selectedPeserta
        val jenjang = stateHolder.selectedJenjang?.key
        val jalur = stateHolder.selectedJalur?.key

        // A null participant yields the text "null" as the domain, and a missing key puts "null"
        // into the file name. With the keys smp and zonasi, the file is smp-zonasi.json.
        viewModel.getJuknis(peserta?.domain.toString(), "$jenjang-$jalur.json")

        binding.apply {

            this.peserta = peserta

            btnBack.setOnClickListener { onBackPressed() }

            ibPesan.setOnClickListener {
                startActivity(intentFor<PesanActivity>())
            }
        }
    }

    private fun setUpViewPager() {
        val pagerAdapter = AturanViewPagerAdapter(supportFragmentManager, lifecycle).apply {
            addFragment(JuknisFragment(), "Juknis")
            addFragment(DaftarUnduhanFragment(), "Daftar Unduhan")
        }

        binding.apply {
            vpPendaftaran.adapter = pagerAdapter
            TabLayoutMediator(tlPendaftaran, vpPendaftaran) { tab, position ->
                tab.text = pagerAdapter.getPageTitle(position)
            }.attach()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume rather than once, so returning to this screen after the
        // subscription state changes updates the ad straight away.
        if (stateHolder.getSubscribe) {
            binding.adView.visibility = View.GONE
        } else {
            val adRequest: AdRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
            binding.adView.visibility = View.VISIBLE
        }
    }
}
