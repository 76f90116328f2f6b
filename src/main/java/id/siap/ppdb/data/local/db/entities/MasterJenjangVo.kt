/*
 * Room row for the master_jenjang table that can also travel in an Android Parcel. The write and
 * read sides must keep the same field order, id, key, shortName, longName, since a Parcel holds
 * values only by position.
 */
package id.siap.ppdb.data.local.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "master_jenjang")
data class MasterJenjangVo(
    @PrimaryKey val id: Long?,
    val key: String?,
    @ColumnInfo(name = "short_name") val shortName: String?,
    @ColumnInfo(name = "long_name") val longName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records a null id as null, and readValue with the Long class loader restores
        // it as a Long or null.
        parcel.writeValue(id)
        parcel.writeString(key)
        parcel.writeString(shortName)
        parcel.writeString(longName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MasterJenjangVo> {
            // Reads in write order; any of the three strings may be null, which the fields allow.
            override fun createFromParcel(parcel: Parcel) = MasterJenjangVo(
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<MasterJenjangVo>(size)
        }
    }
}
