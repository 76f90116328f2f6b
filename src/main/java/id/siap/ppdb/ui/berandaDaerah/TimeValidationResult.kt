package id.siap.ppdb.ui.berandaDaerah

/**
 * Result of IndoDateFormatter.validateDate: whether the page may be opened now, and the message
 * to show when it may not.
 */
data class TimeValidationResult(val isValid: Boolean, val message: String)
