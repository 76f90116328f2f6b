/*
 * Shows one student's search record in a scroll view and decides whether a subscribe button area
 * is visible. The record and a registration number come from arguments set by newInstance. The
 * number is sent to an activity-scoped view model on every resume, and its status, together with
 * an injected subscribe flag, drives the button area. Scroll changes are forwarded to the host
 * activity.
 */
package id.siap.ppdb.ui.detailDataSiswa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.data.remote.model.DataPencarianSiswa
import id.siap.ppdb.databinding.FragmentDetailDataSiswaBinding
import id.siap.ppdb.util.scrollListener.ScrollViewOnScrollListener
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class DetailDataSiswaFragment : Hilt_DetailDataSiswaFragment() {
    private var _binding: FragmentDetailDataSiswaBinding? = null
    private var data: DataPencarianSiswa? = null
    /**
     * Throws if read before onCreateView has set the backing field.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so every page of this fragment in that activity shares one
     * status value.
     */
    private val viewModel: DetailDataSiswaViewModel by activityViewModels()
    private lateinit var listener: OnScrollListener

    @Inject
    lateinit var stateHolder: StateHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailDataSiswaBinding.inflate(layoutInflater, container, false)
        val args = arguments
        data = args?.getParcelable("data_pilihan_siswa")
        // The host activity must implement OnScrollListener, or this cast throws
        // ClassCastException.
        listener = requireActivity() as OnScrollListener
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Restores the activity's controls whenever the page becomes active again, since scrolling
        // may have hidden them.
        listener.show()
        // Throws if the arguments lack EXTRA_NO, so the fragment must be built through
        // newInstance.
        viewModel.getStatus(arguments?.getString(EXTRA_NO)!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        data?.let { binding.dataSiswa = it }

        /** Forward scroll changes to the activity to hide or show its controls **/
        binding.svContainer.viewTreeObserver.addOnScrollChangedListener(
            object : ScrollViewOnScrollListener(binding.svContainer) {
                override fun hide() {
                    listener.hide()
                }

                override fun show() {
                    listener.show()
                }
            }
        )

        // Observes with the view as owner, so the observer goes with the view; it first runs once
        // the view is started, after the line below.
        viewModel.status.observe(viewLifecycleOwner) { status ->
            if (stateHolder.getSubscribe) {
                // With subscribing enabled, a true status hides the area and a false one shows it.
                binding.llcBtnSubsContainer.visibility = if (status) View.GONE else View.VISIBLE
            } else {
                binding.llcBtnSubsContainer.visibility = View.GONE
            }
        }

        // The subscribe flag alone until the observer above has a status to show.
        binding.llcBtnSubsContainer.visibility =
            if (stateHolder.getSubscribe) View.VISIBLE else View.GONE
    }

    companion object {
        const val EXTRA_NO = "extra_no"

        @JvmStatic
        fun newInstance(data: DataPencarianSiswa, noDaftar: String): DetailDataSiswaFragment {
            val fragment = DetailDataSiswaFragment()
            val args = Bundle()
            args.putParcelable("data_pilihan_siswa", data)
            args.putString(EXTRA_NO, noDaftar)
            fragment.arguments = args
            return fragment
        }
    }
}
