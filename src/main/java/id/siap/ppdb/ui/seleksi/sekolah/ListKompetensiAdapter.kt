/*
 * Lists the competency entries of one school, the SekolahVo passed at construction, showing each
 * entry's nama and reacting to taps. Without an Activity, a tap opens HasilSeleksiActivity with
 * the tapped entry and the school as intent extras. With an Activity, the tap hands both objects
 * to it through KompetensiOnclick. Submitted lists are matched by id, and a row is rebound when
 * the entries differ by equality.
 */
package id.siap.ppdb.ui.seleksi.sekolah

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import id.siap.ppdb.data.local.db.entities.SekolahVo
import id.siap.ppdb.data.local.db.entities.SeleksiKompetensiVo
import id.siap.ppdb.databinding.ItemListPilihKotaBinding
import id.siap.ppdb.ui.seleksi.hasilSeleksi.HasilSeleksiActivity
import id.siap.ppdb.ui.seleksi.hasilSeleksi.KompetensiOnclick
import id.siap.ppdb.util.SentryReporter

import javax.inject.Inject

import org.jetbrains.anko.intentFor

/**
 * sekolahVo is sent along with every tap. When activity is not null it has to implement
 * KompetensiOnclick, because the click handler casts it.
 */
class ListKompetensiAdapter @Inject constructor(
  private val sekolahVo: SekolahVo,
  private val activity: Activity? = null
) : ListAdapter<SeleksiKompetensiVo, ListKompetensiAdapter.ViewHolder>(KOMPETENSI_COMPARATOR) {

  class ViewHolder(itemBinding: ItemListPilihKotaBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    var binding: ItemListPilihKotaBinding = itemBinding
  }

  /**
   * The inflater is taken again from the parent's context each time a holder is created.
   */
  private lateinit var layoutInflater: LayoutInflater

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    layoutInflater = LayoutInflater.from(parent.context)
    val itemBinding = ItemListPilihKotaBinding.inflate(layoutInflater, parent, false)
    return ViewHolder(itemBinding)
  }

  /**
   * For a list of three items, position 2 equals itemCount - 1 and its divider is hidden, while
   * positions 0 and 1 keep theirs.
   */
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    try {
      // The row view's own context is used so the intent can still be started when no Activity was
      // injected.
      val context = holder.binding.llcContainerKota.context
      val item = getItem(position)
      holder.binding.kota = item.nama
      holder.binding.llcContainerKota.setOnClickListener {
        if (activity == null) {
          // The extras go out under the keys extra_kompetensi and extra_sekolah.
          context.startActivity(
            context.intentFor<HasilSeleksiActivity>(
              "extra_kompetensi" to item,
              "extra_sekolah" to sekolahVo
            )
          )
        } else {
          val onclick = activity as KompetensiOnclick
          onclick.onClick(sekolahVo, item)
        }
      }
      // Only the last row hides its divider
      holder.binding.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    } catch (e: Exception) {
      e.printStackTrace()
      SentryReporter.sentryCapture(e)
    }
  }

  companion object {
    /**
     * Entries with the same id are treated as one row. areContentsTheSame relies on
     * SeleksiKompetensiVo's equals to decide whether that row is rebound.
     */
    private val KOMPETENSI_COMPARATOR = object : DiffUtil.ItemCallback<SeleksiKompetensiVo>() {
      override fun areItemsTheSame(oldItem: SeleksiKompetensiVo, newItem: SeleksiKompetensiVo): Boolean {
        return oldItem.id == newItem.id
      }

      override fun areContentsTheSame(oldItem: SeleksiKompetensiVo, newItem: SeleksiKompetensiVo): Boolean {
        return oldItem == newItem
      }
    }
  }
}
