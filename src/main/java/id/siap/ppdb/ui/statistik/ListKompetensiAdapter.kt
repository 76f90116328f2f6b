/*
 * Displays a Statistik's Kompetensi entries as rows through data binding. ListAdapter diffs each
 * submitted list using KOMPETENSI_COMPARATOR, and every row except the last shows a divider.
 */
package id.siap.ppdb.ui.statistik

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.data.remote.model.Statistik
import id.siap.ppdb.databinding.ItemListStatistikKompetensiBinding
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject

class ListKompetensiAdapter @Inject constructor() : ListAdapter<Statistik.Kompetensi, ListKompetensiAdapter.ViewHolder>(
    KOMPETENSI_COMPARATOR
) {

    /**
     * Reassigned from the parent's context each time a holder is created.
     */
    private lateinit var layoutInflater: LayoutInflater

    companion object {
        /**
         * Items are matched by kompetensi; a changed count under the same name is redrawn.
         */
        private val KOMPETENSI_COMPARATOR = object : DiffUtil.ItemCallback<Statistik.Kompetensi>() {
            override fun areItemsTheSame(oldItem: Statistik.Kompetensi, newItem: Statistik.Kompetensi) =
                oldItem.kompetensi == newItem.kompetensi

            override fun areContentsTheSame(oldItem: Statistik.Kompetensi, newItem: Statistik.Kompetensi) =
                oldItem == newItem
        }
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set the variable and reach the divider.
     */
    class ViewHolder(itemBinding: ItemListStatistikKompetensiBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemListStatistikKompetensiBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The layout reads all displayed fields from this binding variable.
            holder.binding.kompetensi = getItem(position)

            // Only the last item hides its divider
            holder.binding.divider.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
        } catch (e: Exception) {
            // A failed bind is logged and reported, and the row keeps whatever it showed before.
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

}
