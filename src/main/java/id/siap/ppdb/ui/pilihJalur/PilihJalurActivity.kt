/*
 * Shows a participant's admission routes grouped by school level, with one pager page and one tab
 * per level. onCreate takes the selected participant from StateHolder and asks the view model for
 * that participant's index by domain. When the LiveData delivers, the pager and tabs are built and
 * the shimmer stops. Selecting a tab swaps in a level-coloured custom view and restyles every tab.
 * A route click arrives over EventBus, is written into StateHolder, and opens
 * BerandaDaerahActivity with the grouped data.
 */
package id.siap.ppdb.ui.pilihJalur

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.R
import id.siap.ppdb.data.local.db.entities.PesertaVo
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.data.remote.model.OrganizedDataPilihanJalur
import id.siap.ppdb.databinding.ActivityPilihJalurBinding
import id.siap.ppdb.ui.berandaDaerah.BerandaDaerahActivity
import id.siap.ppdb.util.SentryReporter
import id.siap.ppdb.util.shimmerLoading.ShimmerLoadingUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.startActivity
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class PilihJalurActivity : Hilt_PilihJalurActivity() {
    private lateinit var binding: ActivityPilihJalurBinding
    /**
     * Copied from StateHolder before clearSelected runs; when null, no index request is made, so
     * the shimmer is never stopped.
     */
    private var peserta: PesertaVo? = null
    /**
     * Holds the latest emission from the view model; it stays null until the first one, and
     * jalurClickHandler opens nothing until then.
     */
    private var organizedDataPilihanJalur: OrganizedDataPilihanJalur? = null

    @Inject
    lateinit var stateHolder: StateHolder
    private val pilihJalurViewModel:PilihJalurViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPilihJalurBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Read before clearSelected is called so the selection is captured first.
        peserta = stateHolder.selectedPeserta
        // Any exception from clearing or from UI setup is reported to Sentry and swallowed, which
        // can leave the screen partly built.
        try {
            stateHolder.clearSelected()
        initUi()
        } catch (e: Exception) {
            SentryReporter.sentryCapture(e)
        }
    }

    private fun initUi() {
        ShimmerLoadingUtils.start(binding.sflLoading)
        peserta?.apply {
            binding.peserta = this
            pilihJalurViewModel.getPesertaIndex(peserta?.domain.toString())
        }

        // Registered even when peserta is null; each emission builds a fresh adapter and re-stops
        // the shimmer.
        pilihJalurViewModel.dataIndexPeserta.observe(this) {
            organizedDataPilihanJalur = it
            setupJenjangViewPager(it)
            ShimmerLoadingUtils.stop(binding.sflLoading)
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        // A TextView's marquee ellipsizing only scrolls while the view is selected.
        binding.tvNamaDaerahPeserta.isSelected = true
    }

    private fun setupJenjangViewPager(organizedData: OrganizedDataPilihanJalur) {
        val adapter = JenjangViewPagerAdapter(
            supportFragmentManager,
            lifecycle
        )

        // One fragment per map entry, with the entry key used as the tab title; tab order follows
        // the map's iteration order.
        organizedData.data.forEach {
            adapter.addFragment(
                PilihanJalurFragment.newInstance(it.value),
                it.key
            )
       }


        binding.vpPilihanJalur.adapter = adapter

        // Positions line up with the addFragment order, so each tab takes the title stored at the
        // same index.
        TabLayoutMediator(binding.tlVpPilihanJalur, binding.vpPilihanJalur) { tab, position ->
                tab.text = adapter.getTitle(position)
        }.attach()


        binding.tlVpPilihanJalur.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A new custom view is inflated on every selection, and its colour is picked by
                // tab text; any unlisted text falls back to the SMK drawable.
                val view = LayoutInflater.from(applicationContext).inflate(R.layout.selected_jenjang_bg, null)
                val clBg = view.findViewById<ConstraintLayout>(R.id.clContainer)

                when(tab.text){
                    "SD", "MI" -> clBg.background = ContextCompat.getDrawable(applicationContext, R.drawable.big_rounded_sd_bg)
                    "SMP", "MTs" -> clBg.background = ContextCompat.getDrawable(applicationContext, R.drawable.big_rounded_smp_bg)
                    "SMA", "MA" -> clBg.background = ContextCompat.getDrawable(applicationContext, R.drawable.big_rounded_sma_bg)
                    "SMK", "MAK" -> clBg.background = ContextCompat.getDrawable(applicationContext, R.drawable.big_rounded_smk_bg)
                    else -> clBg.background = ContextCompat.getDrawable(applicationContext, R.drawable.big_rounded_smk_bg)

                }

                view.findViewById<TextView>(R.id.tvNamaJenjang).text = tab.text
                setupTabBackground(adapter)
                tab.customView = view
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Clearing the custom view returns the tab to its default title view.
                tab.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // Styles the tabs once right after setup, since the listener only reacts to later
        // selection changes.
        setupTabBackground(adapter)
    }

    private fun setupTabBackground(adapter: JenjangViewPagerAdapter) {
        // The TabLayout's first child is the strip that holds one view per tab.
        var allTabs: ViewGroup = binding.tlVpPilihanJalur.getChildAt(0) as ViewGroup

        for (i in 0 until allTabs.childCount) {
            val tab = allTabs.getChildAt(i)


            // spread the tabs evenly with spacing when there is more than one
            if (allTabs.childCount > 1) {
                val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
                // Integer division gives equal weights, for example 3 tabs get 100/3 = 33 each, so
                // the tabs share the width evenly.
                layoutParams.weight = ( (100/(allTabs.childCount)).toFloat() )
                layoutParams.marginStart = 20
                layoutParams.marginEnd = 20
                tab.setPadding(0,0,0,0)
                tab.layoutParams=layoutParams
            }

            // A selected tab gets the drawable for the adapter title at the same index; every
            // other tab gets the unselected background.
            when(tab.isSelected){
                true -> {
                    when (adapter.getTitle(i)) {
                        "SD", "MI" -> tab.background = ContextCompat.getDrawable(applicationContext, R.drawable.big_rounded_sd_bg)
                        "SMP", "MTs" -> tab.background = ContextCompat.getDrawable(applicationContext, R.drawable.big_rounded_smp_bg)
                        "SMA", "MA" -> tab.background = ContextCompat.getDrawable(applicationContext, R.drawable.big_rounded_sma_bg)
                        "SMK", "MAK" -> tab.background = ContextCompat.getDrawable(applicationContext, R.drawable.big_rounded_smk_bg)
                        else -> tab.background = ContextCompat.getDrawable(applicationContext, R.drawable.big_rounded_smk_bg)
                    }
                }else -> {
                    tab.background = ContextCompat.getDrawable(applicationContext, R.drawable.big_rounded_unselected_tab_bg)
                }
            }
            binding.tlVpPilihanJalur.requestLayout()
        }
    }

    @Subscribe
    fun jalurClickHandler(event: JalurClickEvent){
        // Level and route are only stored when non-null, so earlier stored values remain
        // otherwise.
        event.item.jenjang?.apply { stateHolder.setSelectedJenjang(this) }
        event.item.jalur?.apply { stateHolder.setSelectedJalur(this) }
        stateHolder.selectedTahapKey = event.key
        // If the key is missing from the map, the lookup yields null and "null" is stored as text.
        stateHolder.selectedTahapValue = event.item.value[event.key].toString()

        // Navigation happens only after the index data has loaded.
        organizedDataPilihanJalur?.apply {
            startActivity<BerandaDaerahActivity>(
                "organized_data_pilihan_jalur" to this
            )
        }
    }

    override fun onResume() {
        super.onResume()

        val getSubscribe = stateHolder.getSubscribe

        // Subscribed users get the ad view hidden; others get a new ad request on every resume.
        if(getSubscribe){
            binding.adView.visibility = View.GONE
        }else{
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
            binding.adView.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so route clicks are only handled while the activity is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
