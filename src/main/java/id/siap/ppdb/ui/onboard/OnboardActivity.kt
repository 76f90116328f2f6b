/*
 * Shows the onboarding flow as three swipeable step pages, with a dot indicator that follows the
 * current page. The adapter is built from the support fragment manager, filled with the steps in a
 * fixed order, and attached to the pager before the indicator is bound to it.
 */
package id.siap.ppdb.ui.onboard

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import dagger.hilt.android.AndroidEntryPoint

import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.databinding.ActivityOnboardBinding
import id.siap.ppdb.util.SentryReporter

import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class OnboardActivity : Hilt_OnboardActivity() {

    @Inject
    lateinit var stateHolder: StateHolder
    lateinit var onboardAdapter: OnboardAdapter
    private lateinit var binding: ActivityOnboardBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Any exception while building the pages is reported to Sentry and swallowed, which leaves
        // the screen without pages.
        try {
            onboardAdapter = OnboardAdapter(supportFragmentManager)
            onboardAdapter.addFragment(OnboardStep1Fragment(),"")
            onboardAdapter.addFragment(OnboardStep2Fragment(),"")
            onboardAdapter.addFragment(OnboardStep3Fragment(),"")
            binding.onboardContainer.adapter = onboardAdapter
            binding.wormDotsIndicator.setViewPager(binding.onboardContainer)
        }catch (e: Exception){
            SentryReporter.sentryCapture(exception = e)
        }
    }
}
