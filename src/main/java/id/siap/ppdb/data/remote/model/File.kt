/*
 * Plain model pairing an optional title with an optional url.
 */
package id.siap.ppdb.data.remote.model

data class File(
    val title: String?,
    val url: String?
)
