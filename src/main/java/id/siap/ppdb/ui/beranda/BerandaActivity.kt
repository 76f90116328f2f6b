/*
 * Home screen that lists peserta (regions) from BerandaViewModel and offers a search dialog that
 * either picks a region or looks up a student by registration number. A region chosen from the
 * list or from the dialog is stored in StateHolder before PilihJalurActivity opens. A found
 * student opens DetailDataSiswaActivity with the number last typed. The search dialog opens a
 * second dialog whose list uses the injected spinner adapter and writes the pick into
 * pesertaDipilih and into the first dialog's label. Ads load on each resume unless the state
 * holder reports a subscription.
 */
package id.siap.ppdb.ui.beranda

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.R
import id.siap.ppdb.data.local.db.entities.PesertaVo
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.databinding.ActivityBerandaBinding
import id.siap.ppdb.databinding.FragmentPencarianDialogBinding
import id.siap.ppdb.databinding.FragmentSpinnerCariDaerahBinding
import id.siap.ppdb.ui.detailDataSiswa.DetailDataSiswaActivity
import id.siap.ppdb.ui.pilihJalur.PilihJalurActivity
import id.siap.ppdb.util.OnItemClickListener
import id.siap.ppdb.util.SentryReporter
import id.siap.ppdb.util.Toaster
import id.siap.ppdb.util.addOnItemClickListener
import javax.inject.Inject
import org.jetbrains.anko.startActivity

@AndroidEntryPoint(AppCompatActivity::class)
class BerandaActivity : Hilt_BerandaActivity() {

    private lateinit var binding: ActivityBerandaBinding

    @Inject lateinit var stateHolder: StateHolder
    @Inject lateinit var listPesertaAdapter: ListPesertaAdapter
    @Inject lateinit var listSpinnerDaerahPesertaAdapter: ListSpinnerDaerahPesertaAdapter
    private val viewModel: BerandaViewModel by viewModels()

