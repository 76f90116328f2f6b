/*
 * Binds each Juknis to a data-bound row. Tapping a row opens LihatJuknisActivity with that item in
 * the "extra_juknis" extra, the key that activity reads. List updates go through
 * JUKNIS_COMPARATOR, which matches rows by id and redraws them when equals differs.
 */
package id.siap.ppdb.ui.aturan.juknis

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.data.remote.model.Juknis
import id.siap.ppdb.databinding.ItemListJuknisBinding
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject
import org.jetbrains.anko.intentFor

class ListJuknisAdapter @Inject constructor() : ListAdapter<Juknis, ListJuknisAdapter.ViewHolder>(
    JUKNIS_COMPARATOR
) {

    private lateinit var layoutInflater: LayoutInflater

    class ViewHolder(itemBinding: ItemListJuknisBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater is taken again from the parent's context on each call.
        layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemListJuknisBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding is printed and sent to Sentry, so that row stays unbound and
        // the list does not crash.
        try {
            val context = holder.binding.llcContainerJuknis.context
            val juknis = getItem(position)
            holder.binding.juknis = juknis
            // The listener captures the item bound at this moment, and rebinding the holder
            // replaces it.
            holder.binding.llcContainerJuknis.setOnClickListener {
                context.startActivity(
                    context.intentFor<LihatJuknisActivity>("extra_juknis" to juknis)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

    companion object {
        private val JUKNIS_COMPARATOR = object : DiffUtil.ItemCallback<Juknis>() {
            override fun areItemsTheSame(oldItem: Juknis, newItem: Juknis): Boolean {
                // Items with the same id count as the same row even if their fields changed, so
                // such a change shows as an update and not as a removal plus an insertion.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Juknis, newItem: Juknis): Boolean {
                // This relies on Juknis equals to decide whether the row must be rebound.
                return oldItem == newItem
            }
        }
    }
}
