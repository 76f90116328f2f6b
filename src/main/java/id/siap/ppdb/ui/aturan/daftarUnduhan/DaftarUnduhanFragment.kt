/*
 * Shows the downloadable files of the host's AturanViewModel in a vertical list with
 * pull-to-refresh. The adapter is injected by Hilt. The view model's listFile feeds the adapter,
 * and loading drives the refresh spinner. The binding exists only between onCreateView and
 * onDestroyView.
 */
package id.siap.ppdb.ui.aturan.daftarUnduhan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.databinding.FragmentDaftarUnduhanBinding
import id.siap.ppdb.ui.aturan.AturanViewModel
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class DaftarUnduhanFragment : Hilt_DaftarUnduhanFragment() {

    /**
     * Shared with the host activity, which loads the juknis and the file list in one request.
     */
    private val viewModel: AturanViewModel by activityViewModels()

    @Inject lateinit var listDaftarUnduhanAdapter: ListDaftarUnduhanAdapter

    private var _binding: FragmentDaftarUnduhanBinding? = null
    /**
     * Throws if read outside that window, for example from a callback after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDaftarUnduhanBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner shows at once, so the list appears busy until loading first emits.
        binding.srlListUnduhan.isRefreshing = true
        binding.rvListUnduhan.adapter = listDaftarUnduhanAdapter
        binding.rvListUnduhan.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        // Observed with the view's lifecycle, so updates stop before the binding is dropped and
        // start again with a recreated view.
        viewModel.listFile.observe(viewLifecycleOwner, {
            listDaftarUnduhanAdapter.submitList(it)
        })

        viewModel.loading.observe(viewLifecycleOwner, {
            // Each loading value switches the spinner, so a false value is what hides it after the
            // first show.
            binding.srlListUnduhan.isRefreshing = it
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree, which the fragment instance can outlive.
        _binding = null
    }
}
