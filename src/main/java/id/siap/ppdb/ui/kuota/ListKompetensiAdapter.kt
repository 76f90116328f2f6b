/*
 * Renders a list of KuotaKompetensiVo rows in a RecyclerView. Submitted lists are diffed first by
 * id and then by equality, so only changed rows are rebound. Each row's binding receives its item
 * and a divider that is shown on every row but the last.
 */
package id.siap.ppdb.ui.kuota

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.data.local.db.entities.KuotaKompetensiVo
import id.siap.ppdb.databinding.ItemListKompetensiBinding
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject

class ListKompetensiAdapter @Inject constructor(
) : ListAdapter<KuotaKompetensiVo, ListKompetensiAdapter.ViewHolder>(KOMPETENSI_COMPARATOR) {

    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater is reassigned from the parent's context on each holder creation, and this
        // field is only read here.
        layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemListKompetensiBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding is printed and sent to SentryReporter instead of crashing
        // the list, and that row keeps whatever it last showed.
        try {
            val item = getItem(position)
            holder.binding.kompetensi = item

            // Only the last item hides its divider, whatever order the rows are bound in
            holder.binding.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

    class ViewHolder(itemBinding: ItemListKompetensiBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }

    companion object {
        private val KOMPETENSI_COMPARATOR = object : DiffUtil.ItemCallback<KuotaKompetensiVo>() {

            // Rows with an equal id count as the same item, and equals then decides whether that
            // row must be rebound.
            override fun areItemsTheSame(oldItem: KuotaKompetensiVo, newItem: KuotaKompetensiVo): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: KuotaKompetensiVo, newItem: KuotaKompetensiVo): Boolean {
                return oldItem == newItem
            }

        }
    }
}
