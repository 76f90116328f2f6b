/*
 * Shows the record for one registration number in tabs and lets the user subscribe or unsubscribe
 * for that number. onCreate gets the record in one of two ways: from a parcelable extra, or by
 * calling BerandaViewModel.searchSiswa behind a non-cancelable loading dialog. Only then does it
 * call initUi. initUi builds the pager from the record's sections and wires the buttons to
 * DetailDataSiswaViewModel, whose LiveData outputs switch the visible button and drive one shared
 * snackbar. onResume loads a banner ad only when StateHolder reports no subscription, and
 * show/hide slide the buttons up and down.
 */
package id.siap.ppdb.ui.detailDataSiswa

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.R
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.data.remote.model.PencarianSiswa
import id.siap.ppdb.databinding.ActivityDetailDataSiswaBinding
import id.siap.ppdb.databinding.DialogLoadingBinding
import id.siap.ppdb.ui.beranda.BerandaActivity
import id.siap.ppdb.ui.beranda.BerandaViewModel
import id.siap.ppdb.util.Toaster
import javax.inject.Inject
import org.jetbrains.anko.internals.AnkoInternals

@AndroidEntryPoint(AppCompatActivity::class)
class DetailDataSiswaActivity : Hilt_DetailDataSiswaActivity(), OnScrollListener {

    /**
     * Filled from the intent extra or the search result before initUi runs; if neither supplies
     * it, it stays null and the pager gets no pages.
     */
    private var dataPencarianSiswa: PencarianSiswa? = null
    /**
     * Passed to every search, subscribe, unsubscribe and status call; onCreate only searches when
     * it is longer than three characters.
     */
    private var noDaftar: String = ""
    private lateinit var binding: ActivityDetailDataSiswaBinding
    private val viewModel: DetailDataSiswaViewModel by viewModels()
    private val berandaViewModel: BerandaViewModel by viewModels()

