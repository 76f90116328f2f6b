/*
 * Fetches per-school score summaries for a domain, caches them in the device database and posts
 * them as Statistik lists through three LiveData fields that all calls share. The networked
 * getStatistik parses the reply, replaces the domain's rows and reads them back. The one-argument
 * getStatistik and filter read only the cache. Every path goes through toStatistik, which rebuilds
 * each school's competency list from its stored JSON text.
 */
package id.siap.ppdb.data.repository.statistik

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import id.siap.ppdb.data.local.db.dao.StatistikDao
import id.siap.ppdb.data.local.db.entities.StatistikVo
import id.siap.ppdb.data.remote.model.Error
import id.siap.ppdb.data.remote.model.Statistik
import id.siap.ppdb.util.DynamicServiceInitiator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each school's competencies are stored as JSON text in StatistikVo.kompetensi and turned back
 * into Statistik for the screen.
 */
class StatistikRepository @Inject constructor(private val statistikDao: StatistikDao) {

    private val errorMsg = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    private val listStatistik = MutableLiveData<List<Statistik>>()

    suspend fun getStatistik(domain: String, json: String): StatistikResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        try {
            val response = DynamicServiceInitiator.initSitesService(domain).getStatistik(json)
            if (response.isSuccessful) {
                response.body()?.let {
                    saveToLocal(domain, it)
                    // Posting from the table instead of the reply sends both the online and
                    // offline paths through the same conversion.
                    listStatistik.postValue(toStatistik(statistikDao.getStatistik(domain)))
                }
            } else {
                if (response.errorBody() != null) {
                    // If the error body fails to parse, control falls to the catch and its generic
                    // message.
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

        StatistikResult(errorMsg, loading, listStatistik)
    }

    /**
     * This offline overload makes no request. On a database error, loading still ends false
     * because it is posted after the try.
     */
    suspend fun getStatistik(domain: String): StatistikResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        try {
            listStatistik.postValue(toStatistik(statistikDao.getStatistik(domain)))
        } catch (e: Exception) {
            errorMsg.postValue("Mohon maaf, terjadi masalah pada database perangkat, coba install ulang aplikasi.")
        }
        loading.postValue(false)

        StatistikResult(errorMsg, loading, listStatistik)
    }

    suspend fun filter(query: String, domain: String): StatistikResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        try {
            // The query becomes "%query%"; for example, "smk" is passed as "%smk%".
            listStatistik.postValue(toStatistik(statistikDao.filter(domain, "%$query%")))
        } catch (e: Exception) {
            errorMsg.postValue("Mohon maaf, terjadi masalah pada database perangkat, coba install ulang aplikasi.")
        }
        loading.postValue(false)

        StatistikResult(errorMsg, loading, listStatistik)
    }

    /**
     * "data" maps each school id to its name ("sekolah") and its "rekap" rows of
     * [kompetensi, terendah, tertinggi, rata-rata].
     */
    private suspend fun saveToLocal(domain: String, body: JsonObject) {
        // The keys of "data" are school ids and must be numeric; otherwise toLong throws and the
        // caller's catch reports a generic error.
        val list = body.getAsJsonObject("data").entrySet().map { (id, item) ->
            val sekolah = item.asJsonObject
            val kompetensi = sekolah.getAsJsonArray("rekap").map {
                val rekap = it.asJsonArray
                // Each rekap row needs at least four entries. Entries 0 to 3 are read as text, so
                // numbers arrive as strings: ["IPA", 70, 95, 82.5] gives "70", "95" and "82.5".
                Statistik.Kompetensi(rekap[0].asString, rekap[1].asString, rekap[2].asString, rekap[3].asString)
            }
            // The competency list is flattened to JSON text so it fits a single column, and
            // toStatistik rebuilds it.
            StatistikVo(id.toLong(), sekolah.get("sekolah").asString, Gson().toJson(kompetensi), domain)
        }

        // Parsing finishes before the delete, so a malformed reply leaves the previous cache
        // intact.
        statistikDao.deleteByDomain(domain)
        statistikDao.insert(list)
    }

    private fun toStatistik(list: List<StatistikVo>): List<Statistik> {
        // The TypeToken keeps the element type, which Gson needs to produce Statistik.Kompetensi
        // objects rather than generic maps.
        val type = object : TypeToken<List<Statistik.Kompetensi>>() {}.type
        return list.map { Statistik(it.id, it.nama, Gson().fromJson(it.kompetensi, type)) }
    }
}
