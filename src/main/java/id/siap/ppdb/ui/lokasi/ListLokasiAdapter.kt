/*
 * Shows a list of LokasiVo items in a RecyclerView, binding each row to an ItemListLokasiBinding
 * layout through data binding. Items arrive through ListAdapter's submitList, and DiffUtil uses
 * LOKASI_COMPARATOR to work out which rows were added, removed or changed. Exceptions while
 * binding a row are printed and sent to SentryReporter instead of being rethrown.
 */
package id.siap.ppdb.ui.lokasi

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import id.siap.ppdb.data.local.db.entities.LokasiVo
import id.siap.ppdb.databinding.ItemListLokasiBinding
import id.siap.ppdb.util.SentryReporter

import javax.inject.Inject

class ListLokasiAdapter @Inject constructor(
) : ListAdapter<LokasiVo, ListLokasiAdapter.ViewHolder>(LOKASI_COMPARATOR) {

    /**
     * Keeps the generated binding so onBindViewHolder can set its lokasi variable without looking
     * views up again.
     */
    class ViewHolder(itemBinding: ItemListLokasiBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }

    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Taking the inflater from the parent's context gives the row that context's theme; the
        // field is reassigned on every call.
        layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemListLokasiBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If setting the item throws, the error is reported and the row keeps whatever it was
        // bound to before.
        try {
            holder.binding.lokasi = getItem(position)
        } catch (e: Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

    private fun getTanggal(value: String): String {
        val hasil = value.split(" ")
        return hasil[0]
    }

    private fun getWaktu(value: String): String {
        val hasil = value.split(":")
        return "${hasil[0]}:${hasil[1]}"
    }

    companion object {
        /**
         * Rows count as the same item when their ids match, and a matching row is redrawn only
         * when the two LokasiVo values differ by ==.
         */
        private val LOKASI_COMPARATOR = object : DiffUtil.ItemCallback<LokasiVo>() {
            override fun areItemsTheSame(oldItem: LokasiVo, newItem: LokasiVo): Boolean {
                return (oldItem.id == newItem.id)
            }

            override fun areContentsTheSame(oldItem: LokasiVo, newItem: LokasiVo): Boolean {
                return (oldItem == newItem)
            }
        }
    }
}
