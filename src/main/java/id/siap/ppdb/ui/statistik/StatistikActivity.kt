/*
 * Shows per-school statistics for the peserta selected in StateHolder, loaded through
 * StatistikViewModel and narrowed by a search box that waits for typing to pause. initUi reads the
 * selection, requests the data once, then observes listStatistik and loading to fill the adapter,
 * the header text and the loading indicators. Typing, the search icon and pull-to-refresh all call
 * back into the view model. The shared stringSearch field decides which header wording the next
 * list emission uses. On every resume the ad banner is hidden or loaded according to the
 * subscription flag.
 */
package id.siap.ppdb.ui.statistik

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.R
import id.siap.ppdb.data.local.db.entities.PesertaVo
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.databinding.ActivityStatistikBinding
import id.siap.ppdb.ui.pesan.PesanActivity
import id.siap.ppdb.util.SentryReporter
import id.siap.ppdb.util.shimmerLoading.ShimmerLoadingUtils
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class StatistikActivity : Hilt_StatistikActivity() {

    @Inject
    lateinit var listStatistikAdapter: ListStatistikAdapter

    @Inject
    lateinit var stateHolder: StateHolder

    lateinit var binding: ActivityStatistikBinding
    /**
     * initUi needs StateHolder.selectedPeserta to be set; if it is null, this stays unassigned,
     * the next read throws, and the catch in onCreate reports it with the rest of the setup
     * skipped.
     */
    lateinit var peserta: PesertaVo
    private var jenjang: String? = null
    private var jalur: String? = null
    private var tahap: String? = null
    /**
     * A cancelled Timer cannot schedule again, so each non-empty keystroke makes a new one after
     * cancelling the old one.
     */
    private var timer = Timer()

    private val viewModel: StatistikViewModel by viewModels()

    /**
     * When null, the header shows the peserta name and the row count; otherwise it holds the HTML
     * search wording that replaces the name.
     */
    var stringSearch: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatistikBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any exception thrown during setup is sent to SentryReporter instead of crashing the
        // activity.
        try {
            initUi()
        } catch (e: Exception) {
            SentryReporter.sentryCapture(e)
        }
    }

    private fun initUi() {
        stateHolder.selectedPeserta?.let { peserta = it}
        tahap = stateHolder.selectedTahapKey
        jenjang = stateHolder.selectedJenjang?.key
        jalur = stateHolder.selectedJalur?.key

        binding.peserta = peserta
        // The count stays at 0 until listStatistik first emits.
        binding.text = "<b>${peserta.nama}</b> dengan jumlah 0 sekolah"

        ShimmerLoadingUtils.start(binding.sflLoading)
        binding.rvListPeserta.run {
            adapter = listStatistikAdapter
            layoutManager = LinearLayoutManager(this@StatistikActivity, LinearLayoutManager.VERTICAL, false)
        }
        // Kotlin templates print a null key as the text null, so with tahap A, jenjang B and a
        // null jalur the name is A-B-null.json.
        val fileName = "$tahap-$jenjang-$jalur.json"
        viewModel.getStatistik(peserta.domain!!, fileName)

        viewModel.listStatistik.observe(this) {
            listStatistikAdapter.submitList(it)
            // With no search active, the search box is emptied so it matches the unfiltered list.
            if (stringSearch == null) {
                binding.text = "<b>${peserta.nama}</b> dengan jumlah ${it.size} sekolah"
                binding.tvPencarianText.text!!.clear()
            } else {
                binding.text = "$stringSearch dengan jumlah ${it.size} sekolah"
            }
        }
        // One loading flag drives both the swipe-refresh spinner and the shimmer placeholder.
        viewModel.loading.observe(this) {
            binding.srlListPeserta.isRefreshing = it
            if (it) ShimmerLoadingUtils.start(binding.sflLoading)
            else ShimmerLoadingUtils.stop(binding.sflLoading)
        }
        binding.srlListPeserta.run {
            setOnRefreshListener {
                // Refresh and an empty search call getStatistik without the file name, unlike
                // the first load.
                viewModel.getStatistik(peserta.domain!!)
                stringSearch = null
                binding.ivSearch.setImageDrawable(ContextCompat.getDrawable(this@StatistikActivity, R.drawable.ic_search_primary))
            }
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        settingSearch()

        binding.ibPesan.setOnClickListener {
            startActivity(Intent(this@StatistikActivity, PesanActivity::class.java))
        }
    }

    private fun settingSearch() {
        binding.tvPencarianText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cancelling before either branch stops a search queued for older text from firing
                // after the box is edited or cleared.
                timer.cancel()
                if (s.isNullOrEmpty()) {
                    viewModel.getStatistik(peserta.domain!!)
                    stringSearch = null
                    binding.ivSearch.setImageDrawable(ContextCompat.getDrawable(this@StatistikActivity, R.drawable.ic_search_primary))
                }
                else {
                    // filter only after typing has paused for 700 ms
                    timer = Timer()
                    timer.schedule(object : TimerTask() {
                        // This runs on the Timer's background thread, not on the main thread.
                        override fun run() {
                            // stringSearch is set here, before filter is called, so the header
                            // switches to the search wording only once the delayed filter has
                            // fired.
                            stringSearch = "Hasil pencarian <b>$s</b>"
                            viewModel.filter(s.toString(), peserta.domain!!)
                        }
                    }, 700)
                    // The icon turns into a close button at once, before the delayed filter runs,
                    // so a tap can clear the box.
                    binding.ivSearch.setImageDrawable(ContextCompat.getDrawable(this@StatistikActivity, R.drawable.ic_close_primary))
                }
            }

        })

        binding.ivSearch.setOnClickListener {
            // Icons are compared by constantState. The search icon filters at once with the
            // current text and skips the 700 ms wait. The close icon empties the box, which
            // reaches the empty branch of onTextChanged: that reloads the full list and restores
            // the search icon.
            if (binding.ivSearch.drawable?.constantState == ContextCompat.getDrawable(this@StatistikActivity, R.drawable.ic_search_primary)?.constantState) {
                viewModel.filter(binding.tvPencarianText.text.toString(), peserta.domain!!)
            } else {
                binding.tvPencarianText.text!!.clear()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A subscriber gets no ad request at all; everyone else gets a fresh ad request on every
        // resume.
        if (stateHolder.getSubscribe) {
            binding.adView.visibility = View.GONE
        } else {
            binding.adView.run {
                val adRequest = AdRequest.Builder().build()
                loadAd(adRequest)
                visibility = View.VISIBLE
            }
        }
    }

    // The search pending when the screen goes is cancelled with its timer's thread.
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}
