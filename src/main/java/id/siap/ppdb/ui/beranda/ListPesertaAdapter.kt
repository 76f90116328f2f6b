/*
 * Shows a list of PesertaVo rows in a RecyclerView, with one ItemListPesertaBinding per row.
 * Submitted lists are diffed by PESERTA_COMPARATOR, which matches rows by id and rebinds them when
 * the old and new objects are unequal. Binding a row only assigns the item to the layout's peserta
 * variable.
 */
package id.siap.ppdb.ui.beranda

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.data.local.db.entities.PesertaVo
import id.siap.ppdb.databinding.ItemListPesertaBinding
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject

class ListPesertaAdapter @Inject constructor() :
    ListAdapter<PesertaVo, ListPesertaAdapter.ViewHolder>(PESERTA_COMPARATOR) {

    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater is taken from the parent's context on every call, so the lateinit field is
        // set before any holder is built from it.
        layoutInflater = LayoutInflater.from(parent.context)

        return ViewHolder(
            ItemListPesertaBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.binding.peserta = getItem(position)
        } catch (e: Exception) {
            e.printStackTrace()
            SentryReporter.sentryCapture(e)
        }
    }

    class ViewHolder(itemBinding: ItemListPesertaBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: ItemListPesertaBinding = itemBinding
    }

    companion object {
        private val PESERTA_COMPARATOR = object : DiffUtil.ItemCallback<PesertaVo>() {
            override fun areItemsTheSame(oldItem: PesertaVo, newItem: PesertaVo): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: PesertaVo, newItem: PesertaVo): Boolean =
                oldItem == newItem
        }
    }
}
