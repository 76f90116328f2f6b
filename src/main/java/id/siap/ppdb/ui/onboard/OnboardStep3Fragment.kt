/*
 * Final onboarding page: it sets its description text, and its next button records that onboarding
 * is done, opens BerandaActivity and closes the host activity. Hilt supplies stateHolder when the
 * fragment attaches, which works because the host OnboardActivity is also a Hilt entry point.
 */
package id.siap.ppdb.ui.onboard

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.databinding.FragmentOnboardStep3Binding
import id.siap.ppdb.ui.beranda.BerandaActivity

import javax.inject.Inject

import org.jetbrains.anko.internals.AnkoInternals

@AndroidEntryPoint(Fragment::class)
class OnboardStep3Fragment : Hilt_OnboardStep3Fragment(){

    @Inject
    lateinit var stateHolder: StateHolder

    private var _binding: FragmentOnboardStep3Binding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardStep3Binding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both branches render the same words; the string pieces differ only in where the spaces
        // fall.
        binding.tvOnboardDesc.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                "Kamu juga bisa membuat pertanyaan, " +
                        "tentang pelaksanaan PPDB Online " +
                        "di suatu daerah yang telah bekerjasama. " +
                        "Bahkan Notifikasi atas hasil seleksi pendaftaran.", Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml("Kamu juga bisa membuat pertanyaan," +
                    " tentang pelaksanaan PPDB Online di suatu daerah" +
                    " yang telah bekerjasama. " +
                    "Bahkan Notifikasi atas hasil seleksi pendaftaran.")
        }

        binding.btnNext.setOnClickListener {
            // The status is set before leaving, so the flag is recorded even though the host
            // activity finishes right after.
            stateHolder.setOnboardStatus(true)
            // The intent carries no extras, since the pair array is empty.
            startActivity(
                AnkoInternals.createIntent(
                    requireActivity(),
                    BerandaActivity::class.java,
                    emptyArray<Pair<String, Any?>>()
                )
            )
            // Finishing the host removes onboarding from the back stack, so Back from Beranda does
            // not return here.
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
