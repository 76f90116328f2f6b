/*
 * Displays a list of key/value text pairs in a RecyclerView. Each row is inflated from
 * ItemListInfoSeleksiBinding and receives its Item through the layout's item variable. ListAdapter
 * uses the companion comparator to diff each submitted list against the previous one.
 */
package id.siap.ppdb.ui.seleksi.hasilSeleksi

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import id.siap.ppdb.databinding.ItemListInfoSeleksiBinding
import id.siap.ppdb.util.SentryReporter

import javax.inject.Inject

class ListInfoSeleksiAdapter @Inject constructor() :
    ListAdapter<ListInfoSeleksiAdapter.Item, ListInfoSeleksiAdapter.ViewHolder>(
      INFO_SELEKSI_COMPARATOR
    ) {

  /**
   * Keeps the generated binding so onBindViewHolder can assign the row's Item without looking up
   * views.
   */
  class ViewHolder(itemBinding: ItemListInfoSeleksiBinding) :
      RecyclerView.ViewHolder(itemBinding.root) {
    var binding: ItemListInfoSeleksiBinding = itemBinding
  }

  private lateinit var layoutInflater: LayoutInflater

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    layoutInflater = LayoutInflater.from(parent.context)
    val itemBinding = ItemListInfoSeleksiBinding.inflate(layoutInflater, parent, false)
    return ViewHolder(itemBinding)
  }

  override fun onBindViewHolder(
    holder: ViewHolder,
    position: Int
  ) {
    // An exception thrown while binding is printed and sent through SentryReporter rather than
    // crashing the list.
    try {
      holder.binding.item = getItem(position)
    } catch (e: Exception) {
      e.printStackTrace()
      SentryReporter.sentryCapture(e)
    }
  }

  class Item(
    val key: String,
    val value: String
  )

  companion object {

    /**
     * Two rows count as the same entry when their key strings are equal.
     */
    private val INFO_SELEKSI_COMPARATOR = object : DiffUtil.ItemCallback<Item>() {
      override fun areItemsTheSame(
        oldItem: Item,
        newItem: Item
      ): Boolean {
        return oldItem.key == newItem.key
      }

      override fun areContentsTheSame(
        oldItem: Item,
        newItem: Item
      ): Boolean {
        return oldItem.key == newItem.key
      }
    }
  }
}
