/*
 * Shows a shimmer placeholder and starts its animation, or stops the animation and removes the
 * placeholder from layout.
 */
package id.siap.ppdb.util.shimmerLoading

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

object ShimmerLoadingUtils {
    fun start(view: ShimmerFrameLayout) {
        view.visibility = View.VISIBLE
        view.startShimmer()
    }

    fun stop(view: ShimmerFrameLayout) {
        view.stopShimmer()
        view.visibility = View.GONE
    }
}
