package id.siap.ppdb.util.scrollListener

import android.view.ViewTreeObserver
import android.widget.ScrollView

/**
 * Calls hide() when the ScrollView moves down and show() when it moves up, comparing scrollY with
 * its previous value.
 */
abstract class ScrollViewOnScrollListener(private val scrollView: ScrollView) :
    ViewTreeObserver.OnScrollChangedListener {

    /**
     * Starts at the position when the listener is created, so the first change is compared with
     * that.
     */
    private var lastScrollY = scrollView.scrollY

    override fun onScrollChanged() {
        val scrollY = scrollView.scrollY
        if (scrollY > lastScrollY) hide() else if (scrollY < lastScrollY) show()
        // Updated on every call, including calls where scrollY did not change.
        lastScrollY = scrollY
    }

    abstract fun hide()
    abstract fun show()
}
