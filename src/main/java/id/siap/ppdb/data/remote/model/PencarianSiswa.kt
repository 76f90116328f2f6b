/*
 * Holds the five optional parts of a student search result and moves them between Android
 * components as a Parcelable. writeToParcel and createFromParcel handle the same five fields in
 * the same order, biodata to seleksi, so adding or moving a field means changing both.
 */
package id.siap.ppdb.data.remote.model

import android.os.Parcel
import android.os.Parcelable

class PencarianSiswa() : Parcelable {
    var biodata: DataPencarianSiswa? = null
    var tambahan: DataPencarianSiswa? = null
    var data: DataPencarianSiswa? = null
    var pilihan: DataPencarianSiswa? = null
    var seleksi: DataPencarianSiswa? = null

    /**
     * writeParcelable writes a marker for a null part, so a result with only biodata set comes
     * back with the other four still null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(biodata, flags)
        parcel.writeParcelable(tambahan, flags)
        parcel.writeParcelable(data, flags)
        parcel.writeParcelable(pilihan, flags)
        parcel.writeParcelable(seleksi, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PencarianSiswa> {
            override fun createFromParcel(parcel: Parcel) = PencarianSiswa().apply {
                // The class loader of DataPencarianSiswa lets readParcelable find that class when
                // it rebuilds each part.
                val loader = DataPencarianSiswa::class.java.classLoader
                biodata = parcel.readParcelable(loader)
                tambahan = parcel.readParcelable(loader)
                data = parcel.readParcelable(loader)
                pilihan = parcel.readParcelable(loader)
                seleksi = parcel.readParcelable(loader)
            }

            override fun newArray(size: Int) = arrayOfNulls<PencarianSiswa>(size)
        }
    }
}
