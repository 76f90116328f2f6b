/*
 * Loads the city names for one site, first from the local cache and then from the server, and
 * delivers them through three LiveData fields that the returned GetKotaResult wraps. A successful
 * fetch replaces the cached rows for that site before the new names are posted. Server errors and
 * exceptions become user-facing messages on errorMsg.
 */
package id.siap.ppdb.data.repository.kota

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray
import com.google.gson.JsonParser

import id.siap.ppdb.data.local.db.dao.KotaDao
import id.siap.ppdb.data.local.db.entities.KotaVo
import id.siap.ppdb.data.remote.model.Error
import id.siap.ppdb.util.DynamicServiceInitiator

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KotaRepository @Inject constructor(private val kotaDao: KotaDao) {

    /**
     * These fields belong to the repository, so every call shares them and a later call overwrites
     * values posted by an earlier one.
     */
    private val errorMsg = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    private val listKota = MutableLiveData<List<String>>()

    suspend fun getKota(siteUrl: String): GetKotaResult {

        // postValue delivers on the main thread later, so observers may receive values after this
        // wrapper is returned.
        val getKotaResult = GetKotaResult(errorMsg, loading, listKota)

        withContext(Dispatchers.IO) {
            loading.postValue(true)
            try {

                // Show the cached list first, then refresh it from the server
                val listKotaLocal = kotaDao.getListKota(siteUrl)
                listKota.postValue(listKotaLocal)

                val service = DynamicServiceInitiator.initSitesService(siteUrl)
                val response =
                    service.getKota()

                if (response.isSuccessful) {
                    val results = response.body() as JsonArray?

                    if (results != null) {

                        val listKotaRemote = saveToLocal(siteUrl, results)
                        listKota.postValue(listKotaRemote)

                    }
                    // A successful response with a null body ends loading too, on the local list.
                    loading.postValue(false)

                } else {
                    loading.postValue(false)
                    if (response.errorBody() != null) {
                        // The error body is read as a string, and the error field parsed from it
                        // is posted.
                        val error = response.errorBody()?.let { Error.getErrorMessage(it.string()).error }
                        errorMsg.postValue(error)
                    } else {
                        errorMsg.postValue("Mohon maaf, terjadi masalah saat menghubungi server, harap coba lagi nanti.")
                    }
                }
            } catch (e: Exception) {
                // Any exception, whether from the DAO, the network or parsing, ends loading here,
                // and the cached list posted earlier stays visible.
                loading.postValue(false)
                errorMsg.postValue("Mohon maaf, sepertinya terjadi masalah pada aplikasi, Anda bisa mencoba menginstall ulang aplikasi atau menghubungi admin.")
            }
        }

        return getKotaResult
    }

    private suspend fun saveToLocal(domain: String, results: JsonArray): ArrayList<String> {

        val listKota = ArrayList<String>()

        val listKotaVo = ArrayList<KotaVo>()
        for (item in results.iterator()) {
            // Each element must be an array of id then name, e.g. [5,"Bandung"] gives id 5 and
            // name Bandung.
            val jsonArray = JsonParser().parse(item.toString()).asJsonArray

            val idKota = jsonArray[0].asLong
            // toString keeps the JSON quotes, which are stripped here, along with any quote inside
            // the name.
            val namaKota = jsonArray[1].toString().replace("\"", "")
            listKota.add(namaKota)

            val kota = KotaVo(idKota, domain, namaKota)

            listKotaVo.add(kota)
        }


        // Runs only after every element parsed, so a malformed element leaves the old cache
        // intact.
        kotaDao.deleteKota(domain)
        kotaDao.insertKota(listKotaVo)

        return listKota
    }

}
