/*
 * Room row for the sekolah table that can also be written to an Android Parcel and rebuilt from
 * it, field by field in the same order.
 */
package id.siap.ppdb.data.local.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sekolah")
data class SekolahVo(
    @PrimaryKey val id: Long,
    val nama: String,
    val npsn: String,
    val kota: String,
    val propinsi: String,
    val logo: String?,
    val domain: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is written as a primitive long, so it can never be null in the Parcel.
        parcel.writeLong(id)
        parcel.writeString(nama)
        parcel.writeString(npsn)
        parcel.writeString(kota)
        parcel.writeString(propinsi)
        parcel.writeString(logo)
        parcel.writeString(domain)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SekolahVo> {
            // Every field except logo is read with !!, so a Parcel carrying null for any of them
            // throws NullPointerException here. logo stays nullable on both sides, and the read
            // order must match writeToParcel.
            override fun createFromParcel(parcel: Parcel) = SekolahVo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SekolahVo>(size)
        }
    }
}
