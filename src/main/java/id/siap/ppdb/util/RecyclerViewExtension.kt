/*
 * Adds an item click callback to a RecyclerView by setting a click listener on each child view
 * when it attaches and clearing it when it detaches.
 */
package id.siap.ppdb.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addOnItemClickListener(onClickListener: OnItemClickListener) {
    this.addOnChildAttachStateChangeListener(object :
        RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewDetachedFromWindow(view: View) {
            view.setOnClickListener(null)
        }

        override fun onChildViewAttachedToWindow(view: View) {
            view.setOnClickListener {
                // The position can be -1 (NO_POSITION) while adapter updates are pending.
                onClickListener.onItemClicked(
                    this@addOnItemClickListener.getChildViewHolder(view).adapterPosition,
                    view
                )
            }
        }
    })
}
