package id.siap.ppdb.util

import android.graphics.Typeface
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import id.siap.ppdb.data.remote.model.ItemTahap
import id.siap.ppdb.ui.pilihJalur.JalurClickEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

/**
 * Binding adapters that the data-binding layouts call as Java statics.
 */
object BindAdapters {

    /**
     * Loads a banner or logo url into the view; a null url leaves the view empty.
     */
    @BindingAdapter("app:loadImageBanner")
    @JvmStatic
    fun loadImageBanner(view: ImageView, url: String?) {
        // Glide ties the load to the view and cancels any earlier load into it, so a recycled row
        // does not show a stale image.
        Glide.with(view)
            .load(url)
            .into(view)
    }

    /**
     * One row per tahap of the jalur, in the item's order. Tapping a row posts a JalurClickEvent
     * with that tahap's key on the default EventBus.
     */
    @BindingAdapter("app:generateTahap")
    @JvmStatic
    fun generateTahap(view: LinearLayoutCompat, item: ItemTahap?) {
        // Clearing first keeps a rebind from appending a second set of rows; a null item leaves
        // the layout empty.
        view.removeAllViews()
        item ?: return

        // 12dp in pixels; at density 2.0 that is 24px.
        val padding = (12 * view.resources.displayMetrics.density).toInt()
        item.value.forEach { (key, label) ->
            val row = AppCompatTextView(view.context)
            row.text = label
            row.setPadding(padding, padding, padding, padding)
            row.setOnClickListener {
                EventBus.getDefault().post(JalurClickEvent(item, key))
            }
            view.addView(
                row,
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    /**
     * One label and value per row of a section of the student's record; data is the section's
     * rows as JSON array text, each row [key, _, label, value].
     */
    @BindingAdapter("app:generateDataSiswa")
    @JvmStatic
    fun generateDataSiswa(view: LinearLayoutCompat, data: String?) {
        // Cleared first for the same reason as the tahap rows; null data leaves the layout empty.
        view.removeAllViews()
        data ?: return

        // 8dp in pixels; at density 3.0 that is 24px.
        val padding = (8 * view.resources.displayMetrics.density).toInt()
        // Throws JSONException if the text, or any row inside it, is not a JSON array. optString
        // gives "" for a missing column.
        val rows = JSONArray(data)
        for (i in 0 until rows.length()) {
            val row = rows.getJSONArray(i)

            val label = AppCompatTextView(view.context)
            label.text = row.optString(2)
            label.textSize = 12f
            label.setPadding(0, padding, 0, 0)
            view.addView(label)

            val value = AppCompatTextView(view.context)
            value.text = row.optString(3)
            value.textSize = 15f
            // Keeps the current font family and only adds bold.
            value.setTypeface(value.typeface, Typeface.BOLD)
            view.addView(value)
        }
    }
}
