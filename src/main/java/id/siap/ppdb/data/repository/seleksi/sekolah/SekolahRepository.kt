/*
 * Loads schools for a domain, either from the server or from the on-device table, and reports the
 * outcome through three LiveData fields that every call shares. getSekolah fetches the list,
 * replaces the domain's cached rows and then posts the rows of one city. getSekolahFilterByKota
 * and searchSekolah only read that cache, so they find rows only after a fetch has filled it. Each
 * method posts loading true, then the list or an error, then loading false, and wraps the same
 * LiveData instances in a new SekolahResult.
 */
package id.siap.ppdb.data.repository.seleksi.sekolah

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import id.siap.ppdb.data.local.db.dao.SekolahDao
import id.siap.ppdb.data.local.db.entities.SekolahVo
import id.siap.ppdb.data.remote.model.Error
import id.siap.ppdb.util.DynamicServiceInitiator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SekolahRepository @Inject constructor(private val sekolahDao: SekolahDao) {

    /**
     * These are shared by all methods, so an observer of any returned result also sees the updates
     * of later calls.
     */
    private val errorMsg = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    private val listSekolah = MutableLiveData<List<SekolahVo>>()

    /**
     * Stores every school of the file for the domain and posts those of the city in filter.
     */
    suspend fun getSekolah(domain: String, json: String, filter: String): SekolahResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        try {
            val response = DynamicServiceInitiator.initSitesService(domain).getSekolah(json)
            if (response.isSuccessful) {
                // A successful reply with no body posts neither a list nor an error; only loading
                // goes back to false.
                response.body()?.let {
                    saveToLocal(domain, it)
                    // The list is read back from the DAO rather than taken from the reply, so the
                    // posted rows are limited to the city in filter and carry the domain stamp.
                    listSekolah.postValue(sekolahDao.getByKota(domain, filter))
                }
            } else {
                if (response.errorBody() != null) {
                    // The error body is parsed for its message; if that parse throws, the catch
                    // below posts its generic text instead.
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

        SekolahResult(errorMsg, loading, listSekolah)
    }

    /**
     * The arguments come filter first, unlike getSekolah, and no network request is made.
     */
    suspend fun getSekolahFilterByKota(filter: String, domain: String): SekolahResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        try {
            listSekolah.postValue(sekolahDao.getByKota(domain, filter))
        } catch (e: Exception) {
            errorMsg.postValue("Mohon maaf, terjadi masalah pada database perangkat, coba install ulang aplikasi.")
        }
        loading.postValue(false)

        SekolahResult(errorMsg, loading, listSekolah)
    }

    suspend fun searchSekolah(query: String, domain: String): SekolahResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        try {
            // The query is wrapped in % on both sides, so "negeri" is passed as "%negeri%".
            listSekolah.postValue(sekolahDao.search(domain, "%$query%"))
        } catch (e: Exception) {
            errorMsg.postValue("Mohon maaf, terjadi masalah pada database perangkat, coba install ulang aplikasi.")
        }
        loading.postValue(false)

        SekolahResult(errorMsg, loading, listSekolah)
    }

    /**
     * If a required field is absent, get returns null and the conversion throws, which reaches the
     * catch in getSekolah.
     */
    private suspend fun saveToLocal(domain: String, body: JsonObject) {
        val list = body.getAsJsonArray("data").map {
            val sekolah = it.asJsonObject
            SekolahVo(
                id = sekolah.get("sekolah_id").asLong,
                nama = sekolah.get("nama").asString,
                npsn = sekolah.get("npsn").asString,
                kota = sekolah.get("kota").asString,
                propinsi = sekolah.get("propinsi").asString,
                logo = sekolah.get("logo")?.takeIf { l -> !l.isJsonNull }?.asString,
                domain = domain
            )
        }

        // The whole list is built before the delete, so a parse failure leaves this domain's old
        // rows in place; rows of other domains are untouched.
        sekolahDao.deleteByDomain(domain)
        sekolahDao.insert(list)
    }
}
