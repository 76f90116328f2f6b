/*
 * Binds each SeleksiVo row to an item card by parsing its value field as a JSON object. The "No
 * Urut", "Nama" and "No Daftar" entries fill three fixed text views. Every other key/value pair
 * becomes an Item in a nested ListInfoSeleksiAdapter shown in rvListInfo. Any exception while
 * parsing or binding is printed and reported through SentryReporter, and the views set before the
 * failure keep their values. When a new list is submitted, SELEKSI_COMPARATOR decides which rows
 * are new and which need rebinding.
 */
package id.siap.ppdb.ui.seleksi.hasilSeleksi

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonParser

import id.siap.ppdb.data.local.db.entities.SeleksiVo
import id.siap.ppdb.databinding.ItemListHasilSeleksiBinding
import id.siap.ppdb.util.SentryReporter

import javax.inject.Inject

class ListHasilSeleksiAdapter @Inject constructor(
) : ListAdapter<SeleksiVo, ListHasilSeleksiAdapter.ViewHolder>(
    SELEKSI_COMPARATOR
) {

    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Reassigned on every call from the parent's context.
        layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemListHasilSeleksiBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val data = getItem(position)

            val parser = JsonParser()
            // Throws when value is not valid JSON or is not an object, such as a JSON array; the
            // catch below handles it.
            val json = parser.parse(data.value).asJsonObject

            // json.get returns null for a missing key, so a row without "No Urut" fails here with
            // a NullPointerException and the rest of the bind is skipped.
            holder.binding.tvNumber.text = json.get("No Urut").asString
            holder.binding.tvNama.text = json.get("Nama").asString
            holder.binding.tvNoDaftar.text = json.get("No Daftar").asString
            var itemList = mutableListOf<ListInfoSeleksiAdapter.Item>()

            // Every field besides the ones shown above goes into the info list
            for (key in json.keySet().iterator()) {
                // Example: {"No Urut":"1","Nama":"A","No Daftar":"X","Skor":"90"} fills the three
                // text views and yields one Item("Skor", "90").
                if (!listOf("No Urut", "Nama", "No Daftar").contains(key)) {
                    // asString throws for nested objects, arrays or JSON null, which aborts the
                    // whole bind rather than skipping the key; numbers and booleans come out as
                    // their text.
                    val value = json.get(key).asString
                    itemList.add(ListInfoSeleksiAdapter.Item(key, value))
                }
            }

            // A new nested adapter and layout manager are made on every bind, replacing those from
            // any earlier bind of this holder.
            val adapter = ListInfoSeleksiAdapter()
            holder.binding.rvListInfo.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                this.adapter = adapter
                adapter.submitList(itemList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }

    }

    class ViewHolder(
        itemBinding: ItemListHasilSeleksiBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding: ItemListHasilSeleksiBinding = itemBinding
    }

    companion object {
        /**
         * Rows are matched by no; a change in value alone is a content change.
         */
        private val SELEKSI_COMPARATOR = object : DiffUtil.ItemCallback<SeleksiVo>() {
            override fun areItemsTheSame(oldItem: SeleksiVo, newItem: SeleksiVo): Boolean {
                return oldItem.no == newItem.no
            }

            override fun areContentsTheSame(oldItem: SeleksiVo, newItem: SeleksiVo): Boolean {
                // Relies on SeleksiVo's equals, so whatever that compares decides whether a
                // matched row is rebound.
                return oldItem == newItem
            }
        }
    }
}
