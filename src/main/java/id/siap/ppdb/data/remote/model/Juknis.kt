/*
 * One guideline entry, read from JSON through its juknis_id key and passed between Android
 * components as a Parcelable.
 */
package id.siap.ppdb.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Juknis(
    @SerializedName("juknis_id") val id: Long?,
    val judul: String?,
    val content: String?
) : Parcelable {

    /**
     * Fields are written in constructor order and createFromParcel reads them back in that same
     * order; writeValue marks a null id, so Juknis(null, "a", null) comes back with id null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(judul)
        parcel.writeString(content)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Juknis> {
            override fun createFromParcel(parcel: Parcel) = Juknis(
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Juknis>(size)
        }
    }
}
