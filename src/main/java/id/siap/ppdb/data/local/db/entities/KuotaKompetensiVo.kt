package id.siap.ppdb.data.local.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Rows belong to a kuota row, which must be stored first; deleting or replacing that kuota row
 * deletes its rows here.
 */
@Entity(
    tableName = "kuota_kompetensi",
    foreignKeys = [ForeignKey(
        entity = KuotaVo::class,
        parentColumns = ["id"],
        childColumns = ["sekolah_id"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * Leave id null so autoGenerate assigns one. A non-null id inserts the row under that exact key.
 */
data class KuotaKompetensiVo(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    @ColumnInfo(name = "sekolah_id") val sekolahId: Long,
    val kompetensi: String,
    val pagu: Int
)
