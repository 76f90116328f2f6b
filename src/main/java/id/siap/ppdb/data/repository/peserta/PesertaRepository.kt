/*
 * Downloads a site's index and reshapes it into choice data grouped by jenjang. getPesertaIndex
 * fetches the index, passes the body through organize, and posts either the result or an error.
 * The LiveData it posts to are shared by every call.
 */
package id.siap.ppdb.data.repository.peserta

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import id.siap.ppdb.data.local.db.entities.MasterJalurVo
import id.siap.ppdb.data.local.db.entities.MasterJenjangVo
import id.siap.ppdb.data.remote.model.DataPilihanJalur
import id.siap.ppdb.data.remote.model.Error
import id.siap.ppdb.data.remote.model.ItemTahap
import id.siap.ppdb.data.remote.model.OrganizedDataPilihanJalur
import id.siap.ppdb.util.DynamicServiceInitiator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PesertaRepository @Inject constructor() {

    private val errorMsg = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    private val dataPilihanJalur = MutableLiveData<OrganizedDataPilihanJalur>()

    suspend fun getPesertaIndex(siteUrl: String): GetPesertaIndexResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        try {
            val response = DynamicServiceInitiator.initSitesService(siteUrl).getIndex()
            if (response.isSuccessful) {
                // A null body posts nothing; an exception thrown by organize on malformed index
                // data is caught below and posts the app-level message.
                response.body()?.let { dataPilihanJalur.postValue(organize(it)) }
            } else {
                if (response.errorBody() != null) {
                    errorMsg.postValue(Error.getErrorMessage(response.errorBody()!!.string()).error)
                } else {
                    errorMsg.postValue("Mohon maaf, terjadi masalah saat menghubungi server, harap coba lagi nanti.")
                }
            }
            loading.postValue(false)
        } catch (e: Exception) {
            loading.postValue(false)
            errorMsg.postValue("Mohon maaf, sepertinya terjadi masalah pada aplikasi, Anda bisa mencoba menginstall ulang aplikasi atau menghubungi admin.")
        }

        GetPesertaIndexResult(errorMsg, loading, dataPilihanJalur)
    }

    /**
     * "master" holds the jenjang and jalur rows as [kode, key, short name, long name]; "tahap" maps
     * jenjang kode → jalur kode → tahap kode → label. Each jenjang becomes one entry under its
     * short name, in the site's order.
     */
    private fun organize(index: JsonObject): OrganizedDataPilihanJalur {
        val master = index.getAsJsonObject("master")
        // Only the row values are used; each row is read by position, so a row with fewer than
        // four items throws.
        val listJenjang = master.getAsJsonObject("jenjang").entrySet().map { (_, row) ->
            val item = row.asJsonArray
            MasterJenjangVo(item[0].asLong, item[1].asString, item[2].asString, item[3].asString)
        }
        val listJalur = master.getAsJsonObject("jalur").entrySet().map { (_, row) ->
            val item = row.asJsonArray
            MasterJalurVo(item[0].asLong, item[1].asString, item[2].asString, item[3].asString)
        }

        val data = LinkedHashMap<String, DataPilihanJalur>()
        // Jenjang appear in the order of the "tahap" object, not the order of "master", and a
        // jenjang missing from "tahap" gets no entry.
        index.getAsJsonObject("tahap").entrySet().forEach { (kodeJenjang, jalurObject) ->
            val jenjang = listJenjang.first { it.id.toString() == kodeJenjang }
            val listItem = jalurObject.asJsonObject.entrySet().map { (kodeJalur, tahapObject) ->
                val jalur = listJalur.first { it.id.toString() == kodeJalur }
                val value = LinkedHashMap<String, String>()
                // Labels keep the order of the JSON, so {"1": "A", "2": "B"} becomes a map with
                // "1" first and "2" second.
                tahapObject.asJsonObject.entrySet().forEach { (kodeTahap, label) -> value[kodeTahap] = label.asString }
                ItemTahap(jalur.key, value, jenjang, jalur)
            }
            // Two jenjang with the same short name share one key, so the later list replaces the
            // earlier one while the key keeps its first position.
            data[jenjang.shortName.toString()] = DataPilihanJalur(listItem)
        }
        return OrganizedDataPilihanJalur(data)
    }
}
