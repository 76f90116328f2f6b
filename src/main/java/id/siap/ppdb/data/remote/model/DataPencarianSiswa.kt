package id.siap.ppdb.data.remote.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One section of a student's record: the tab title, the section label from the site and the
 * section's rows as JSON array text.
 */
data class DataPencarianSiswa(
    val key: String,
    val label: String,
    val data: String
) : Parcelable {

    /**
     * createFromParcel applies !! to every field, so all three must be non-null and stay in the
     * order key, label, data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(label)
        parcel.writeString(data)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataPencarianSiswa> {
            override fun createFromParcel(parcel: Parcel) = DataPencarianSiswa(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<DataPencarianSiswa>(size)
        }
    }
}