    /**
     * Assigned only on the search branch of onCreate; the other branches never create or touch it.
     */
    private lateinit var dialog: Dialog
    @Inject lateinit var stateHolder: StateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailDataSiswaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            // If the extra is missing, !! throws; the catch below prints the error and the
            // activity keeps only its inflated layout.
            noDaftar = intent.getStringExtra("extra_no_pendaftaran")!!
            if (intent.hasExtra("data_pilihan_siswa")){
                intent.getParcelableExtra<PencarianSiswa>("data_pilihan_siswa")?.let { dataPencarianSiswa = it }
                initUi()
            }else if (noDaftar.length > 3){
                dialog = initDialog()
                dialog.show()
                // The observer is registered before searchSiswa is called. Each emission stores
                // the record, builds the UI, then closes the dialog.
                berandaViewModel.dataSiswa.observe(this){
                    dataPencarianSiswa = it
                    initUi()
                    dialog.cancel()
                }
                berandaViewModel.searchSiswa(noDaftar)
            }else{
                Toaster.makeErrorToast(applicationContext,"No Pendaftaran tidak valid")
                val berandaIntent = AnkoInternals.createIntent(this, BerandaActivity::class.java, arrayOf())
                // Used together, CLEAR_TASK and NEW_TASK clear the current task so BerandaActivity
                // becomes its root and Back cannot return here.
                berandaIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                berandaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(berandaIntent)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun initUi() {
        setUpViewPager()
        // One snackbar with a 10000 ms duration is shared by all loading observers and click
        // handlers, so the latest message replaces earlier text.
        val snackbar = Snackbar.make(binding.root, "Cek Status Subscribe...", 10000)
        binding.ivBack.setOnClickListener { onBackPressed() }

        // With the subscribe flag set, the status is queried and statusSearch later picks the
        // visible button; without it, the subscribe button is hidden.
        if (stateHolder.getSubscribe){
            snackbar.show()
            viewModel.search(noDaftar)
        }else{
            binding.btnSubsribe.visibility = View.GONE
        }

        binding.btnSubsribe.setOnClickListener {
            snackbar.setText("Subscribing...").show()
            viewModel.register(noDaftar)
        }
        binding.btnUnsubscribe.setOnClickListener {
            snackbar.setText("Unsubscribing...")
            viewModel.delete(noDaftar)
        }

        // All three loading observers show and dismiss the same snackbar, so one request finishing
        // can dismiss a message shown for another.
        viewModel.loadingSearch.observe(this){ if (it) snackbar.show() else snackbar.dismiss() }
        viewModel.errorSearch.observe(this){ Toaster.makeErrorToast(this, it) }
        viewModel.statusSearch.observe(this){
            if (it){
                binding.btnUnsubscribe.visibility = View.VISIBLE
                binding.btnSubsribe.visibility = View.GONE
            }else{
                binding.btnUnsubscribe.visibility = View.GONE
                binding.btnSubsribe.visibility = View.VISIBLE
            }
        }
        viewModel.loadingRegister.observe(this){ if (it) snackbar.show() else snackbar.dismiss() }
        viewModel.errorRegister.observe(this){ Toaster.makeErrorToast(this, it.toString()) }
        // Only a true result changes the buttons, and getStatus then re-queries the server state;
        // a false emission is ignored.
        viewModel.statusRegister.observe(this){
            if (it){
                Toaster.makeSuccessToast(this, "Subscribe berhasil")
                binding.btnSubsribe.visibility = View.GONE
                binding.btnUnsubscribe.visibility = View.VISIBLE
                viewModel.getStatus(noDaftar)
            }

        }
        viewModel.loadingDelete.observe(this){ if (it) snackbar.show() else snackbar.dismiss() }
        viewModel.errorDelete.observe(this){ Toaster.makeErrorToast(this, it) }
        viewModel.statusDelete.observe(this){
            if (it){
                Toaster.makeSuccessToast(this, "Unsubscribe berhasil")
                binding.btnSubsribe.visibility = View.VISIBLE
                binding.btnUnsubscribe.visibility = View.GONE
                viewModel.getStatus(noDaftar)
            }
        }
    }

    private fun initDialog(): Dialog {
        val dialog = Dialog(this, R.style.Dialog90Style)
        val binding = DialogLoadingBinding.inflate(layoutInflater)
        // A transparent window background leaves only the inflated loading layout visible.
        dialog.window?.setBackgroundDrawableResource(R.color.transparent_00)
        dialog.setContentView(binding.root)
        binding.setText("Mengambil data siswa")
        // Back cannot dismiss the dialog; only the search observer in onCreate cancels it.
        dialog.setCancelable(false)
        return dialog
    }


    private fun setUpViewPager(){
        // Each non-null section adds one page titled with its key, in the order biodata, tambahan,
        // data, pilihan, seleksi. For example, a null tambahan gives four tabs.
        val adapter = DataSiswaVpAdapter(supportFragmentManager, lifecycle)

        dataPencarianSiswa?.biodata?.let { adapter.addFragment(DetailDataSiswaFragment.newInstance(it, noDaftar), it.key) }
        dataPencarianSiswa?.tambahan?.let { adapter.addFragment(DetailDataSiswaFragment.newInstance(it, noDaftar), it.key) }
        dataPencarianSiswa?.data?.let { adapter.addFragment(DetailDataSiswaFragment.newInstance(it, noDaftar), it.key) }
        dataPencarianSiswa?.pilihan?.let { adapter.addFragment(DetailDataSiswaFragment.newInstance(it, noDaftar), it.key) }
        dataPencarianSiswa?.seleksi?.let { adapter.addFragment(DetailDataSiswaFragment.newInstance(it, noDaftar), it.key) }

        binding.vpPencarianSiswa.adapter = adapter

        TabLayoutMediator(binding.tlVpPencarianSiswa, binding.vpPencarianSiswa){ tab, position ->
            tab.text = adapter.getTitle(position)
        }.attach()

        // The tab label is the second child of each tab view; bold it while selected
        binding.tlVpPencarianSiswa.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Relies on TabLayout's internal views: child 0 is the strip holding one
                // LinearLayout per tab, in position order.
                val vgTab: ViewGroup = binding.tlVpPencarianSiswa.getChildAt(0) as ViewGroup
                val vgTabSelected: LinearLayout = vgTab.getChildAt(tab!!.position) as LinearLayout
                val vgTextViewTab: TextView = vgTabSelected.getChildAt(1) as TextView
                vgTextViewTab.setTypeface(vgTextViewTab.typeface, Typeface.BOLD)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val vgTab: ViewGroup = binding.tlVpPencarianSiswa.getChildAt(0) as ViewGroup
                val vgTabSelected: LinearLayout = vgTab.getChildAt(tab!!.position) as LinearLayout
                val vgTextViewTab: TextView = vgTabSelected.getChildAt(1) as TextView
                // Passing null resets the label to the default typeface instead of keeping the
                // current font family.
                vgTextViewTab.setTypeface(null, Typeface.NORMAL)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) { }
        })
    }

    override fun onResume() {
        super.onResume()
        // The flag is read on every resume, so a subscription change made on this screen takes
        // effect when the user returns.
        val isSubscribe = stateHolder.getSubscribe
        if (isSubscribe) binding.adView.visibility = View.GONE else {
            val adRequest: AdRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
            binding.adView.visibility = View.VISIBLE
        }
    }

    override fun show() {
        // Moves both buttons back to their laid-out position, slowing toward the end.
        binding.btnSubsribe.animate().translationY(0f).setInterpolator(DecelerateInterpolator(2f)).start()
        binding.btnUnsubscribe.animate().translationY(0f).setInterpolator(DecelerateInterpolator(2f)).start()
    }

    override fun hide() {
        // Moves the buttons down by height plus bottom margin. For example, a 48 px height with a
        // 16 px margin gives 64 px. The margin counts as 0 when the layout params are not
        // MarginLayoutParams.
        binding.btnSubsribe.animate().translationY((binding.btnSubsribe.height + ((binding.btnSubsribe.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0))
            .toFloat()).setInterpolator(AccelerateInterpolator(2f)).start()
        binding.btnUnsubscribe.animate().translationY((binding.btnSubsribe.height + ((binding.btnSubsribe.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0))
            .toFloat()).setInterpolator(AccelerateInterpolator(2f)).start()
    }

}
