/*
 * Binds Jadwal entries into list rows, showing each entry's date range and hour range. ListAdapter
 * diffs each submitted list against the current one with JADWAL_COMPARATOR and rebinds only the
 * rows that changed.
 */
package id.siap.ppdb.ui.jadwalPendaftaran

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.data.remote.model.Jadwal
import id.siap.ppdb.databinding.ItemListJadwalBinding
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject

class ListJadwalAdapter @Inject constructor(

) : ListAdapter<Jadwal, ListJadwalAdapter.ViewHolder>(JADWAL_COMPARATOR) {

    class ViewHolder(
        var binding: ItemListJadwalBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * This is set from the last parent seen in onCreateViewHolder and replaced on each call.
     */
    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            ItemListJadwalBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A malformed time string throws here. The exception is logged and reported, and the row
        // may keep texts from an entry bound to it earlier.
        try {
            val data = getItem(position)
            with(holder.binding) {
                jadwal = data
                with(holder.binding) {
                    tvTgl.text = "${getTanggal(data.wktMulai)} s/d ${getTanggal(data.wktSelesai)}"
                    tvWaktu.text = "${getWaktu(data.jamMulai)} s/d ${getWaktu(data.jamSelesai)}"
                }

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }

    }

    /**
     * Keeps the text before the first space, so "aa bb" gives "aa", and text with no space is
     * returned whole.
     */
    private fun getTanggal(waktu: String): String {
        return waktu.split(" ")[0]
    }

    /**
     * Keeps hours and minutes, so 08:30:00 gives 08:30, and text with no colon throws
     * IndexOutOfBoundsException.
     */
    private fun getWaktu(waktu: String): String {
        val t = waktu.split(":")
        return "${t[0]}:${t[1]}"
    }

    companion object {
        private val JADWAL_COMPARATOR = object : DiffUtil.ItemCallback<Jadwal>() {
            // Rows are matched only by kegiatan, so two entries with the same kegiatan count as
            // one item; a change to dates or hours alone is redrawn.
            override fun areItemsTheSame(oldItem: Jadwal, newItem: Jadwal): Boolean {
                return oldItem.kegiatan == newItem.kegiatan
            }

            // Relies on Jadwal's equals to decide whether a matched row must be rebound.
            override fun areContentsTheSame(oldItem: Jadwal, newItem: Jadwal): Boolean {
                return oldItem == newItem
            }

        }
    }
}
