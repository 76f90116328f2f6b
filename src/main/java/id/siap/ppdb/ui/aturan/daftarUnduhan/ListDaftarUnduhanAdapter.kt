/*
 * Lists downloadable files, one row per File bound through data binding, and opens a row's url
 * with an ACTION_VIEW intent when it is tapped. Lists arrive through submitList, and DiffUtil
 * matches old and new items by title alone.
 */
package id.siap.ppdb.ui.aturan.daftarUnduhan

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.data.remote.model.File
import id.siap.ppdb.databinding.ItemListDaftarUnduhanBinding
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject

class ListDaftarUnduhanAdapter @Inject constructor() : ListAdapter<File, ListDaftarUnduhanAdapter.ViewHolder>(
    FILE_COMPARATOR
) {

    /**
     * Set again in every onCreateViewHolder from the parent's context and used only there.
     */
    private lateinit var layoutInflater: LayoutInflater

    class ViewHolder(itemBinding: ItemListDaftarUnduhanBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemListDaftarUnduhanBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding is printed and sent to Sentry, and the row stays as it was
        // inflated.
        try {
            val file = getItem(position)
            holder.binding.file = file
            // The file is handed to the system to open or download.
            holder.binding.cvContainerDownload.setOnClickListener {
                it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(file.url)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

    companion object {
        // Files are matched by title, the only field the row shows.
        private val FILE_COMPARATOR = object : DiffUtil.ItemCallback<File>() {
            // Example: replacing [A, B] with [A, C] keeps A's row and swaps B for C, compared by
            // title.
            override fun areItemsTheSame(oldItem: File, newItem: File): Boolean {
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(oldItem: File, newItem: File): Boolean {
                return oldItem.title == newItem.title
            }
        }
    }
}
