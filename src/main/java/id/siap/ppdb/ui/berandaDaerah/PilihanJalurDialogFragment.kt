/*
 * Shows a dialog listing the ItemTahap entries of a DataPilihanJalur handed to newInstance. The
 * data travels in the fragment arguments, is read in onCreate, and is given to the injected
 * adapter in onViewCreated, so rows appear only when newInstance is used. The window is made
 * title-free and transparent while the view is built, then widened to the screen in onResume.
 */
package id.siap.ppdb.ui.berandaDaerah

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.data.remote.model.DataPilihanJalur
import id.siap.ppdb.data.remote.model.ItemTahap
import id.siap.ppdb.databinding.FragmentPilihanJalurDialogBinding
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class PilihanJalurDialogFragment : Hilt_PilihanJalurDialogFragment() {

    private var _binding: FragmentPilihanJalurDialogBinding? = null
    private val binding get() = _binding!!
    private var data: DataPilihanJalur? = null

    companion object {
        @JvmStatic
        fun newInstance(data: DataPilihanJalur?) = PilihanJalurDialogFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("data_pilihan_jalur", data)
            this.arguments = bundle
        }
    }

    @Inject
    lateinit var listPilihanJalurAdapter: ListPilihanJalurAdapter

    private var listTahap = listOf<ItemTahap>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading from arguments rather than a field lets the data come back after the fragment is
        // recreated.
        arguments?.getParcelable<DataPilihanJalur>("data_pilihan_jalur")?.let {
            data = it
        }
        data?.let {
            it.dataJalur?.let {
                listTahap = it
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPilihanJalurDialogBinding.inflate(layoutInflater)

        try {
            // requestFeature throws once the window has content, so this and the background change
            // are wrapped and any failure is only reported.
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

            dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            SentryReporter.sentryCapture(e)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvPilihanJalur.adapter = listPilihanJalurAdapter
        binding.rvPilihanJalur.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // An empty list is not submitted, leaving the adapter with whatever it already holds.
        if (listTahap.isNotEmpty()) {
            listPilihanJalurAdapter.submitList(listTahap)
        }
    }

    override fun onResume() {
        super.onResume()
        // Dialog fills the screen width and wraps its content height
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be released; the binding getter throws on null if
        // read after this.
        _binding = null
    }
}
