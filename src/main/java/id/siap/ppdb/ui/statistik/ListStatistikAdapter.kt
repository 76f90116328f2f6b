/*
 * Shows a list of Statistik cards, each containing a nested vertical list of its Kompetensi
 * entries. ListAdapter diffs outer items with STATISTIK_COMPARATOR. Every bind builds a new
 * ListKompetensiAdapter for the row's inner RecyclerView and submits that item's kompetensi list
 * to it.
 */
package id.siap.ppdb.ui.statistik

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.data.remote.model.Statistik
import id.siap.ppdb.databinding.ItemListStatistikBinding
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject

class ListStatistikAdapter @Inject constructor() : ListAdapter<Statistik, ListStatistikAdapter.ViewHolder>(
    STATISTIK_COMPARATOR
) {

    /**
     * Replaced on every onCreateViewHolder call with an inflater for the parent's context.
     */
    private lateinit var layoutInflater: LayoutInflater

    companion object {
        /**
         * Items are matched by id; new content under the same id is redrawn.
         */
        private val STATISTIK_COMPARATOR = object : DiffUtil.ItemCallback<Statistik>() {
            override fun areItemsTheSame(oldItem: Statistik, newItem: Statistik) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Statistik, newItem: Statistik) = oldItem == newItem
        }
    }

    /**
     * Holds the binding so the statistik variable and the inner RecyclerView can be reached during
     * binding.
     */
    class ViewHolder(itemBinding: ItemListStatistikBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemListStatistikBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {
            val item = getItem(position)

            holder.binding.statistik = item

            // Taking the context from the inner RecyclerView ties the layout manager to the row's
            // own view.
            val context = holder.binding.rvListKompetensi.context
            // A new adapter and layout manager are created on every bind, so a recycled row never
            // keeps the previous item's inner list.
            val listKompetensiAdapter = ListKompetensiAdapter()
            holder.binding.rvListKompetensi.adapter = listKompetensiAdapter
            holder.binding.rvListKompetensi.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            // The inner adapter's diff runs against an empty list because the adapter is new, so
            // every entry is inserted.
            listKompetensiAdapter.submitList(item.kompetensi)
        } catch (e: Exception) {
            // Errors are printed and reported rather than crashing the scroll.
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

}
