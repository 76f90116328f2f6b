/*
 * Room row for the kota table: a name per id, tagged with its domain.
 */
package id.siap.ppdb.data.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "kota")
data class KotaVo(
    @PrimaryKey val id: Long?,
    val domain: String,
    val name: String
)
