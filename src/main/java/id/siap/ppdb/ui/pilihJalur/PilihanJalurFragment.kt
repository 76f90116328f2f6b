/*
 * Shows a vertical list of ItemTahap entries for one DataPilihanJalur passed in through the
 * fragment arguments. newInstance stores the data as a Parcelable under "data_pilihan_jalur".
 * onCreateView reads it back and keeps its dataJalur as listTahap, and onViewCreated hands that
 * list to the injected ListJalurAdapter. The view binding exists only between onCreateView and
 * onDestroyView, so binding must not be read outside that window.
 */
package id.siap.ppdb.ui.pilihJalur

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import id.siap.ppdb.data.remote.model.DataPilihanJalur
import id.siap.ppdb.data.remote.model.ItemTahap
import id.siap.ppdb.databinding.FragmentPilihanJalurBinding

import javax.inject.Inject

import kotlin.jvm.JvmStatic

@AndroidEntryPoint(Fragment::class)
class PilihanJalurFragment : Hilt_PilihanJalurFragment() {

    private var _binding: FragmentPilihanJalurBinding? = null
    /**
     * checkNotNull throws IllegalStateException when read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    private var data: DataPilihanJalur? = null

    @Inject
    lateinit var listJalurAdapter: ListJalurAdapter
    /**
     * Stays empty when the arguments, the parcel or its dataJalur is missing.
     */
    private var listTahap: List<ItemTahap> = emptyList()

    companion object {
        @JvmStatic
        fun newInstance(data: DataPilihanJalur) = PilihanJalurFragment().apply {
            arguments = Bundle().apply {
                // The same key is read back in onCreateView, so the two strings must stay equal.
                putParcelable("data_pilihan_jalur", data)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPilihanJalurBinding.inflate(layoutInflater, container, false)

        // Yields null when there are no arguments or the key is absent; the safe calls below then
        // leave listTahap empty.
        data = arguments?.getParcelable("data_pilihan_jalur")
        data?.run {
            dataJalur?.run {
                listTahap = this
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvListJalur.adapter = listJalurAdapter
        binding.rvListJalur.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)


        // An empty list is not submitted, so the adapter keeps whatever list it already holds.
        if (listTahap.isNotEmpty()) {
            listJalurAdapter.submitList(listTahap)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // itself lives on, for example on the back stack.
        _binding = null
    }
}
