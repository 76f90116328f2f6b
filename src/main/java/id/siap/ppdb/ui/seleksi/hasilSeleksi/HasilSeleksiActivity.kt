/*
 * Loads and shows one ranking list through HasilSeleksiViewModel. The list is keyed by the region,
 * jalur and jenjang in StateHolder, plus the stage key and the school and competency from the
 * intent. The same load runs at start and on every swipe refresh, and the search box passes its
 * text to viewModel.filter.
 */
package id.siap.ppdb.ui.seleksi.hasilSeleksi

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.data.local.db.entities.SekolahVo
import id.siap.ppdb.data.local.db.entities.SeleksiKompetensiVo
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.databinding.ActivityHasilSeleksiBinding
import javax.inject.Inject

/**
 * The ranking of one competency of one school, started from the competency dialog of
 * DaftarSekolahActivity with "extra_kompetensi" and "extra_sekolah".
 */
@AndroidEntryPoint(AppCompatActivity::class)
class HasilSeleksiActivity : Hilt_HasilSeleksiActivity() {

    @Inject lateinit var stateHolder: StateHolder
    @Inject lateinit var listHasilSeleksiAdapter: ListHasilSeleksiAdapter
    private lateinit var binding: ActivityHasilSeleksiBinding
    private val viewModel: HasilSeleksiViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHasilSeleksiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both extras are required; if either is missing, the screen throws here, before any view
        // is filled.
        val sekolah = intent.getParcelableExtra<SekolahVo>("extra_sekolah")!!
        val kompetensi = intent.getParcelableExtra<SeleksiKompetensiVo>("extra_kompetensi")!!
        // Read once, so a refresh keeps the stage the screen opened with, while region, jalur and
        // jenjang are read again on each load.
        val tahap = stateHolder.selectedTahapKey
        binding.tvNamaSekolah.text = sekolah.nama
        binding.tvNamaKompetensi.text = kompetensi.nama

        binding.rvListSeleksi.adapter = listHasilSeleksiAdapter
        binding.rvListSeleksi.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // The ranking file is named by stage, school and competency, beside the "$tahap-pref.json"
        // that holds its column titles in the same jalur/tingkat folder of the region's site.
        val load = {
            viewModel.getHasilSeleksi(
                stateHolder.selectedPeserta?.domain.toString(),
                stateHolder.selectedJalur?.key.toString(),
                stateHolder.selectedJenjang?.key.toString(),
                tahap,
                "$tahap-${sekolah.id}-${kompetensi.idKompetensi}.json"
            )
        }
        // Example: tahap "1", school id 10 and competency 5 request "1-10-5.json".
        load()

        viewModel.listSeleksi.observe(this) { listHasilSeleksiAdapter.submitList(it) }
        viewModel.update.observe(this) { binding.tvUpdate.text = it }
        // The refresh spinner follows the loading flag, so it stops only when loading posts false.
        viewModel.loading.observe(this) { binding.srlListSeleksi.isRefreshing = it }

        binding.srlListSeleksi.setOnRefreshListener { load() }
        // A null Editable passes null rather than an empty string.
        binding.tvPencarianText.doAfterTextChanged { viewModel.filter(it?.toString()) }
        binding.ivBack.setOnClickListener { onBackPressed() }
    }
}
