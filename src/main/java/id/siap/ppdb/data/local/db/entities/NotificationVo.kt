/*
 * Room row for the notification table, pairing a noDaftar with an fcmId under an id.
 */
package id.siap.ppdb.data.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notification")
data class NotificationVo(
    @PrimaryKey val id: Long,
    val noDaftar: String,
    val fcmId: String
)
