/*
 * Dashboard for one chosen region. It shows the peserta's name, the selected jenjang, jalur and
 * tahap, a horizontal news list, and menu buttons whose visibility and availability depend on the
 * region's calendar. All choices are kept in StateHolder. The jenjang and jalur dialogs report
 * taps through EventBus events, which this activity receives only between onStart and onStop,
 * writes into StateHolder and follows with loadData. Lokasi and hasil first show a city dialog
 * that launches their screen through ListKotaAdapter. Ads load on resume unless the user is
 * subscribed.
 */
package id.siap.ppdb.ui.berandaDaerah

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.R
import id.siap.ppdb.data.local.db.entities.PesertaVo
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.data.remote.model.Berita
import id.siap.ppdb.data.remote.model.OrganizedDataPilihanJalur
import id.siap.ppdb.databinding.ActivityBerandaDaerahBinding
import id.siap.ppdb.databinding.DialogPilihKotaBinding
import id.siap.ppdb.ui.aturan.AturanActivity
import id.siap.ppdb.ui.berita.BeritaActivity
import id.siap.ppdb.ui.berita.ListBeritaHorizontalAdapter
import id.siap.ppdb.ui.jadwalPendaftaran.JadwalPendaftaranActivity
import id.siap.ppdb.ui.kuota.KuotaActivity
import id.siap.ppdb.ui.langganan.LanggananActivity
import id.siap.ppdb.ui.lokasi.LokasiActivity
import id.siap.ppdb.ui.pesan.PesanActivity
import id.siap.ppdb.ui.pilihJalur.JalurClickEvent
import id.siap.ppdb.ui.seleksi.sekolah.DaftarSekolahActivity
import id.siap.ppdb.ui.statistik.StatistikActivity
import id.siap.ppdb.util.IndoDateFormatter
import id.siap.ppdb.util.OnItemClickListener
import id.siap.ppdb.util.SentryReporter
import id.siap.ppdb.util.Toaster
import id.siap.ppdb.util.addOnItemClickListener
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.startActivity

@AndroidEntryPoint(AppCompatActivity::class)
class BerandaDaerahActivity : Hilt_BerandaDaerahActivity() {

    private lateinit var binding: ActivityBerandaDaerahBinding
    /**
     * Jalur options grouped by jenjang, passed in by the starting screen. showPilihanJalur looks
     * up their data map by the jenjang's shortName.
     */
    private var organizedDataPilihanJalur: OrganizedDataPilihanJalur? = null
    /**
     * Read once from StateHolder in onCreate. Its domain keys the calendar and city requests, and
     * a null domain skips both.
     */
    private var peserta: PesertaVo? = null
    /**
     * Kept beside the adapter so that a tap can hand the whole news list to BeritaActivity.
     */
    private var listBerita: List<Berita.BeritaItem> = listOf()
    /**
     * Held so that the EventBus handlers can dismiss the dialog their event came from.
     */
    private var pilihanJenjangDialog: PilihanJenjangDialogFragment? = null
    private var pilihanJalurDialog: PilihanJalurDialogFragment? = null

    @Inject lateinit var stateHolder: StateHolder
    @Inject lateinit var listBeritaHorizontalAdapter: ListBeritaHorizontalAdapter
    private val viewModel: BerandaDaerahViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBerandaDaerahBinding.inflate(layoutInflater)
        setContentView(binding.root)

