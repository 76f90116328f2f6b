/*
 * Shows a list of MasterJenjangVo rows and reports taps by posting a PilihJenjangClickEvent on the
 * default EventBus, so subscribers decide what a choice does. Rows arrive through submitList,
 * which ListAdapter diffs with the comparator below before rebinding.
 */
package id.siap.ppdb.ui.berandaDaerah

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.data.local.db.entities.MasterJenjangVo
import id.siap.ppdb.databinding.ItemListPilihanJenjangBinding
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class ListPilihanJenjangAdapter @Inject constructor() :
    ListAdapter<MasterJenjangVo, ListPilihanJenjangAdapter.ViewHolder>(PILIHAN_JENJANG_COMPARATOR) {

    private lateinit var layoutInflater: LayoutInflater

    companion object {
        private val PILIHAN_JENJANG_COMPARATOR = object : DiffUtil.ItemCallback<MasterJenjangVo>() {
            override fun areItemsTheSame(
                oldItem: MasterJenjangVo,
                newItem: MasterJenjangVo
            ): Boolean {
                // Rows count as the same item when their ids match, so a new object with an
                // existing id is updated in place rather than removed and inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MasterJenjangVo,
                newItem: MasterJenjangVo
            ): Boolean {
                // Only shortName is compared, so a change to any other field of a row with the
                // same id does not rebind it.
                return oldItem.shortName == newItem.shortName
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemListPilihanJenjangBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A failure while binding one row is printed and reported to Sentry instead of crashing
        // the list.
        try {
            holder.binding.jenjang = getItem(position)
            holder.binding.clContainer.setOnClickListener {
                // The position is read at tap time, so a row that moved without being rebound
                // reports the item it shows now.
                EventBus.getDefault().post(PilihJenjangClickEvent(getItem(holder.bindingAdapterPosition)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

    class ViewHolder(itemBinding: ItemListPilihanJenjangBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }
}