    /**
     * Region last picked in the region-search dialog. It stays null until a pick is made, and
     * while it is null btnCari on the region form does nothing.
     */
    private var pesertaDipilih: PesertaVo? = null
    /**
     * Registration number of the last student search. It is read when dataSiswa fires, so it
     * labels the result of that search.
     */
    private var noPendaftaran: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBerandaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An exception in initUi is only reported to Sentry, and the screen keeps whatever part
        // was already set up.
        try {
            initUi()
        } catch (e: Exception) {
            SentryReporter.sentryCapture(e)
        }
    }

    private fun initUi() {
        binding.rvListPeserta.apply {
            adapter = listPesertaAdapter
            layoutManager = LinearLayoutManager(this@BerandaActivity, RecyclerView.VERTICAL, false)
            addOnItemClickListener(object : OnItemClickListener {
                override fun onItemClicked(position: Int, view: View) {
                    // The position is looked up in the list last submitted to the adapter.
                    pilihPeserta(listPesertaAdapter.currentList[position])
                }
            })
        }

        viewModel.listPeserta.observe(this) { listPesertaAdapter.submitList(it) }
        viewModel.countPesertaText.observe(this) { binding.tvCountPeserta.text = it }
        // BerandaRepository posts the errors of getPeserta, searchPeserta and searchSiswa to one
        // LiveData, so this single observer shows all of them once.
        viewModel.getPesertaError.observe(this) { Toaster.makeErrorToast(this, it) }
        viewModel.searchListPeserta.observe(this) { listSpinnerDaerahPesertaAdapter.submitList(it) }
        // noPendaftaran is read here, when the result arrives, not when the search was sent.
        viewModel.dataSiswa.observe(this) {
            startActivity(
                Intent(this, DetailDataSiswaActivity::class.java)
                    .putExtra("extra_no_pendaftaran", noPendaftaran)
                    .putExtra("data_pilihan_siswa", it)
            )
        }

        binding.btnSearch.setOnClickListener { showDialogPencarian() }

        // Loads the region list once per onCreate; the result reaches the adapter through
        // listPeserta.
        viewModel.getPeserta()
    }

    /**
     * PilihJalurActivity reads the region from the state holder, not from an extra.
     */
    private fun pilihPeserta(peserta: PesertaVo) {
        stateHolder.setSelectedPeserta(peserta)
        startActivity<PilihJalurActivity>()
    }

    private fun showDialogPencarian() {
        // Each tap on btnSearch builds a new dialog and binding. Only pesertaDipilih and
        // noPendaftaran carry over between openings.
        val dialog = Dialog(this, R.style.Dialog90Style)
        val dialogBinding = FragmentPencarianDialogBinding.inflate(layoutInflater)
        // The layout and the transparent background are set on the window so the dialog spans the
        // full width.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent_00)
        dialog.setContentView(dialogBinding.root)

        // The two tabs switch between the region form and the student form; btnCari acts on the
        // form shown.
        fun showForm(siswa: Boolean) {
            dialogBinding.clFormCariSiswaContainer.visibility = if (siswa) View.VISIBLE else View.GONE
            dialogBinding.clFormCariDaerahContainer.visibility = if (siswa) View.GONE else View.VISIBLE
        }
        showForm(false)
        dialogBinding.btnCariDaerah.setOnClickListener { showForm(false) }
        dialogBinding.btnCariSiswa.setOnClickListener { showForm(true) }
        dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
        // The picker gets this dialog's binding so it can write the chosen name into
        // tvCariDaerahText.
        dialogBinding.clCariDaerahContainer.setOnClickListener { showDialogCariDaerah(dialogBinding) }

        dialogBinding.btnCari.setOnClickListener {
            // The visible container decides the action, so btnCari follows the tab tapped last.
            if (dialogBinding.clFormCariSiswaContainer.visibility == View.VISIBLE) {
                // The text is passed as typed, without trimming.
                noPendaftaran = dialogBinding.etCariSiswa.text.toString()
                viewModel.searchSiswa(noPendaftaran)
            } else {
                // Choosing a region does not dismiss the search dialog.
                pesertaDipilih?.let { pilihPeserta(it) }
            }
        }

        dialog.show()
    }

    private fun showDialogCariDaerah(pencarianBinding: FragmentPencarianDialogBinding) {
        // Built anew on each tap of the region field and shown on top of the still-open search
        // dialog.
        val dialog = Dialog(this, R.style.Dialog90Style)
        val dialogBinding = FragmentSpinnerCariDaerahBinding.inflate(layoutInflater)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent_00)
        dialog.setContentView(dialogBinding.root)

        dialogBinding.rvListDaerahPeserta.apply {
            // The adapter is the injected one that the searchListPeserta observer fills, so every
            // picker shows the latest search results.
            adapter = listSpinnerDaerahPesertaAdapter
            layoutManager = LinearLayoutManager(this@BerandaActivity, RecyclerView.VERTICAL, false)
            addOnItemClickListener(object : OnItemClickListener {
                override fun onItemClicked(position: Int, view: View) {
                    // Stores the pick for btnCari, shows its name in the search dialog and closes
                    // only this picker.
                    pesertaDipilih = listSpinnerDaerahPesertaAdapter.currentList[position]
                    pencarianBinding.tvCariDaerahText.text = pesertaDipilih?.nama
                    dialog.dismiss()
                }
            })
        }

        // An empty term lists every cached region.
        dialogBinding.etCariDaerah.doOnTextChanged { text, _, _, _ -> viewModel.searchPeserta(text.toString()) }
        // Called without a term so that the list is filled before anything is typed.
        viewModel.searchPeserta()

        dialog.show()
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so a subscription taken on another screen hides the banner when
        // the user returns.
        if (stateHolder.getSubscribe) {
            binding.adView.visibility = View.GONE
        } else {
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
            binding.adView.visibility = View.VISIBLE
        }
    }
}
