/*
 * Shows a list of schools, binding each SekolahVo to the layout's sekolah variable. A tap on a
 * row's container is forwarded to the hosting Activity. On every tap that Activity is cast to
 * SekolahOnClick, so it has to implement that interface. List updates go through ListAdapter's
 * diffing, keyed on id and compared by equality.
 */
package id.siap.ppdb.ui.seleksi.sekolah

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import id.siap.ppdb.data.local.db.entities.SekolahVo
import id.siap.ppdb.databinding.ItemListSekolahBinding
import id.siap.ppdb.util.SentryReporter

import javax.inject.Inject

/**
 * The activity is held for the adapter's lifetime and is used only as the receiver of taps.
 */
class ListSekolahAdapter @Inject constructor(
  private val activity: Activity
) :
    ListAdapter<SekolahVo, ListSekolahAdapter.ViewHolder>(SEKOLAH_COMPARATOR
) {

    class ViewHolder(itemBinding: ItemListSekolahBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: ItemListSekolahBinding = itemBinding
    }

    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemListSekolahBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A failure while binding is printed and reported through SentryReporter instead of being
        // thrown.
        try {
            val item = getItem(position)
            holder.binding.sekolah = item
            // The listener captures the item bound at this moment, so a tap reports that school. A
            // later rebind replaces the listener.
            holder.binding.llcContainer.setOnClickListener {
                val onclick = activity as SekolahOnClick
                onclick.onClick(item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

    companion object {
        private val SEKOLAH_COMPARATOR = object : DiffUtil.ItemCallback<SekolahVo>() {
            override fun areItemsTheSame(oldItem: SekolahVo, newItem: SekolahVo): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SekolahVo, newItem: SekolahVo): Boolean {
                return oldItem == newItem
            }
        }
    }
}
