/*
 * Shows the school locations for the selected participant, filtered either by a city or by a typed
 * search, with a city-picker dialog and a banner ad. onCreate inflates the layout and runs initUi,
 * which reads the filter extra and the stored selection, asks LokasiViewModel to load a JSON file
 * named from tahap, jenjang and jalur, and observes listLokasi and loading. Picking a city,
 * pulling to refresh and emptying the search field all call filterByKota, while typed text calls
 * searchSekolah after a 700 ms pause. The shared stringSearch decides whether the header describes
 * the city filter or the search phrase.
 */
package id.siap.ppdb.ui.lokasi

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.R
import id.siap.ppdb.data.local.db.entities.PesertaVo
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.databinding.ActivityLokasiBinding
import id.siap.ppdb.databinding.DialogPilihKotaBinding
import id.siap.ppdb.ui.berandaDaerah.BerandaDaerahViewModel
import id.siap.ppdb.ui.berandaDaerah.ListKotaAdapter
import id.siap.ppdb.ui.berandaDaerah.OnClickKotaListener
import id.siap.ppdb.ui.pesan.PesanActivity
import id.siap.ppdb.util.SentryReporter
import id.siap.ppdb.util.shimmerLoading.ShimmerLoadingUtils
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import org.jetbrains.anko.startActivity

@AndroidEntryPoint(AppCompatActivity::class)
class LokasiActivity: OnClickKotaListener, Hilt_LokasiActivity() {

