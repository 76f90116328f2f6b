/*
 * Gson model of a news response. data holds the items; each BeritaItem maps berita_id and
 * wkt_kirim through @SerializedName and can be passed in an Android Parcel.
 */
package id.siap.ppdb.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Berita(
    val data: List<BeritaItem>?
) {
    data class BeritaItem(
        @SerializedName("berita_id") val beritaId: String?,
        val judul: String?,
        @SerializedName("wkt_kirim") val wktKirim: String?,
        val content: String?
    ) : Parcelable {

        /**
         * All four fields are nullable strings written and read back in the same order, so a null
         * value survives the round trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(beritaId)
            parcel.writeString(judul)
            parcel.writeString(wktKirim)
            parcel.writeString(content)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BeritaItem> {
                override fun createFromParcel(parcel: Parcel) = BeritaItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<BeritaItem>(size)
            }
        }
    }
}
