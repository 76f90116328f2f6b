/*
 * Step-two onboarding page, built like the first one: it binds its layout and sets the description
 * to a fixed string parsed as HTML.
 */
package id.siap.ppdb.ui.onboard

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import id.siap.ppdb.databinding.FragmentOnboardStep2Binding

class OnboardStep2Fragment : Fragment(){

    private var _binding: FragmentOnboardStep2Binding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The third argument is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentOnboardStep2Binding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The version check picks the fromHtml overload that takes a flag on API 24 and up; the
        // else branch repeats the same text for older releases.
        binding.tvOnboardDesc.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                "SIAP PPDB Online Telkom Apps ini," +
                        " menyediakan semua informasi dari proses pendaftaran," +
                        " seleksi, hingga pengumuman." +
                        " Termasuk daya tampung setiap sekolah.", Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml("SIAP PPDB Online Telkom Apps ini," +
                    " menyediakan semua informasi dari proses pendaftaran," +
                    " seleksi, hingga pengumuman." +
                    " Termasuk daya tampung setiap sekolah.")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view inside the pager, so the binding is dropped here to
        // release the view hierarchy.
        _binding = null
    }
}
