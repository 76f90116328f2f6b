/*
 * Shows participant search results in a RecyclerView using ItemListPencarianPesertaBinding rows,
 * and binds them the same way as the other list adapter, by inflating the row and assigning the
 * item. Its comparator differs: rows match by id, but their contents count as unchanged whenever
 * nama is equal, so changes to other fields never trigger a rebind on their own.
 */
package id.siap.ppdb.ui.beranda

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.data.local.db.entities.PesertaVo
import id.siap.ppdb.databinding.ItemListPencarianPesertaBinding
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject

class ListSpinnerDaerahPesertaAdapter @Inject constructor() :
    ListAdapter<PesertaVo, ListSpinnerDaerahPesertaAdapter.ViewHolder>(PENCARIAN_PESERTA_COMPARATOR) {

    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)

        return ViewHolder(
            ItemListPencarianPesertaBinding.inflate(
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

    class ViewHolder(itemBinding: ItemListPencarianPesertaBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: ItemListPencarianPesertaBinding = itemBinding
    }

    companion object {
        private val PENCARIAN_PESERTA_COMPARATOR = object : DiffUtil.ItemCallback<PesertaVo>() {
            override fun areItemsTheSame(oldItem: PesertaVo, newItem: PesertaVo): Boolean =
                oldItem.id == newItem.id

            // Example: old and new items with id 5 and the same nama but different other fields
            // are treated as identical, so the visible row keeps the old values.
            override fun areContentsTheSame(oldItem: PesertaVo, newItem: PesertaVo): Boolean =
                oldItem.nama == newItem.nama
        }
    }
}
