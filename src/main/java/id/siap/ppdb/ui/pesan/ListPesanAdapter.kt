/*
 * Shows a list of Pesan items in a RecyclerView, with each row inflated from ItemListPesanBinding
 * and the item handed to its data-binding variable. When a new list is submitted, rows are matched
 * by id and then compared with Pesan's equals, so only rows that changed are rebound. Any
 * exception while binding is printed and reported to SentryReporter instead of crashing the list.
 */
package id.siap.ppdb.ui.pesan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.data.remote.model.Pesan
import id.siap.ppdb.databinding.ItemListPesanBinding
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject

class ListPesanAdapter @Inject constructor() : ListAdapter<Pesan, ListPesanAdapter.ViewHolder>(PESAN_COMPARATOR) {

    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater is taken from the parent's context each time a holder is created, so it is
        // always set before inflate runs.
        layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemListPesanBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.binding.pesan = getItem(position)
        } catch (e: Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

    class ViewHolder(var binding: ItemListPesanBinding) : RecyclerView.ViewHolder(binding.root)
    companion object {
        private val PESAN_COMPARATOR = object : DiffUtil.ItemCallback<Pesan>() {
            // Two rows count as the same message when their ids match, even if other fields
            // differ.
            override fun areItemsTheSame(oldItem: Pesan, newItem: Pesan): Boolean = oldItem.id == newItem.id

            // This uses Pesan's equals to decide whether a matched row must be rebound.
            override fun areContentsTheSame(oldItem: Pesan, newItem: Pesan): Boolean = oldItem == newItem
        }
    }
}