    lateinit var binding: ActivityLokasiBinding
    /**
     * City name used in the header and in every filterByKota call; it starts as the "extra_filter"
     * intent extra and is replaced in onClick.
     */
    lateinit var filter: String
    private var tahap: String? = null
    private var jenjang: String? = null
    private var jalur: String? = null
    private lateinit var dialog : Dialog
    /**
     * Assigned only when stateHolder.selectedPeserta is non-null; otherwise its first read in
     * initUi throws, and onCreate catches and reports that.
     */
    lateinit var peserta: PesertaVo
    @Inject lateinit var stateHolder: StateHolder
    internal val viewModel by viewModels<LokasiViewModel>()
    @Inject lateinit var listLokasiAdapter: ListLokasiAdapter
    private val viewModelBeranda by viewModels<BerandaDaerahViewModel>()
    /**
     * Null while the list reflects a city filter; the delayed search task sets it to a bold "Hasil
     * pencarian" phrase, and showDialogPilihKota or an emptied search field reset it.
     */
    var stringSearch: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLokasiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any exception from initUi, such as a missing extra or unset peserta, is sent to
        // SentryReporter, leaving the screen only partly set up.
        try {
            initUi()
        }catch (e: Exception) {
            SentryReporter.sentryCapture(e)
        }
    }


    private fun initUi() {
        ShimmerLoadingUtils.start(binding.sflLoading)

        filter = intent.getStringExtra("extra_filter")!!

        stateHolder.selectedPeserta?.let {
            peserta = it
        }

        tahap = stateHolder.selectedTahapKey
        jenjang = stateHolder.selectedJenjang?.key
        jalur = stateHolder.selectedJalur?.key


        /**
         * Set Data
         */
        binding.text = "<b>$filter</b> dengan jumlah 0 sekolah"
        binding.peserta = peserta
        // Without a domain no load is requested and the header keeps its zero count.
        peserta.domain?.let {
            // With tahap "2", jenjang "A" and jalur "B" this gives "2-A-B.json"; a null key is
            // written into the name as the text "null".
            val fileName = "$tahap-$jenjang-$jalur.json"
            viewModel.getLokasi(
                domain = it,
                json = fileName,
                filter = filter)
        }


        /**
         * Set Adapter
         */
        binding.rvListPeserta.adapter = listLokasiAdapter
        binding.rvListPeserta.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewModel.listLokasi.observe(this) {
            listLokasiAdapter.submitList(it)

            // Only in the city-filter case is the search box cleared, so a search result keeps its
            // query visible; clearing text that is still there fires onTextChanged, which reloads
            // by city once more.
            if (stringSearch== null) {
                binding.text = "<b>$filter</b> dengan jumlah ${it.size} sekolah"
                binding.tvPencarianText.text.clear()
            } else {
                binding.text = "$stringSearch dengan jumlah ${it.size} sekolah"
            }
        }


        /**
         * SET LOADING
         */
        viewModel.loading.observe(this) {
            if (it) {
                ShimmerLoadingUtils.start(binding.sflLoading)
            } else {
                ShimmerLoadingUtils.stop(binding.sflLoading)
            }
            // The swipe-refresh spinner follows the same loading flag as the shimmer.
            binding.srlListPeserta.isRefreshing = it
        }


        /**
         * SET EVENT LISTENER
         */
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnSearch.setOnClickListener { showDialogPilihKota() }
        binding.srlListPeserta.setOnRefreshListener { viewModel.filterByKota(filter, peserta.domain!!) }
        settingSearch()

        binding.ibPesan.setOnClickListener{ startActivity<PesanActivity>() }
    }

    private fun showDialogPilihKota() {
        // Resetting here makes the list for the city picked next show the city header rather than
        // the old search phrase.
        stringSearch = null
        dialog = Dialog(this, R.style.Dialog90Style)
        val binding = DialogPilihKotaBinding.inflate(layoutInflater)

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent_00)
        dialog.setContentView(binding.root)

        //Event Listener
        binding.ivClose.setOnClickListener { dialog.dismiss() }

        //Recyclerview
        binding.rvListKota.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val listKotaAdapter = ListKotaAdapter(this, null, this)
        binding.rvListKota.adapter = listKotaAdapter

        /**
         * GET DATA KOTA
         */
        peserta.domain?.let { viewModelBeranda.getKota(it) }

        // Shows the dialog only once a non-empty list arrives, then removes this activity's
        // observers on listKota so later emissions don't reopen it; a null or empty list leaves
        // the dialog hidden and the observer attached.
        viewModelBeranda.listKota.observe(this) {
            if (!it.isNullOrEmpty()) {
                if (!dialog.isShowing) {
                    listKotaAdapter.submitList(it)
                    dialog.show()
                    viewModelBeranda.listKota.removeObservers(this)
                }
            }
        }
    }

    /**
     * Called by ListKotaAdapter when a city is tapped; updating filter first makes later refreshes
     * and cleared searches use the new city.
     */
    override fun onClick(kota: String) {
        dialog.dismiss()
        filter = kota
        viewModel.filterByKota(kota, peserta.domain!!)
    }

    private fun settingSearch() {
        // A cancelled Timer can't be reused, so each keystroke cancels the pending task and builds
        // a new Timer; only text left unchanged for 700 ms reaches searchSekolah, so typing "abc"
        // quickly runs one search for "abc".
        var timer = Timer()
        binding.tvPencarianText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                timer.cancel()
                if (s == null || s.isEmpty()) {
                    viewModel.filterByKota(filter, peserta.domain!!)
                    stringSearch = null
                    binding.ivSearch.setImageDrawable(ContextCompat.getDrawable(this@LokasiActivity, R.drawable.ic_search_primary))
                } else {
                    timer = Timer()
                    // run executes on the Timer's own background thread, not the main thread.
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            viewModel.searchSekolah(s.toString(), peserta.domain!!)
                            stringSearch = "Hasil pencarian <b>$s</b>"
                        }
                    }, 700)

                    // The close icon marks a non-empty field, and the ivSearch click handler reads
                    // this back.
                    binding.ivSearch.setImageDrawable(ContextCompat.getDrawable(this@LokasiActivity, R.drawable.ic_close_primary))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // With the search icon showing, searches the current text at once; with the close icon
        // showing, clears the field, which through onTextChanged returns to the city list.
        binding.ivSearch.setOnClickListener {
            // Compares constant states, since getDrawable returns a new instance each call; the icon
            // is the only record of whether the field holds text.
            if (binding.ivSearch.drawable?.constantState == ContextCompat.getDrawable(this, R.drawable.ic_search_primary)?.constantState) {
                viewModel.searchSekolah(binding.tvPencarianText.text.toString(), peserta.domain!!)
            } else {
                binding.tvPencarianText.text.clear()
            }
        }

    }

    override fun onResume() {
        super.onResume()

        // A subscriber gets the ad hidden without loading; otherwise a fresh ad request is made on
        // every resume.
        if (stateHolder.getSubscribe) {
            /**
             * Hide Ads kalau langganan
             */
            binding.adView.visibility = View.GONE
        } else {
            /**
             * Show Ads kalau belum langganan
             */
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
            binding.adView.visibility = View.VISIBLE
        }
    }
}
