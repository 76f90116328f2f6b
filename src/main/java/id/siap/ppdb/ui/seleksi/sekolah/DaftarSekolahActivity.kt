/*
 * Lists the schools open to the selected participant, narrowed by a city filter or by typed search
 * text, and opens a dialog of a school's competencies when it is tapped. initUi reads the city
 * from the intent and the participant, stage, level and track from StateHolder, asks
 * SekolahViewModel for data, and observes its lists. A city picked in the dialog fed by
 * BerandaDaerahViewModel comes back through onClick(kota), and typing schedules a delayed search.
 * The fields filter and stringSearch are shared by these paths, and the list observer reads them
 * to build the heading.
 */
package id.siap.ppdb.ui.seleksi.sekolah

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.R
import id.siap.ppdb.data.local.db.entities.PesertaVo
import id.siap.ppdb.data.local.db.entities.SekolahVo
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.databinding.ActivityDaftarSekolahBinding
import id.siap.ppdb.databinding.DialogKompetensiBinding
import id.siap.ppdb.databinding.DialogPilihKotaBinding
import id.siap.ppdb.ui.berandaDaerah.BerandaDaerahViewModel
import id.siap.ppdb.ui.berandaDaerah.ListKotaAdapter
import id.siap.ppdb.ui.berandaDaerah.OnClickKotaListener
import id.siap.ppdb.ui.pesan.PesanActivity
import id.siap.ppdb.util.shimmerLoading.ShimmerLoadingUtils
import javax.inject.Inject
import org.jetbrains.anko.startActivity
import java.util.Timer
import java.util.TimerTask
import com.google.android.gms.ads.AdRequest

