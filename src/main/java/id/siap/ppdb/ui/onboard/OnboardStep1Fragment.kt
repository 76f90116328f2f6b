/*
 * Step-one onboarding page: it inflates its view binding and fills the description text view with
 * a fixed HTML string that has one bold word.
 */
package id.siap.ppdb.ui.onboard

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import id.siap.ppdb.databinding.FragmentOnboardStep1Binding

class OnboardStep1Fragment : Fragment(){

    private var _binding: FragmentOnboardStep1Binding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardStep1Binding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 24 and up use the fromHtml overload that takes a flag, here compact mode; older
        // releases fall back to the single-argument form, so any change to the text must be made
        // in both branches.
        binding.tvOnboardDesc.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml("SIAP PPDB Online Telkom Apps" +
                    " menyediakan semua informasi tentang PPDB Online " +
                    "yang <b>bekerjasama</b> dengan " +
                    "PT Telkom Indonesia Tbk. Pada tahun 2021.", Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml("SIAP PPDB Online Telkom Apps" +
                    " menyediakan semua informasi tentang PPDB Online " +
                    "yang <b>bekerjasama</b> dengan " +
                    "PT Telkom Indonesia Tbk. Pada tahun 2021.")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
