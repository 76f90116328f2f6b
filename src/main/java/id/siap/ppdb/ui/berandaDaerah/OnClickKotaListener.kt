package id.siap.ppdb.ui.berandaDaerah

/**
 * Implemented by the activity handed to ListKotaAdapter to receive the picked city.
 */
interface OnClickKotaListener {
    /**
     * Called once for each tapped city, with the city as text.
     */
    fun onClick(kota: String)
}
