/*
 * Downloads the list of participating regions from a central service, caches it through the DAO,
 * searches that cache, and looks up one student's registration on a region-specific API picked by
 * the registration number. The three public suspend functions run on the IO dispatcher. They
 * report progress and errors through the shared loading and errorMsg LiveData and return result
 * holders that wrap those same instances, so observers see every call's updates. searchSiswa
 * relies on the cache that getPeserta fills, because it reads the region's apiUrl from the DAO by
 * id.
 */
package id.siap.ppdb.data.repository.beranda

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import id.siap.ppdb.data.local.db.dao.PesertaDao
import id.siap.ppdb.data.local.db.entities.PesertaVo
import id.siap.ppdb.data.remote.EntryPointServices
import id.siap.ppdb.data.remote.model.DataPencarianSiswa
import id.siap.ppdb.data.remote.model.Error
import id.siap.ppdb.data.remote.model.GetPesertaResponse
import id.siap.ppdb.data.remote.model.PencarianSiswa
import id.siap.ppdb.util.Commons
import id.siap.ppdb.util.DynamicServiceInitiator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class BerandaRepository @Inject constructor(
    private val entryPointServices: EntryPointServices,
    internal val pesertaDao: PesertaDao
) {

    /**
     * Shared by all three operations. A message posted by one call stays as the last value for
     * observers reached through another call's result.
     */
    internal val errorMsg = MutableLiveData<String>()
    internal val loading = MutableLiveData<Boolean>()
    /**
     * Filled only by reading back from the DAO, after caching in getPeserta and in searchPeserta.
     */
    private val listPeserta = MutableLiveData<List<PesertaVo>>()
    private val countPesertaText = MutableLiveData<String>()
    internal val dataSiswa = MutableLiveData<PencarianSiswa>()

    suspend fun getPeserta() : GetPesertaResult {
        return withContext(Dispatchers.IO) {
            try {
                loading.postValue(true)
                val response = entryPointServices.getPeserta()
                if (response.isSuccessful){
                    response.body()?.let { it ->
                        countPesertaText.postValue("( ${it.provinsi?.size} Provinsi dan ${it.kota?.size} Kota/Kabupaten )")
                        // return@let skips posting the list when saving reports false. As shown,
                        // saving returns true or throws, and a throw lands in the catch below.
                        if (!savePesertaCache(it))
                            return@let
                        // The list is read back from the DAO rather than taken from the response,
                        // so observers get the stored rows with their URLs already validated.
                        listPeserta.postValue(pesertaDao.getPeserta())
                    }
                }else{

                    // The error body is parsed by Error.getErrorMessage and its error field is
                    // posted, which may be null.
                    if (response.errorBody() != null) {
                        val error = response.errorBody()?.string()?.let {
                            Error.getErrorMessage(
                                it
                            )
                        }
                        errorMsg.postValue(error?.error)
                    }else{
                        errorMsg.postValue("Mohon maaf, terjadi masalah saat menghubungi server, harap coba lagi nanti.")
                    }
                }
                // loading is reset on both the success and server-error paths; the catch resets it
                // as well.
                loading.postValue(false)
            }catch (ex : Exception){
                ex.printStackTrace()
                loading.postValue(false)
                errorMsg.postValue("Mohon maaf, sepertinya terjadi masalah pada aplikasi, Anda bisa mencoba menginstall ulang aplikasi atau menghubungi admin.")
            }

            // Returns the LiveData objects, not snapshots. postValue delivers to the main thread
            // later, so the values may not be set yet when this returns.
            return@withContext GetPesertaResult(
                errorMsg,
                loading,
                listPeserta,
                countPesertaText
            )
        }
    }

    private suspend fun savePesertaCache(peserta: GetPesertaResponse): Boolean {
        // The cache is cleared before the new rows are built. If validation or serialisation
        // throws, the cache stays empty and the exception reaches getPeserta's catch.
        return withContext(Dispatchers.Default){
            var list = arrayListOf<PesertaVo>()
            pesertaDao.clearPeserta()
            // Each source list is tagged through jenis (1 here, 2 for kota, 3 for mandiri), and
            // jenjang is stored as a Gson JSON string. A null id stays null after the safe call.
            peserta.provinsi?.forEach {
                list.add(
                    PesertaVo(
                        id = it.id?.toLong(),
                        nama = it.nama,
                        domain = Commons.validateUrl(it.domain),
                        apiUrl = Commons.validateUrl(it.apiUrl),
                        banner = Commons.validateUrl(it.banner),
                        linkLogo = Commons.validateUrl(it.logo),
                        jenjang = Gson().toJson(it.jenjang),
                        jenis = 1
                    )
                )
            }

            peserta.kota?.forEach {
                list.add(
                    PesertaVo(
                        id = it.id?.toLong(),
                        nama = it.nama,
                        domain = Commons.validateUrl(it.domain),
                        apiUrl = Commons.validateUrl(it.apiUrl),
                        banner = Commons.validateUrl(it.banner),
                        linkLogo = Commons.validateUrl(it.logo),
                        jenjang = Gson().toJson(it.jenjang),
                        jenis = 2
                    )
                )
            }

            peserta.mandiri?.forEach {
                list.add(
                    PesertaVo(
                        id = it.id?.toLong(),
                        nama = it.nama,
                        domain = Commons.validateUrl(it.domain),
                        apiUrl = Commons.validateUrl(it.apiUrl),
                        banner = Commons.validateUrl(it.banner),
                        linkLogo = Commons.validateUrl(it.logo),
                        jenjang = Gson().toJson(it.jenjang),
                        jenis = 3
                    )
                )
            }

            // All three groups are written in a single insert after the clear.
            pesertaDao.insertPeserta(list)

            return@withContext true
        }
    }

    suspend fun searchPeserta(search: String): SearchPesertaResult {
        return withContext(Dispatchers.IO){
            try {
                loading.postValue(true)

                // A blank query returns the whole cache. Otherwise the text is wrapped in % on
                // both sides, so "jawa" becomes "%jawa%".
                if (search.isNotBlank()) {
                    listPeserta.postValue(pesertaDao.searchPeserta("%$search%"))
                } else {
                    listPeserta.postValue(pesertaDao.getPeserta())
                }

                loading.postValue(false)
            }catch (ex : Exception){
                // Any DAO failure is reported as a device-database problem without a stack trace.
                loading.postValue(false)
                errorMsg.postValue("Mohon maaf, terjadi masalah pada database perangkat, coba install ulang aplikasi.")
            }

            return@withContext SearchPesertaResult(
                errorMsg,
                loading,
                listPeserta
            )
        }
    }

    suspend fun searchSiswa(noPendaftaran: String): SearchSiswaResult {
        return withContext(Dispatchers.IO){
            try {
                // The first three characters of the registration number are the peserta id
                val idSubstr = noPendaftaran.substring(0, 3)

                // A number shorter than three characters makes substring throw, and a non-numeric
                // prefix makes toLong throw. Both reach the catch with the server message. For
                // example, "035..." gives "035", which becomes id 35.
                val peserta = pesertaDao.getPeserta(idSubstr.toLong())

              // A service is built on each call from the cached region's apiUrl.
              val apiservice =  DynamicServiceInitiator.initSitesService(peserta?.apiUrl.toString())

                // loading is raised only after the lookup and service setup, so failures there
                // never show it.
                loading.postValue(true)
                val response = apiservice.cariSiswa(noPendaftaran)
                if (response.isSuccessful){
                    // nextValue decides the shape of the body. An object carries a server message
                    // that is posted as an error, and an array carries the record sections.
                    val dataSiswa = JSONTokener(response.body()?.string()).nextValue()
                    if (dataSiswa is JSONObject){
                        errorMsg.postValue(dataSiswa.getString("message"))
                    }else if(dataSiswa is JSONArray){
                        val data: PencarianSiswa? = parseDataSiswa(dataSiswa)
                        if (data != null)
                            // The local val shadows the field, which is why the field is qualified
                            // with this@BerandaRepository.
                            this@BerandaRepository.dataSiswa.postValue(data)
                    }
                }else{
                    if (response.errorBody() != null) {
                        val error = response.errorBody()?.string()?.let {
                            Error.getErrorMessage(
                                it
                            )
                        }
                        errorMsg.postValue(error?.error)
                    }else{
                        errorMsg.postValue("Mohon maaf, terjadi masalah saat menghubungi server, harap coba lagi nanti.")
                    }
                }
                loading.postValue(false)
            }catch (ex : Exception){
                ex.printStackTrace()
                loading.postValue(false)
                errorMsg.postValue("Mohon maaf, terjadi masalah saat menghubungi server, harap coba lagi nanti.")
            }

            return@withContext SearchSiswaResult(
                errorMsg,
                loading,
                dataSiswa
            )
        }
    }

    /**
     * Each element must be an array whose index 0 is a section tag, index 2 a value kept as text
     * and index 3 a nested array kept as raw JSON text. Anything else throws JSONException, which
     * searchSiswa's catch handles. As shown, it always returns an object.
     */
    @Throws(JSONException::class)
    private fun parseDataSiswa(dataSiswa: JSONArray): PencarianSiswa? {

        var pencarianSiswa = PencarianSiswa()
        val count = dataSiswa.length()

        for (i in 0 until count) {
            // get(0) is compared by equals, so only a string tag matches. Unknown tags are
            // skipped, a repeated tag overwrites the earlier section, and a missing tag leaves
            // that property at its PencarianSiswa() default.
            if (dataSiswa.getJSONArray(i).get(0) == "siswa") {
                pencarianSiswa.biodata = DataPencarianSiswa(
                    "Biodata",
                    dataSiswa.getJSONArray(i)[2].toString(),
                    dataSiswa.getJSONArray(i).getJSONArray(3).toString()
                    )
            } else if (dataSiswa.getJSONArray(i).get(0) == "info") {
                pencarianSiswa.tambahan = DataPencarianSiswa(
                    "Tambahan",
                    dataSiswa.getJSONArray(i)[2].toString(),
                    dataSiswa.getJSONArray(i).getJSONArray(3).toString()
                )
            } else if (dataSiswa.getJSONArray(i).get(0) == "daftar") {
                pencarianSiswa.data = DataPencarianSiswa(
                    "Data",
                    dataSiswa.getJSONArray(i)[2].toString(),
                    dataSiswa.getJSONArray(i).getJSONArray(3).toString()
                )
            } else if (dataSiswa.getJSONArray(i).get(0) == "pilihan") {
                pencarianSiswa.pilihan = DataPencarianSiswa(
                    "Pilihan",
                    dataSiswa.getJSONArray(i)[2].toString(),
                    dataSiswa.getJSONArray(i).getJSONArray(3).toString()
                )
            } else if (dataSiswa.getJSONArray(i).get(0) == "seleksi") {
                pencarianSiswa.seleksi = DataPencarianSiswa(
                    "Seleksi",
                    dataSiswa.getJSONArray(i)[2].toString(),
                    dataSiswa.getJSONArray(i).getJSONArray(3).toString()
                )
            }
        }
        return pencarianSiswa
    }

}
