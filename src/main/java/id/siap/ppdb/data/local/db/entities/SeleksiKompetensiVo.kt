/*
 * Room row for the seleksi_kompetensi table that can also travel in an Android Parcel. Its id is
 * left null until Room inserts the row, and then SQLite assigns one.
 */
package id.siap.ppdb.data.local.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "seleksi_kompetensi")
data class SeleksiKompetensiVo(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val idSekolah: Long,
    val idKompetensi: Long,
    val nama: String,
    val domain: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null id, so a row that has not been inserted yet still has a null id
        // after a round trip through a Parcel.
        parcel.writeValue(id)
        parcel.writeLong(idSekolah)
        parcel.writeLong(idKompetensi)
        parcel.writeString(nama)
        parcel.writeString(domain)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SeleksiKompetensiVo> {
            // Reads in write order: the nullable id, then both longs, then nama and domain with
            // !!, so a null in either of those two throws.
            override fun createFromParcel(parcel: Parcel) = SeleksiKompetensiVo(
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SeleksiKompetensiVo>(size)
        }
    }
}
