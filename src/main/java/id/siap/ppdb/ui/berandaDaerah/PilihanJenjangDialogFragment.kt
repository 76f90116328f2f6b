/*
 * Shows a dialog with one jenjang row per group of an OrganizedDataPilihanJalur handed to
 * newInstance. The object is kept in the arguments and read in onCreate. In onViewCreated its
 * groups are reduced to MasterJenjangVo rows for the injected ListPilihanJenjangAdapter, which
 * posts taps as PilihJenjangClickEvent on EventBus.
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
import id.siap.ppdb.data.local.db.entities.MasterJenjangVo
import id.siap.ppdb.data.remote.model.OrganizedDataPilihanJalur
import id.siap.ppdb.databinding.FragmentPilihanJenjangDialogBinding
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class PilihanJenjangDialogFragment : Hilt_PilihanJenjangDialogFragment() {

    private var _binding: FragmentPilihanJenjangDialogBinding? = null
    private val binding get() = _binding!!
    private var organizedDataPilihanJalur: OrganizedDataPilihanJalur? = null

    @Inject
    lateinit var listPilihanJenjangAdapter: ListPilihanJenjangAdapter

    /**
     * Filled in place and reused across view recreations. ListAdapter ignores a submitList call
     * with the instance it already holds, so later edits to this list are not diffed or redrawn.
     */
    private val listJenjang = arrayListOf<MasterJenjangVo>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Left null when there are no arguments or no value under the key; the jenjang list then
        // stays empty.
        arguments?.getParcelable<OrganizedDataPilihanJalur>("organized_data_pilihan_jalur")?.let {
            organizedDataPilihanJalur = it
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(organizedDataPilihanJalur: OrganizedDataPilihanJalur?) =
            PilihanJenjangDialogFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("organized_data_pilihan_jalur", organizedDataPilihanJalur)
                this.arguments = bundle
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPilihanJenjangDialogBinding.inflate(layoutInflater)
        try {
            // requestFeature throws once the window has content, so the window tweaks are wrapped
            // and any failure is only reported to Sentry.
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

            dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            SentryReporter.sentryCapture(e)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvPilihanJenjang.adapter = listPilihanJenjangAdapter
        binding.rvPilihanJenjang.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The jenjang of each group is taken from its first jalur, into a list emptied first when
        // the dialog is shown again
        listJenjang.clear()
        organizedDataPilihanJalur?.let {
            it.data?.let {
                // Only each entry's value is used. A row is added only when the first jalur and
                // its jenjang are non-null, and duplicates are kept: first jalur with jenjang A,
                // null and A yield rows A, A.
                it.forEach { (key, value) ->
                    value.dataJalur?.let {
                        it[0]?.run {
                            this.jenjang?.let {
                                listJenjang.add(it)
                            }
                        }
                    }
                }
            }
        }
        // Passes the same list instance on every call; shown again, it holds the same rows.
        listPilihanJenjangAdapter.submitList(listJenjang)
    }

    override fun onResume() {
        super.onResume()
        // Dialog fills the screen width and wraps its content height
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view be released; the binding getter throws if used after
        // this.
        _binding = null
    }
}
