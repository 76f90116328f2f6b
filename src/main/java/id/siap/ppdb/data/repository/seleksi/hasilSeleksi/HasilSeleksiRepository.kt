/*
 * Downloads selection results for a domain, path and level, labels each data row with column
 * titles from a companion "pref" file, replaces the local table with those rows, and reports
 * progress through LiveData. Both public functions return a HasilSeleksiResult that wraps the same
 * four LiveData fields, so an observer keeps getting values across repeated calls. The header must
 * be parsed before the update text is posted, because parsing is what fills wktUpdate.
 */
package id.siap.ppdb.data.repository.seleksi.hasilSeleksi

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParser
import id.siap.ppdb.data.local.db.dao.SeleksiDao
import id.siap.ppdb.data.local.db.entities.SeleksiVo
import id.siap.ppdb.util.DynamicServiceInitiator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class HasilSeleksiRepository @Inject constructor(private val seleksiDao: SeleksiDao) {

    /**
     * Holds the "label_update" text from the most recently parsed pref file and stays null until
     * getTitle has run.
     */
    private var wktUpdate: String? = null
    private val errorMsg: MutableLiveData<String> = MutableLiveData()
    private val listSeleksi: MutableLiveData<List<SeleksiVo>> = MutableLiveData()
    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    private val update: MutableLiveData<String> = MutableLiveData()

    suspend fun getHasilSeleksi(
        domain: String,
        jalur: String,
        tingkat: String,
        tahap: String,
        json: String
    ): HasilSeleksiResult = withContext(Dispatchers.IO) {

            // postValue is used because this block runs on the IO dispatcher, not the main thread.
            loading.postValue(true)
            try {

                val service = DynamicServiceInitiator.initSitesService(domain)

                // The pref file name comes from tahap, so tahap "1" requests "1-pref.json". The
                // data file name is passed through unchanged as json.
                val pref = service.getPref(jalur, tingkat, "$tahap-pref.json")
                val seleksi = service.getSeleksi(jalur, tingkat, json)

                // Both files must succeed. The error text comes only from seleksi, so a failure
                // in the pref request alone falls back to the generic server message.
                if (!pref.isSuccessful || !seleksi.isSuccessful) {

                    if (seleksi.errorBody() != null) {
                        errorMsg.postValue(
                            id.siap.ppdb.data.remote.model.Error.getErrorMessage(
                                seleksi.errorBody()!!.string()
                            ).error
                        )
                    } else {

                        errorMsg.postValue("Mohon maaf, terjadi masalah saat menghubungi server, harap coba lagi nanti.")
                    }
                } else {

                    val responseSeleksi = seleksi.body()!!.string()
                    val responsePref = pref.body()!!.string()

                    val infoSeleksi = getInfoSeleksi(responseSeleksi, responsePref)

                    val saved = saveToLocal(infoSeleksi)

                    if (saved) {
                        // The list is read back from the DAO rather than taken from infoSeleksi,
                        // so observers see exactly what was stored.
                        listSeleksi.postValue(seleksiDao.getAllSeleksi())
                        update.postValue(wktUpdate!!)
                    }
                }

                loading.postValue(false)
            } catch (e: Exception) {

                loading.postValue(false)
                errorMsg.postValue("Mohon maaf, sepertinya terjadi masalah pada aplikasi, Anda bisa mencoba menginstall ulang aplikasi atau menghubungi admin.")
            }

        return@withContext HasilSeleksiResult(
            error = errorMsg,
            loading = loading,
            listData = listSeleksi,
            update = update
        )
    }

    suspend fun filter(query: String?): HasilSeleksiResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        listSeleksi.postValue(
            if (query.isNullOrEmpty()) {
                seleksiDao.getAllSeleksi()
            } else {
                // The query is wrapped for a SQL LIKE substring match, so "ani" becomes "%ani%". A
                // null or empty query returns every row.
                seleksiDao.filter("%$query%")
            }
        )
        loading.postValue(false)

        return@withContext HasilSeleksiResult(
            error = errorMsg,
            loading = loading,
            listData = listSeleksi,
            update = update
        )
    }

    /**
     * Each row is keyed by its "No Daftar" column and stored whole as JSON. If a row lacks that
     * key, the key becomes the text "null". The function returns true whenever it finishes without
     * throwing.
     */
    private suspend fun saveToLocal(infoSeleksi: ArrayList<HashMap<String, String>>): Boolean {

        val seleksiVoList = arrayListOf<SeleksiVo>()
        infoSeleksi.forEach {

            seleksiVoList.add(
                SeleksiVo(
                    no = it["No Daftar"].toString(),
                    value = Gson().toJson(it)
                )
            )
        }

        // The old rows are deleted first, so the table holds only the latest fetch.
        seleksiDao.delete()
        seleksiDao.insert(seleksiVoList)

        return true
    }

    private suspend fun getInfoSeleksi(
        responseSeleksi: String,
        responsePref: String
    ): ArrayList<HashMap<String, String>> = withContext(Dispatchers.IO) {
        val output: ArrayList<HashMap<String, String>> = arrayListOf()
        val seleksi = JsonParser.parseString(responseSeleksi).asJsonObject

        //membuat array dari key data
        val dataSeleksi = seleksi.get("data").asJsonArray

        //memanipulasi data header untuk dijadikan haedertitle
        val headerSeleksi = getTitle(responsePref)

        dataSeleksi.forEach {

            val rawSeleksi = it.asJsonArray
            val tempSeleksi = hashMapOf<String, String>()

            //masukan key kolom ke hashmap temporari
            headerSeleksi.forEach { judul ->
                tempSeleksi[judul.name] = rawSeleksi[judul.index].asString
            }

            output.add(tempSeleksi)
        }

        return@withContext output
    }

    /**
     * Pairs a column title with its position in the raw data rows.
     */
    class Title(val name: String, val index: Int)

    internal fun getTitle(response: String): ArrayList<Title> {
        val rawHeader = ArrayList<Title>()
        val pref = JsonParser.parseString(response).asJsonObject
        val header = pref.get("header").asJsonObject
        /**
         * This is set as a side effect while the header is parsed. The update posted after a
         * successful save relies on it being non-null, and a missing "label_update" throws,
         * ending in the generic app error.
         */
        wktUpdate = pref.get("label_update").asString

        val columns = header.get("full").asJsonArray

        /**
         * Object entries without "title" are skipped, but the index still advances, so later
         * titles keep pointing at their own columns. For example, ["A", {"x":1}, "B"] yields A@0
         * and B@2.
         */
        columns.forEachIndexed { index, element ->
            if (element.isJsonObject) {
                val row = element.asJsonObject
                if (row.has("title")) {
                    rawHeader.add(Title(row.get("title").asString, index))
                }
            } else {
                rawHeader.add(Title(element.asString, index))
            }
        }
        return rawHeader
    }
}
