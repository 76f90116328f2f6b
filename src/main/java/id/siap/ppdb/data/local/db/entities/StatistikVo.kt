package id.siap.ppdb.data.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * kompetensi holds the school's competency rows as JSON text.
 */
@Entity(tableName = "statistik")
data class StatistikVo(
    @PrimaryKey val id: Long,
    val nama: String,
    val kompetensi: String,
    val domain: String
)
