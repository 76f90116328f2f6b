package id.siap.ppdb.util.scrollListener

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls hide() when the list scrolls down and show() when it scrolls up.
 */
abstract class RecyclerViewOnScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A dy of 0, as RecyclerView sends after a layout pass, calls neither method.
        if (dy > 0) hide() else if (dy < 0) show()
    }

    abstract fun hide()
    abstract fun show()
}