/**
 * Both click interfaces are served here: OnClickKotaListener for the city dialog and
 * SekolahOnClick for school rows, which is why onClick is overloaded by argument type.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class DaftarSekolahActivity : Hilt_DaftarSekolahActivity(), OnClickKotaListener, SekolahOnClick {

    @Inject
    lateinit var stateHolder: StateHolder
    lateinit var binding: ActivityDaftarSekolahBinding
    lateinit var peserta: PesertaVo
    internal val viewModel: SekolahViewModel by viewModels()
    private lateinit var dialog: Dialog

    private val viewModelBeranda: BerandaDaerahViewModel by viewModels()
    /**
     * City name used both as the bold heading and as the argument of every filterByKota call; set
     * from the intent, then replaced on each city pick.
     */
    lateinit var filter: String
    private lateinit var dialogKompetensi: Dialog
    private lateinit var bindingDialog: DialogKompetensiBinding
    private lateinit var kompetensiAdapter: ListKompetensiAdapter
    /**
     * Null means the list shows the city result; otherwise it holds the HTML heading of the last
     * search and is written from the Timer thread.
     */
    var stringSearch: String? = null
    /**
     * Replaced on each keystroke, because a cancelled java.util.Timer cannot schedule again.
     */
    private var timer: Timer = Timer()

    /**
     * These three keys, read from StateHolder in initUi, make up the JSON file name passed to the
     * view model.
     */
    private var tahap: String? = null
    private var jenjang: String? = null
    private var jalur: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects stateHolder during super.onCreate, so it must run before initUi reads the
        // state.
        super.onCreate(savedInstanceState)
        binding = ActivityDaftarSekolahBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUi()
    }

    private fun initUi() {

        ShimmerLoadingUtils.start(binding.sflLoading)

        intent.getStringExtra("extra_filter").let {
            // The extra must be present: a missing value throws here and the screen does not open.
            filter = it!!
        }

        // If no participant is selected, peserta stays uninitialised and the read at the binding
        // below throws.
        stateHolder.selectedPeserta?.let {
            peserta = it
        }

        tahap = stateHolder.selectedTahapKey
        jenjang = stateHolder.selectedJenjang?.key
        jalur = stateHolder.selectedJalur?.key

        binding.text = "<b>${filter}</b> dengan jumlah 0 sekolah"
        binding.peserta = peserta

        peserta.domain?.let { domain ->
            val fileName = "${tahap}-${jenjang}-${jalur}.json"
            viewModel.getSekolah(domain, fileName, filter)
        }

        // This is the same file name as above, and the same listKompetensi LiveData is later read
        // per school, where the filter on idSekolah keeps out other schools' entries.
        viewModel.getKompetensi(
            peserta.domain!!,
            "${tahap}-${jenjang}-${jalur}.json"
        )

        val adapter = ListSekolahAdapter(this)
        binding.rvListPeserta.adapter = adapter
        binding.rvListPeserta.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        viewModel.listSekolah.observe(this) { list ->
            adapter.submitList(list)

            // With no search active, the heading shows the city in bold, and the search box is
            // emptied to match the city result.
            if (stringSearch == null) {
                binding.text = "<b>${filter}</b> dengan jumlah ${list.size} sekolah"
                binding.tvPencarianText.text.clear()
            } else {
                // stringSearch already holds markup, so the heading reads like "Hasil pencarian
                // <b>abc</b> dengan jumlah 3 sekolah".
                binding.text = "$stringSearch dengan jumlah ${list.size} sekolah"
            }
        }

        viewModel.loading.observe(this) {
            // One loading flag drives both the shimmer placeholder and the pull-to-refresh
            // spinner.
            if (it) ShimmerLoadingUtils.start(binding.sflLoading)
            else ShimmerLoadingUtils.stop(binding.sflLoading)
            binding.srlListPeserta.isRefreshing = it
        }

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnSearch.setOnClickListener {
            showDialogPilihKota()
        }

        binding.srlListPeserta.setOnRefreshListener {
            // Refreshing reloads by the current city, even while a search is shown.
            viewModel.filterByKota(filter, peserta.domain!!)
        }

        settingSearch()

        // The competency dialog is built once and reused for every school tap; only its adapter is
        // swapped in onClick(sekolah).
        dialogKompetensi = Dialog(this@DaftarSekolahActivity, R.style.Dialog90Style)
        bindingDialog = DialogKompetensiBinding.inflate(layoutInflater)
        dialogKompetensi.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialogKompetensi.window?.setBackgroundDrawableResource(R.color.transparent_00)
        dialogKompetensi.setContentView(bindingDialog.root)
        bindingDialog.rvListKompetensi.layoutManager = LinearLayoutManager(this@DaftarSekolahActivity, RecyclerView.VERTICAL, false)

        bindingDialog.ivClose.setOnClickListener {
            dialogKompetensi.dismiss()
        }

        binding.ibPesan.setOnClickListener {
            startActivity<PesanActivity>()
        }
    }

    private fun showDialogPilihKota() {
        // Clearing the search here makes the next list result show the city heading.
        stringSearch = null
        val adapter = ListKotaAdapter(this, null, this)

        // A new dialog is created on each open and kept in the field so that onClick(kota) can
        // dismiss it.
        dialog = Dialog(this@DaftarSekolahActivity, R.style.Dialog90Style)
        val binding = DialogPilihKotaBinding.inflate(layoutInflater)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawableResource(R.color.transparent_00)
        dialog.setContentView(binding.root)

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.rvListKota.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvListKota.adapter = adapter


        peserta.domain?.let {
            viewModelBeranda.getKota(it)
        }

        // Show the dialog once the city list is loaded, then stop observing
        viewModelBeranda.listKota.observe(this) {
            if (!it.isNullOrEmpty()) {
                // LiveData hands an already loaded list to a new observer at once, so on later
                // opens the dialog can show the cached cities before getKota answers.
                if (!dialog.isShowing) {
                    adapter.submitList(it)
                    dialog.show()

                    viewModelBeranda.listKota.removeObservers(this)
                }
            }
        }
    }

    override fun onClick(kota: String) {
        dialog.dismiss()

        // The filter is set before the request so that the heading built from the result names the
        // new city.
        filter = kota
        viewModel.filterByKota(kota, peserta.domain!!)
    }

    private fun settingSearch() {
        // Debounces typing: the search runs 700 ms after the last change
        binding.tvPencarianText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change drops the pending search, so only text left unchanged for 700 ms is
                // searched.
                timer.cancel()
                if (s.isNullOrEmpty()) {
                    // An empty box restores the city result and turns the icon back into the
                    // search button.
                    viewModel.filterByKota(filter, peserta.domain!!)
                    stringSearch = null

                    binding.ivSearch.setImageDrawable(
                        ContextCompat.getDrawable(this@DaftarSekolahActivity, R.drawable.ic_search_primary)
                    )
                } else {
                    timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            // Runs on the Timer's background thread, not the main thread;
                            // stringSearch is set before the search call, so the list observer
                            // sees it when the result arrives.
                            stringSearch = "Hasil pencarian <b>${s}</b>"
                            viewModel.searchSekolah(s.toString(), peserta.domain!!)
                        }
                    }, 700)
                    // The close icon marks that the box has text, so tapping it clears the box.
                    binding.ivSearch.setImageDrawable(
                        ContextCompat.getDrawable(this@DaftarSekolahActivity, R.drawable.ic_close_primary)
                    )
                }
            }
        })

        // The icon doubles as search button or clear button depending on its drawable
        binding.ivSearch.setOnClickListener {
            // Drawables are compared by constant state, since getDrawable hands back a new instance
            // on each call.
            if (binding.ivSearch.drawable?.constantState == ContextCompat.getDrawable(this, R.drawable.ic_search_primary)?.constantState) {
                // Runs the search at once, without the timer delay.
                viewModel.searchSekolah(binding.tvPencarianText.text.toString(), peserta.domain!!)
            } else {
                // Clearing fires onTextChanged with empty text, which restores the city list and
                // the search icon.
                binding.tvPencarianText.text.clear()
            }
        }
    }

    override fun onClick(sekolah: SekolahVo) {
        viewModel.getKompetensi(
            peserta.domain!!,
            sekolah.id
        )

        // The observer of the school tapped before goes, and a list of another school, such as
        // the one held from that tap, is not shown for this one.
        viewModel.listKompetensi.removeObservers(this)
        viewModel.listKompetensi.observe(this) {
            // An empty list passes this check, because any returns false for it, and the dialog
            // then opens with no items.
            if (it.any { kompetensi -> kompetensi.idSekolah != sekolah.id }) return@observe
            // Each adapter is tied to the tapped school, so a new one is made per tap.
            kompetensiAdapter = ListKompetensiAdapter(sekolah)
            bindingDialog.rvListKompetensi.adapter = kompetensiAdapter
            kompetensiAdapter.submitList(it)


            dialogKompetensi.show()
        }
    }

    override fun onResume() {
        super.onResume()

        // The subscription is checked on every resume, so a change made elsewhere applies when the
        // user returns.
        if (stateHolder.getSubscribe) {
            binding.adView.visibility = View.GONE
        } else {
            val adRequest: AdRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
            binding.adView.visibility = View.VISIBLE
        }
    }

    // The search pending when the screen goes is cancelled with its timer's thread.
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}
