/*
 * Renders KuotaVo rows in a RecyclerView and forwards taps to the injected KuotaActivity.
 * Submitted lists are diffed by id, then by equality. Each bound row gets its item plus a click
 * listener on its card.
 */
package id.siap.ppdb.ui.kuota

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.data.local.db.entities.KuotaVo
import id.siap.ppdb.databinding.ItemListKuotaBinding
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject

class ListKuotaAdapter @Inject constructor(
    private val activity: KuotaActivity
) : ListAdapter<KuotaVo, ListKuotaAdapter.ViewHolder>(KUOTA_COMPARATOR) {

    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemListKuotaBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = getItem(position)
            holder.binding.kuota = item

            // The listener is set on every bind, so a recycled holder reports the item it shows
            // now, not the one it held before.
            holder.binding.cvLihatKuota.setOnClickListener {
                activity.onClick(item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

    class ViewHolder(itemBinding: ItemListKuotaBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }

    companion object {
        private val KUOTA_COMPARATOR = object : DiffUtil.ItemCallback<KuotaVo>() {

            // A matching id marks the same row, and equals decides whether it is rebound.
            override fun areItemsTheSame(oldItem: KuotaVo, newItem: KuotaVo): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: KuotaVo, newItem: KuotaVo): Boolean {
                return oldItem == newItem
            }

        }
    }
}
