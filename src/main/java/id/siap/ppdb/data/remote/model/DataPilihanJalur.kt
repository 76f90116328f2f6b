/*
 * Parcelable wrapper around a possibly null list of ItemTahap.
 */
package id.siap.ppdb.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class DataPilihanJalur(
    val dataJalur: List<ItemTahap>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedList writes the length, or -1 for a null list, then each item.
        // createTypedArrayList reads that back through ItemTahap.CREATOR and returns null for a
        // list written as null.
        parcel.writeTypedList(dataJalur)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataPilihanJalur> {
            override fun createFromParcel(parcel: Parcel) =
                DataPilihanJalur(parcel.createTypedArrayList(ItemTahap.CREATOR))

            override fun newArray(size: Int) = arrayOfNulls<DataPilihanJalur>(size)
        }
    }
}
