/*
 * Screen for composing and sending a message that is protected by a captcha. After the layout is
 * inflated, initUi shows the selected participant, requests a captcha and subscribes to the view
 * model's captcha image, captcha cookie and send-result streams. Tapping send validates the form,
 * collects the fields into a parameter map and passes it to sendPesan together with the latest
 * cookie. A successful send closes the screen. A failed send shows an error and loads a new
 * captcha. onResume shows or hides the ad depending on the subscription flag.
 */
package id.siap.ppdb.ui.pesan

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.databinding.ActivityCreatePesanBinding
import id.siap.ppdb.util.SentryReporter
import id.siap.ppdb.util.Toaster
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
class CreatePesanActivity : Hilt_CreatePesanActivity() {
    /**
     * Deklarasi ViewBinding.
     * */
    private lateinit var binding: ActivityCreatePesanBinding

    /**
     * Deklarasi ViewModel.
     * */
    private val viewModel: PesanViewModel by viewModels()

    /**
     * Deklarasi cookie untuk captcha.
     * */
    private var captchaCookie: String = ""

    /**
     * Injected by Hilt during super.onCreate, so initUi can read selectedPeserta from it, and
     * onResume can read getSubscribe.
     */
    @Inject
    lateinit var stateHolder: StateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePesanBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Any exception thrown while wiring the UI is reported to Sentry and swallowed, so the
        // screen can stay open with only some listeners attached.
        try {
            initUi()
        } catch (ex: Exception) {
            SentryReporter.sentryCapture(ex)
        }
    }

    private fun initUi() {
        binding.peserta = stateHolder.selectedPeserta
        // Every getCaptcha call is paired with showing pbLoadingCaptcha, because the captchaImage
        // observer is the only place that hides it.
        viewModel.getCaptcha()
        viewModel.captchaImage.observe(this, { captchaImage ->
            Glide.with(this).load(captchaImage).into(binding.ivCaptcha)

            with(binding) {
                pbLoadingCaptcha.visibility = View.GONE
            }
        })

        // Keeps the latest cookie so the send request can carry it with the typed captcha answer;
        // it stays empty until the first emission.
        viewModel.captchaCookie.observe(this, {
            captchaCookie = it
        })

        with(binding) {
            ivReloadCaptcha.setOnClickListener {
                pbLoadingCaptcha.visibility = View.VISIBLE
                viewModel.getCaptcha()
            }

            val bottomSheetBehavior = BottomSheetBehavior.from(nsvContainer)
            // Runs on every layout pass and sets the sheet's peek height to the space left below
            // the card, minus a 16 px margin. For example, with a 1920 px screen, a card top at
            // 1200 and a card height of 400, the peek height is 304.
            cvContainerJalur.viewTreeObserver.addOnGlobalLayoutListener {
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                val location = IntArray(2)
                binding.cvContainerJalur.getLocationInWindow(location)
                Timber.d((metrics.heightPixels - location[1] - binding.cvContainerJalur.measuredHeight - binding.adView.measuredHeight).toString())
                bottomSheetBehavior.peekHeight = metrics.heightPixels - location[1] - binding.cvContainerJalur.measuredHeight - 16
            }
            cvBatal.setOnClickListener {
                onBackPressed()
            }
            btnBack.setOnClickListener {
                onBackPressed()
            }

            // One snackbar instance is shared by the send button and the loadingSend observer, so
            // either one can dismiss what the other showed; it lasts 10,000 ms.
            val snackBar = Snackbar.make(binding.root, "Mengirim Pesan...", 10_000)

            // On a false result, a fresh captcha is requested so the user can retry with a new
            // answer.
            viewModel.sendStatus.observe(this@CreatePesanActivity, { sendStatus ->
                if (sendStatus) {
                    Toaster.makeSuccessToast(this@CreatePesanActivity, "Berhasil mengirim pesan")
                    finish()
                } else {
                    Toaster.makeErrorToast(this@CreatePesanActivity, "Gagal mengirim pesan")
                    pbLoadingCaptcha.visibility = View.VISIBLE
                    viewModel.getCaptcha()
                }
            })

            // A send error follows the same recovery as a false sendStatus: the error toast is
            // shown and the captcha is reloaded.
            viewModel.errorSend.observe(this@CreatePesanActivity, { errorMessage ->
                Toaster.makeErrorToast(this@CreatePesanActivity, errorMessage)
                pbLoadingCaptcha.visibility = View.VISIBLE
                viewModel.getCaptcha()
            })

            viewModel.loadingSend.observe(this@CreatePesanActivity, {
                if (it) {
                    snackBar.show()
                } else {
                    snackBar.dismiss()
                }
            })

            cvKirim.setOnClickListener {
                val isValidForm = validateForm()

                if (isValidForm) {
                    snackBar.show()

                    // The checkbox states are sent as "1" or "0"; the captcha key carries the
                    // user's typed answer.
                    val params = HashMap<String, String>().apply {
                        put("nama", etNama.text.toString())
                        put("email", etEmail.text.toString())
                        put("judul", etJudul.text.toString())
                        put("content", etIsiPesan.text.toString())
                        put("is_tampil", if (cb1.isChecked) "1" else "0")
                        put("is_kirim", if (cb2.isChecked) "1" else "0")
                        put("captcha", etCaptcha.text.toString())
                    }
                    viewModel.sendPesan(captchaCookie, params)
                }


            }
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns false. Because
     * email format is checked last, a blank email reports the required-field message rather than
     * the format message. At least one of the two checkboxes must be ticked.
     */
    private fun validateForm(): Boolean {
        return if (binding.etNama.text.isNullOrBlank()) {
            showToast("Nama harus diisi")
            false
        } else if (binding.etEmail.text.isNullOrBlank()) {
            showToast("Email harus diisi")
            false
        } else if (binding.etJudul.text.isNullOrBlank()) {
            showToast("Judul harus diisi")
            false
        } else if (binding.etIsiPesan.text.isNullOrBlank()) {
            showToast("Isi pesan harus diisi")
            false
        } else if (!binding.cb1.isChecked && !binding.cb2.isChecked) {
            showToast("Pilihan jawaban dari admin harus dipilih salah satu")
            false
        } else if (binding.etCaptcha.text.isNullOrBlank()) {
            showToast("Captcha harus diisi")
            false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString())
                .matches()
        ) {
            showToast("Format email tidak valid")
            false
        } else {
            true
        }
    }

    private fun showToast(msg: String) {
        Toaster.makeErrorToast(this, msg)
    }

    /**
     * When the user is not subscribed, a new ad request is made on every resume; otherwise the ad
     * view is hidden.
     */
    override fun onResume() {
        super.onResume()
        if (!stateHolder.getSubscribe) {
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
            binding.adView.visibility = View.VISIBLE
        }else{
            binding.adView.visibility = View.GONE
        }
    }
}
