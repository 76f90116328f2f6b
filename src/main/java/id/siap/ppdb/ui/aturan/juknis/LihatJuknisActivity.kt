package id.siap.ppdb.ui.aturan.juknis

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.data.remote.model.Juknis
import id.siap.ppdb.databinding.ActivityLihatJuknisBinding
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class LihatJuknisActivity : Hilt_LihatJuknisActivity() {

    private lateinit var binding: ActivityLihatJuknisBinding
    @Inject lateinit var stateHolder: StateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLihatJuknisBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUi()
    }

    private fun initUi() {
        // The intent must carry a Juknis under this key; without it this throws and the activity
        // fails to start.
        val juknis = intent.getParcelableExtra<Juknis>("extra_juknis")!!
        binding.toolbar.title = juknis.judul
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.webview.settings.javaScriptEnabled = true
        // The content is rendered as an inline HTML string in UTF-8, not fetched from a URL; it is
        // handed on as it is, so a '#' or '%' in it is shown and not read as URL encoding.
        binding.webview.loadDataWithBaseURL(null, juknis.content, "text/html", "UTF-8", null);
    }

    /**
     * Checked on every resume, so a subscription change made elsewhere hides or shows the ad on
     * return.
     */
    override fun onResume() {
        super.onResume()
        if (stateHolder.getSubscribe) {
            binding.adView.visibility = View.GONE
        } else {
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
            binding.adView.visibility = View.VISIBLE
        }
    }
}
