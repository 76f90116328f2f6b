/*
 * Shows ItemTahap rows in a RecyclerView, each bound to an inflated ItemListJalurBinding through
 * its jalur variable. A newly submitted list is diffed by the companion comparator: rows are
 * matched by key, and a matched row is rebound only when its value differs. Errors while binding
 * are printed and sent to SentryReporter instead of being thrown.
 */
package id.siap.ppdb.ui.pilihJalur

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.data.remote.model.ItemTahap
import id.siap.ppdb.databinding.ItemListJalurBinding
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject

class ListJalurAdapter @Inject constructor() : ListAdapter<ItemTahap, ListJalurAdapter.ViewHolder>(
    PILIHAN_JALUR_COMPARATOR
) {
    private lateinit var layoutInflater: LayoutInflater

    class ViewHolder(itemBinding: ItemListJalurBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding: ItemListJalurBinding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Taken from the parent's context on each creation, so it is always set before the inflate
        // below.
        layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemListJalurBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If reading or binding the item throws, the row is not rebound and the error is reported.
        try {
            val data = getItem(position)
            holder.binding.jalur = data
        } catch (e: Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

    companion object {
        private val PILIHAN_JALUR_COMPARATOR = object : DiffUtil.ItemCallback<ItemTahap>() {
            override fun areItemsTheSame(
                oldItem: ItemTahap,
                newItem: ItemTahap
            ) = oldItem.key == newItem.key

            // Only value is compared, so an item with equal key and value is left as it is.
            override fun areContentsTheSame(
                oldItem: ItemTahap,
                newItem: ItemTahap
            ) = oldItem.value == newItem.value
        }
    }
}
