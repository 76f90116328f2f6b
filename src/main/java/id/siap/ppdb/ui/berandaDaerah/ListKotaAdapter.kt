package id.siap.ppdb.ui.berandaDaerah

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.siap.ppdb.databinding.ItemListPilihKotaBinding
import id.siap.ppdb.util.SentryReporter
import javax.inject.Inject

/**
 * With no activity, a tap starts the intent with the chosen city and closes the dialog. With an
 * activity, the tap goes to it instead, so it must implement OnClickKotaListener.
 */
class ListKotaAdapter @Inject constructor(
    private val context: Context,
    private val intent: Intent?,
    private val activity: Activity? = null,
    private val dialog: Dialog? = null
) : ListAdapter<String, ListKotaAdapter.ViewHolder>(PILIHAN_KOTA_COMPARATOR) {

    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Cached from the parent so each inflation uses the RecyclerView's themed context.
        layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            ItemListPilihKotaBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.apply {

                binding.kota = getItem(position)

                if (activity == null) {
                    binding.llcContainerKota.setOnClickListener {
                        // Throws if activity and intent are both null. The same intent object is
                        // reused and its extra is overwritten on every tap. The row's position is
                        // read at tap time, as a row can move without being bound again.
                        intent!!.putExtra("extra_filter", getItem(bindingAdapterPosition))
                        context.startActivity(intent)
                        dialog?.let {
                            it.dismiss()
                        }
                    }
                } else {
                    binding.llcContainerKota.setOnClickListener {
                        // This cast is only checked at tap time, so a wrong activity type fails on
                        // click, not on bind.
                        val callback = activity as OnClickKotaListener
                        callback.onClick(getItem(bindingAdapterPosition))
                    }

                }

                // Only the last row has no divider, whatever order the rows are bound in.
                binding.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()

            //send error to Sentry
            SentryReporter.sentryCapture(e)
        }
    }

    class ViewHolder(itemBinding: ItemListPilihKotaBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }

    companion object {
        /**
         * Cities are matched by string value alone, so duplicate names cannot be told apart.
         */
        private val PILIHAN_KOTA_COMPARATOR = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
