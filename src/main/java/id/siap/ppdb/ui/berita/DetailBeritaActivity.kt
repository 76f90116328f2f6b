/*
 * Shows one news item received as the extra_berita parcelable. It binds the item and the selected
 * participant to the layout, and renders the item's content field as HTML in a WebView inside a
 * fixed page style. On each resume the ad banner follows the same subscription check as the list
 * screen.
 */
package id.siap.ppdb.ui.berita

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.data.remote.model.Berita
import id.siap.ppdb.databinding.ActivityDetailBeritaBinding
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class DetailBeritaActivity : Hilt_DetailBeritaActivity() {

    private lateinit var binding: ActivityDetailBeritaBinding

    @Inject lateinit var stateHolder: StateHolder

    private var berita: Berita.BeritaItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailBeritaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null when the extra is missing; initUi then binds nothing for the item and loads no
        // page.
        berita = intent?.getParcelableExtra("extra_berita")

        try {
            initUi()
        } catch (e: Exception) {
            SentryReporter.sentryCapture(e)
        }
    }

    private fun initUi() {
        binding.peserta = stateHolder.selectedPeserta

        berita?.let {
            binding.berita = berita
        }

        // Runs only for an item with non-null content; that content is placed verbatim inside
        // body, so the WebView parses it as HTML markup under the fixed style.
        berita?.content?.let { beritaContent ->
            val html = """<!DOCTYPE html>
<html lang="en">
<head>
    <meta charset="UTF-8">
    <meta name="viewport" content="width=device-width, initial-scale=1.0">
    <style>
        body {
            background-color: #F7F7F7;
            color: #3B3B3B;
            font-size: 18px;
            line-height: 1.6em;
            padding: 0;
            margin: 0;
        }
    </style>
</head>
<body>${beritaContent}</body>
</html>"""

            // Loads the string directly rather than fetching a URL; the charset is given both in
            // the MIME type and as the encoding argument, so non-ASCII text decodes as UTF-8.
            binding.wvContentBerita.loadDataWithBaseURL(
                null,
                html,
                "text/html; charset=utf-8",
                "UTF-8",
                null
            )
        }

        binding.ivBackIcon.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        val isSubscribe = stateHolder.getSubscribe
        if (isSubscribe) {
            binding.adView.visibility = View.GONE
        } else {
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
            binding.adView.visibility = View.VISIBLE
        }
    }
}
