/*
 * Receiver of show and hide callbacks, both without arguments or result.
 */
package id.siap.ppdb.ui.detailDataSiswa

interface OnScrollListener {
    fun show()
    fun hide()
}
