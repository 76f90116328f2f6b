/*
 * Shows a list of ItemTahap rows by binding each whole item into the row's jalur variable, with no
 * click handling. Callers supply data through submitList, and ListAdapter uses DiffUtil with the
 * comparator below to decide which rows to insert, remove or redraw.
 */
package id.siap.ppdb.ui.berandaDaerah

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.data.remote.model.ItemTahap
import id.siap.ppdb.databinding.ItemListPilihanJalurBinding
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject

class ListPilihanJalurAdapter @Inject constructor() :
    ListAdapter<ItemTahap, ListPilihanJalurAdapter.ViewHolder>(
        PILIHAN_JALUR_COMPARATOR
    ) {

    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            ItemListPilihanJalurBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // If binding fails, the exception is logged and reported instead of crashing the list.
            holder.apply {

                binding.jalur = getItem(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()

            //send error to Sentry
            SentryReporter.sentryCapture(e)
        }
    }

    class ViewHolder(itemBinding: ItemListPilihanJalurBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }

    companion object {
        private val PILIHAN_JALUR_COMPARATOR = object : DiffUtil.ItemCallback<ItemTahap>() {
            // Items with the same key count as one row, so a changed value redraws that row in
            // place. A change in any other field does not trigger a redraw.
            override fun areItemsTheSame(oldItem: ItemTahap, newItem: ItemTahap) =
                oldItem.key == newItem.key

            override fun areContentsTheSame(oldItem: ItemTahap, newItem: ItemTahap) = oldItem.value == newItem.value
        }
    }
}
