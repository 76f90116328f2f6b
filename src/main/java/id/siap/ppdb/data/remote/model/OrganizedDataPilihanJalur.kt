/*
 * Carries the choice data for each jenjang between Android components by writing the map as a
 * count followed by key and value pairs.
 */
package id.siap.ppdb.data.remote.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The site's choices per jenjang, keyed by the jenjang's short name (the tab title) in the site's
 * order.
 */
data class OrganizedDataPilihanJalur(
    val data: Map<String, DataPilihanJalur>
) : Parcelable {

    /**
     * Two entries are laid out as int 2, key1, value1, key2, value2; each value is written by its
     * own writeToParcel with no class header, so createFromParcel must read it through
     * DataPilihanJalur.CREATOR in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { (k, v) ->
            parcel.writeString(k)
            v.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrganizedDataPilihanJalur> {
            override fun createFromParcel(parcel: Parcel): OrganizedDataPilihanJalur {
                // A LinkedHashMap keeps the entries in parcel order, which is the order they were
                // written in; readString()!! holds because every written key came from a non-null
                // map key.
                val data = LinkedHashMap<String, DataPilihanJalur>()
                repeat(parcel.readInt()) {
                    data[parcel.readString()!!] = DataPilihanJalur.CREATOR.createFromParcel(parcel)
                }
                return OrganizedDataPilihanJalur(data)
            }

            override fun newArray(size: Int) = arrayOfNulls<OrganizedDataPilihanJalur>(size)
        }
    }
}
