/*
 * Parcelable model of one jalur with its tahap map and optional jenjang and jalur rows.
 * writeToParcel stores the map as its size followed by each key and value string. createFromParcel
 * rebuilds it into a LinkedHashMap, so the pairs keep the order in which they were written.
 */
package id.siap.ppdb.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import id.siap.ppdb.data.local.db.entities.MasterJalurVo
import id.siap.ppdb.data.local.db.entities.MasterJenjangVo

/**
 * One jalur of a jenjang: key is the jalur key, value maps each tahap code to its label in the
 * site's order.
 */
data class ItemTahap(
    val key: String?,
    val value: Map<String, String>,
    val jenjang: MasterJenjangVo?,
    val jalur: MasterJalurVo?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeInt(value.size)
        value.forEach { (k, v) ->
            parcel.writeString(k)
            parcel.writeString(v)
        }
        // jenjang and jalur may be null, which writeParcelable records. The reads in
        // createFromParcel must follow this same order.
        parcel.writeParcelable(jenjang, flags)
        parcel.writeParcelable(jalur, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemTahap> {
            override fun createFromParcel(parcel: Parcel): ItemTahap {
                val key = parcel.readString()
                val value = LinkedHashMap<String, String>()
                // Reads the count, then that many key and value pairs. For a map with keys "1" and
                // "2", the Parcel holds 2, "1", its label, "2", its label. A null key or value
                // read back throws through !!.
                repeat(parcel.readInt()) { value[parcel.readString()!!] = parcel.readString()!! }
                return ItemTahap(
                    key,
                    value,
                    parcel.readParcelable(MasterJenjangVo::class.java.classLoader),
                    parcel.readParcelable(MasterJalurVo::class.java.classLoader)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ItemTahap>(size)
        }
    }
}
