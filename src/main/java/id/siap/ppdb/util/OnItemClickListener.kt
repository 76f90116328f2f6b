/*
 * Callback given the position and view of a clicked list item.
 */
package id.siap.ppdb.util

import android.view.View

interface OnItemClickListener {
    fun onItemClicked(position: Int, view: View)
}
