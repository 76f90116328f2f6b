/*
 * Shows the Juknis list from the activity-scoped AturanViewModel in a vertical RecyclerView inside
 * a swipe-refresh layout. The binding exists only between onCreateView and onDestroyView. While
 * the view exists, the view model's listJuknis feeds the injected adapter and its loading value
 * drives the refresh spinner.
 */
package id.siap.ppdb.ui.aturan.juknis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.databinding.FragmentJuknisBinding
import id.siap.ppdb.ui.aturan.AturanViewModel
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class JuknisFragment : Hilt_JuknisFragment() {

    /**
     * activityViewModels hands back the host activity's instance, so this fragment shares state
     * with whatever else uses AturanViewModel there.
     */
    private val viewModel: AturanViewModel by activityViewModels()

    @Inject lateinit var listJuknisAdapter: ListJuknisAdapter
    @Inject lateinit var stateHolder: StateHolder

    private var _binding: FragmentJuknisBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentJuknisBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner shows at once and stays on until the loading observer reports false.
        binding.srlListJuknis.isRefreshing = true
        binding.rvListJuknis.adapter = listJuknisAdapter
        binding.rvListJuknis.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        // Because it is tied to viewLifecycleOwner, the observer is removed at onDestroyView, so
        // it never reaches the nulled binding.
        viewModel.listJuknis.observe(viewLifecycleOwner, {
            listJuknisAdapter.submitList(it)
        })

        viewModel.loading.observe(viewLifecycleOwner, {
            binding.srlListJuknis.isRefreshing = it
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding reference is dropped here.
        _binding = null
    }
}
