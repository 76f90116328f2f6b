package id.siap.ppdb.data.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One selection-result row: no is its registration number and value the row as a JSON object.
 */
@Entity(tableName = "seleksi")
data class SeleksiVo(
    @PrimaryKey val no: String,
    val value: String
)
