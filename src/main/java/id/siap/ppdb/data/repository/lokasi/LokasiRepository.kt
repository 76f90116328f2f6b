/*
 * Keeps the schools of each domain in the local database and serves filtered lists of them through
 * shared LiveData. getLokasi downloads a file, replaces the domain's rows and posts the rows of
 * one kota. getLokasiFilterByKota and searchSekolah only query what is already stored. Every
 * method returns a LokasiResult wrapping the same three LiveData.
 */
package id.siap.ppdb.data.repository.lokasi

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import id.siap.ppdb.data.local.db.dao.LokasiDao
import id.siap.ppdb.data.local.db.entities.LokasiVo
import id.siap.ppdb.data.remote.model.Error
import id.siap.ppdb.util.DynamicServiceInitiator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LokasiRepository @Inject constructor(private val lokasiDao: LokasiDao) {

    private val errorMsg = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    private val listLokasi = MutableLiveData<List<LokasiVo>>()

    /**
     * Stores every school of the file for the domain and posts those of the city in filter.
     */
    suspend fun getLokasi(domain: String, json: String, filter: String): LokasiResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        try {
            val response = DynamicServiceInitiator.initSitesService(domain).getLokasi(json)
            if (response.isSuccessful) {
                // A successful response with a null body saves nothing and posts nothing.
                response.body()?.let {
                    saveToLocal(domain, it)
                    // Only the rows matching filter are posted, although every school in the file
                    // was saved, so a later getLokasiFilterByKota for another kota needs no
                    // download.
                    listLokasi.postValue(lokasiDao.getByKota(domain, filter))
                }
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

        LokasiResult(errorMsg, loading, listLokasi)
    }

    /**
     * Takes filter before domain, the opposite of the DAO call and of getLokasi's argument order,
     * so callers must pass the arguments in this order.
     */
    suspend fun getLokasiFilterByKota(filter: String, domain: String): LokasiResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        try {
            listLokasi.postValue(lokasiDao.getByKota(domain, filter))
        } catch (e: Exception) {
            errorMsg.postValue("Mohon maaf, terjadi masalah pada database perangkat, coba install ulang aplikasi.")
        }
        loading.postValue(false)

        LokasiResult(errorMsg, loading, listLokasi)
    }

    suspend fun searchSekolah(query: String, domain: String): LokasiResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        try {
            // The query is placed between % signs, so "smk" becomes "%smk%".
            listLokasi.postValue(lokasiDao.search(domain, "%$query%"))
        } catch (e: Exception) {
            errorMsg.postValue("Mohon maaf, terjadi masalah pada database perangkat, coba install ulang aplikasi.")
        }
        loading.postValue(false)

        LokasiResult(errorMsg, loading, listLokasi)
    }

    /**
     * The schools come grouped under "sekolah"; the group keys carry no meaning here.
     */
    private suspend fun saveToLocal(domain: String, body: JsonObject) {
        val list = arrayListOf<LokasiVo>()
        // Each value under "sekolah" must be an array of school objects; the rows of all groups go
        // into one list.
        body.getAsJsonObject("sekolah").entrySet().forEach { (_, group) ->
            group.asJsonArray.forEach {
                val sekolah = it.asJsonObject
                list.add(
                    LokasiVo(
                        id = sekolah.get("sekolah_id").asLong,
                        nama = sekolah.get("nama").asString,
                        npsn = sekolah.get("npsn").asLong,
                        alamat = sekolah.get("alamat").asString,
                        noTelp = sekolah.optString("no_telp"),
                        kKota = sekolah.optString("k_kota")?.toLong(),
                        kota = sekolah.get("kota").asString,
                        alamatAsli = sekolah.optString("alamat_asli"),
                        domain = domain
                    )
                )
            }
        }

        // The replacement runs only after every school has parsed, so a bad row leaves the
        // domain's old rows in place.
        lokasiDao.deleteByDomain(domain)
        lokasiDao.insert(list)
    }

    /**
     * Returns null for an absent or JSON-null key, and the text of the primitive otherwise.
     */
    private fun JsonObject.optString(key: String): String? =
        get(key)?.takeIf { !it.isJsonNull }?.asString
}