        organizedDataPilihanJalur = intent.getParcelableExtra("organized_data_pilihan_jalur")
        peserta = stateHolder.selectedPeserta
        // Setup failures are reported to Sentry instead of closing the screen.
        try {
            initUi()
        } catch (e: Exception) {
            SentryReporter.sentryCapture(e)
        }
    }

    private fun initUi() {
        binding.tvNamaPeserta.text = peserta?.nama

        binding.rvListBerita.apply {
            adapter = listBeritaHorizontalAdapter
            layoutManager = LinearLayoutManager(this@BerandaDaerahActivity, RecyclerView.HORIZONTAL, false)
            addOnItemClickListener(object : OnItemClickListener {
                override fun onItemClicked(position: Int, view: View) {
                    // Any tapped item opens BeritaActivity with the full list; the position is not
                    // passed on.
                    startActivity(
                        Intent(this@BerandaDaerahActivity, BeritaActivity::class.java)
                            .putParcelableArrayListExtra("extra_list_berita", ArrayList(listBerita))
                    )
                }
            })
        }
        viewModel.listBerita.observe(this) {
            listBerita = it
            listBeritaHorizontalAdapter.submitList(it)
        }

        // Slots of stateHolder.menuName: 1 lokasi, 2 pagu, 3 jadwal, 4 hasil, 5 aturan,
        // 6 statistik (slot 0, daftar, has no screen). A menu missing from the calendar is hidden.
        viewModel.getKalenderStatus.observe(this) { status ->
            if (status) {
                val menus = stateHolder.menuName
                // The buttons are listed in slot order and i + 1 skips slot 0, so menuName needs
                // at least seven entries. Example: with menus[3] null, btnJadwal (i = 2) is
                // hidden. A false status leaves every button as it was.
                listOf(binding.btnLokasi, binding.btnPagu, binding.btnJadwal, binding.btnHasil, binding.btnAturan, binding.btnStatistik)
                    .forEachIndexed { i, button -> button.visibility = if (menus[i + 1] == null) View.GONE else View.VISIBLE }
            }
        }
        // Each request's errors arrive on their own LiveData and are shown as a toast.
        viewModel.getKalenderError.observe(this) { Toaster.makeErrorToast(this, it) }
        viewModel.getBeritaError.observe(this) { Toaster.makeErrorToast(this, it) }
        viewModel.getKotaError.observe(this) { Toaster.makeErrorToast(this, it) }

        binding.btnJenjang.setOnClickListener {
            // A new fragment is made on every tap from the jalur data received at start.
            pilihanJenjangDialog = PilihanJenjangDialogFragment.newInstance(organizedDataPilihanJalur)
            pilihanJenjangDialog?.show(supportFragmentManager, "pilihan_jenjang")
        }
        // Uses the jenjang stored in StateHolder; when none is stored, the lookup key is null.
        binding.btnJalur.setOnClickListener { showPilihanJalur(stateHolder.selectedJenjang?.shortName) }

        // Each menu button passes its calendar slot to openMenu. Lokasi and hasil go through the
        // city dialog before their screen opens.
        binding.btnLokasi.setOnClickListener { openMenu(1) { showDialogPilihKota(LokasiActivity::class.java) } }
        binding.btnPagu.setOnClickListener { openMenu(2) { startActivity<KuotaActivity>() } }
        binding.btnJadwal.setOnClickListener { openMenu(3) { startActivity<JadwalPendaftaranActivity>() } }
        binding.btnHasil.setOnClickListener { openMenu(4) { showDialogPilihKota(DaftarSekolahActivity::class.java) } }
        binding.btnAturan.setOnClickListener { openMenu(5) { startActivity<AturanActivity>() } }
        binding.btnStatistik.setOnClickListener { openMenu(6) { startActivity<StatistikActivity>() } }
        // Pesan and langganan open regardless of the calendar.
        binding.btnPesan.setOnClickListener { startActivity<PesanActivity>() }
        binding.btnLangganan.setOnClickListener { startActivity<LanggananActivity>() }

        loadData()
    }

    /**
     * Shows the selected jenjang, jalur and tahap, and loads their calendar and news.
     */
    private fun loadData() {
        val jenjang = stateHolder.selectedJenjang
        val jalur = stateHolder.selectedJalur
        binding.btnJenjang.text = jenjang?.longName
        // Example: longName X and tahap value Y show "X - Y".
        binding.btnJalur.text = "${jalur?.longName} - ${stateHolder.selectedTahapValue}"

        // The calendar is requested only when the peserta has a domain, while the news is always
        // fetched.
        peserta?.domain?.let { viewModel.getKalender(it, jenjang?.key.toString(), jalur?.key.toString()) }
        viewModel.getBerita()
    }

    /**
     * Opens a menu only inside the dates of its calendar entry; outside them its message is shown.
     */
    private fun openMenu(slot: Int, open: () -> Unit) {
        // menuName[slot] can be null; validateDate then receives a null start and end, and its
        // result alone decides.
        val menu = stateHolder.menuName[slot]
        val result = IndoDateFormatter.validateDate(menu?.start, menu?.end)
        if (result.isValid) open() else Toaster.makeWarningToast(this, result.message)
    }

    /**
     * The city list of the region; ListKotaAdapter puts the chosen city as "extra_filter" and
     * starts the screen.
     */
    private fun showDialogPilihKota(screen: Class<*>) {
        val dialog = Dialog(this, R.style.Dialog90Style)
        val dialogBinding = DialogPilihKotaBinding.inflate(layoutInflater)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent_00)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }

        // The intent is built here for the target screen and completed by the adapter, which also
        // receives the dialog.
        val listKotaAdapter = ListKotaAdapter(this, Intent(this, screen), null, dialog)
        dialogBinding.rvListKota.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dialogBinding.rvListKota.adapter = listKotaAdapter

        // Without a domain no request is made, and the dialog appears only if listKota already
        // holds a non-empty list.
        peserta?.domain?.let { viewModel.getKota(it) }

        // Shown with the first non-empty list, then the observer is removed.
        viewModel.listKota.observe(this) {
            if (!it.isNullOrEmpty() && !dialog.isShowing) {
                listKotaAdapter.submitList(it)
                dialog.show()
                // removeObservers drops every observer this activity holds on listKota, so each
                // call of showDialogPilihKota starts with a fresh one.
                viewModel.listKota.removeObservers(this)
            }
        }
    }

    private fun showPilihanJalur(jenjang: String?) {
        // A null jenjang, or a jenjang with no entry in the map, gives the dialog null data.
        pilihanJalurDialog = PilihanJalurDialogFragment.newInstance(organizedDataPilihanJalur?.data?.get(jenjang))
        pilihanJalurDialog?.show(supportFragmentManager, "pilihan_jalur")
    }

    /**
     * A new jenjang reloads the calendar, then its jalur and tahap are asked for.
     */
    @Subscribe
    fun jenjangClickHandler(event: PilihJenjangClickEvent) {
        pilihanJenjangDialog?.dismiss()
        stateHolder.setSelectedJenjang(event.jenjang)
        loadData()
        showPilihanJalur(event.jenjang.shortName)
    }

    @Subscribe
    fun jalurClickHandler(event: JalurClickEvent) {
        pilihanJalurDialog?.dismiss()
        // The jenjang and jalur are replaced only when the item carries them, while the tahap key
        // and label are always overwritten.
        event.item.jenjang?.apply { stateHolder.setSelectedJenjang(this) }
        event.item.jalur?.apply { stateHolder.setSelectedJalur(this) }
        stateHolder.selectedTahapKey = event.key
        // The label is looked up by the event key; a key missing from item.value stores the text
        // "null".
        stateHolder.selectedTahapValue = event.item.value[event.key].toString()
        loadData()
    }

    override fun onResume() {
        super.onResume()

        // Checked on each resume, so a subscription taken in the meantime hides the banner.
        if (stateHolder.getSubscribe) {
            binding.adView.visibility = View.GONE
        } else {
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
            binding.adView.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while the activity is started, so events posted while it is stopped do
        // not reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
