/*
 * Holds an optional id with the non-null noDaftar and fcmId strings.
 */
package id.siap.ppdb.data.remote.model

data class Notification(
    val id: Long?,
    val noDaftar: String,
    val fcmId: String
)
