/*
 * Lists KuotaVo entries for the participant selected in StateHolder, with a header counting them,
 * search, pull-to-refresh and a kompetensi dialog for each entry. KuotaViewModel does the loading:
 * the activity calls getKuota, filter and getKompetensi and renders what listKuota, loading and
 * listKompetensi emit. The stringSearch field is shared by the search box and the listKuota
 * observer and decides whether the header names the participant or the search term. Search is
 * debounced with a Timer that is replaced on each keystroke and cancelled in onDestroy. A banner
 * ad loads on each resume unless the user is subscribed.
 */
package id.siap.ppdb.ui.kuota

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
import com.google.android.gms.ads.AdRequest
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.R
import id.siap.ppdb.data.local.db.entities.PesertaVo
import id.siap.ppdb.data.local.db.entities.KuotaVo
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.databinding.ActivityKuotaBinding
import id.siap.ppdb.databinding.DialogKompetensiBinding
import id.siap.ppdb.ui.pesan.PesanActivity
import id.siap.ppdb.util.SentryReporter
import id.siap.ppdb.util.shimmerLoading.ShimmerLoadingUtils
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import org.jetbrains.anko.intentFor

@AndroidEntryPoint(AppCompatActivity::class)
class KuotaActivity : Hilt_KuotaActivity(), OnJumlahClickListener {
  private lateinit var binding: ActivityKuotaBinding
  private lateinit var peserta: PesertaVo
  @Inject lateinit var stateHolder: StateHolder
  @Inject lateinit var kompetensiAdapter: ListKompetensiAdapter
  /**
   * Non-null means the list shows search results; it holds the HTML header text for them.
   */
  private var stringSearch: String? = null
  private var tahap: String? = null
  private var jenjang: String? = null
  private var jalur: String? = null
  /**
   * Replaced on every non-empty keystroke, because a cancelled Timer cannot schedule again.
   */
  private var timer = Timer()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityKuotaBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Any exception while wiring the screen goes to SentryReporter, and the screen stays as far as
    // it got.
    try {
      initUi()
    } catch (e: Exception) {
      SentryReporter.sentryCapture(e)
    }
  }

  /**
   * Created lazily on first access in initUi, so declaring it after onCreate does no harm.
   */
  private val viewModel: KuotaViewModel by viewModels()

  private fun initUi() {
    // If nothing is selected, peserta stays unassigned and the next read of it throws into
    // onCreate's catch.
    stateHolder.selectedPeserta?.let { peserta = it }
    tahap = stateHolder.selectedTahapKey
    jenjang = stateHolder.selectedJenjang?.key
    jalur = stateHolder.selectedJalur?.key
    binding.peserta = peserta
    binding.setText("<b>${peserta.nama}</b> dengan jumlah 0 sekolah")

    ShimmerLoadingUtils.start(binding.sflLoading)
    val adapter = ListKuotaAdapter(this)
    binding.rvListPeserta.adapter = adapter
    binding.rvListPeserta.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

    // The file name joins the three keys, e.g. "1", "smp", "zonasi" gives "1-smp-zonasi.json"; a
    // null key becomes "null".
    viewModel.getKuota(peserta.domain!!, "$tahap-$jenjang-$jalur.json")

    viewModel.listKuota.observe(this) { listKuota ->
      adapter.submitList(listKuota)
      if (stringSearch == null) {
        binding.setText("<b>${peserta.nama}</b> dengan jumlah ${listKuota.size} sekolah")
        // Clearing fires the TextWatcher only when the field held text, and that reloads through
        // getKuota.
        binding.tvPencarianText.text.clear()
      } else {
        binding.setText("$stringSearch dengan jumlah ${listKuota.size} sekolah")
      }
    }

    viewModel.loading.observe(this) { loading ->
      if (loading) {
        ShimmerLoadingUtils.start(binding.sflLoading)
      } else {
        ShimmerLoadingUtils.stop(binding.sflLoading)
      }
      binding.srlListPeserta.isRefreshing = loading
    }

    // Resetting stringSearch makes the next emission show the participant header again.
    binding.srlListPeserta.setOnRefreshListener {
      viewModel.getKuota(peserta.domain!!)
      stringSearch = null
      binding.ivSearch.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_search_primary))
    }
    binding.btnBack.setOnClickListener {
      onBackPressed()
    }

    settingSearch()

    binding.ibPesan.setOnClickListener {
      startActivity(intentFor<PesanActivity>())
    }
  }

  override fun onClick(kuota: KuotaVo) {
    // Each tap builds a new dialog, but its list reuses the injected kompetensiAdapter.
    val dialog = Dialog(this, R.style.Dialog90Style)
    val bindingKompetensi = DialogKompetensiBinding.inflate(layoutInflater)
    dialog.setContentView(bindingKompetensi.root)
    dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    dialog.window?.setBackgroundDrawableResource(R.color.transparent_00)

    bindingKompetensi.ivClose.setOnClickListener {
      dialog.cancel()
    }

    bindingKompetensi.rvListKompetensi.adapter = kompetensiAdapter
    bindingKompetensi.rvListKompetensi.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    // Kompetensi is loaded per kuota id into the injected adapter shared by every dialog, with one
    // observer however often a card is tapped.
    viewModel.getKompetensi(kuota.id)
    viewModel.listKompetensi.removeObservers(this)
    viewModel.listKompetensi.observe(this) { listKompetensi ->
      kompetensiAdapter.submitList(listKompetensi)
    }

    dialog.show()
  }

  private fun settingSearch() {
    binding.tvPencarianText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      // Typing "ab" quickly schedules a task for "a", cancels it on "b", and filters "ab" only 700
      // ms after the last key.
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        timer.cancel()
        if (s.isNullOrEmpty()) {
          // An emptied box reloads the full list and restores the search icon.
          viewModel.getKuota(peserta.domain!!)
          stringSearch = null
          binding.ivSearch.setImageDrawable(ContextCompat.getDrawable(this@KuotaActivity, R.drawable.ic_search_primary))
        } else {
          // Debounce: filter only after typing pauses for 700 ms
          timer = Timer()
          timer.schedule(object : TimerTask() {
            // Runs on the timer's own thread, not the main thread.
            override fun run() {
              // Set only when the debounced filter fires, and before it, so the next listKuota
              // emission shows the search header instead of the participant name.
              stringSearch = "Hasil pencarian <b>$s</b>"
              viewModel.filter(s.toString(), peserta.domain!!)
            }
          }, 700)
          // The close icon shows at once, before the filter fires.
          binding.ivSearch.setImageDrawable(ContextCompat.getDrawable(this@KuotaActivity, R.drawable.ic_close_primary))
        }
      }

      override fun afterTextChanged(s: Editable?) {
      }
    })
    binding.ivSearch.setOnClickListener {
      // The icon's constantState tells which mode is on: the search icon filters the current text
      // at once without waiting for the debounce.
      if (binding.ivSearch.drawable?.constantState == ContextCompat.getDrawable(this, R.drawable.ic_search_primary)?.constantState) {
        viewModel.filter(binding.tvPencarianText.text.toString(), peserta.domain!!)
      } else {
        // Clearing goes through the watcher, which reloads the full list and restores the search
        // icon.
        binding.tvPencarianText.text.clear()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Checked on every resume, so a subscription made elsewhere hides the ad on return.
    if (stateHolder.getSubscribe) {
      binding.adView.visibility = View.GONE
    } else {
      val adRequest = AdRequest.Builder().build()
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
