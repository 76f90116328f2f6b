/*
 * Adapter that works like the horizontal one but inflates the vertical item layout; BeritaActivity
 * uses it for its news list. Items match by beritaId and, unlike the horizontal adapter, count as
 * unchanged only when BeritaItem's equals reports the whole items equal.
 */
package id.siap.ppdb.ui.berita

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.data.remote.model.Berita
import id.siap.ppdb.databinding.ItemListBeritaVerticalBinding
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject

class ListBeritaVerticalAdapter @Inject constructor() :
    ListAdapter<Berita.BeritaItem, ListBeritaVerticalAdapter.ViewHolder>(PILIHAN_BERITA_COMPARATOR) {

    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Reassigned on each call from the parent's context; onBindViewHolder does not use it.
        layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            ItemListBeritaVerticalBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // Exceptions while binding are printed and reported to Sentry, and the list does not
            // crash.
            holder.binding.berita = getItem(position)
        } catch (e: Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

    class ViewHolder(itemBinding: ItemListBeritaVerticalBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: ItemListBeritaVerticalBinding = itemBinding
    }

    companion object {
        private val PILIHAN_BERITA_COMPARATOR =
            object : DiffUtil.ItemCallback<Berita.BeritaItem>() {
                override fun areItemsTheSame(
                    oldItem: Berita.BeritaItem,
                    newItem: Berita.BeritaItem
                ): Boolean {
                    // This decides identity, so two items sharing a beritaId are treated as one
                    // item that moved or changed, not as separate rows.
                    return oldItem.beritaId == newItem.beritaId
                }

                override fun areContentsTheSame(
                    oldItem: Berita.BeritaItem,
                    newItem: Berita.BeritaItem
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
