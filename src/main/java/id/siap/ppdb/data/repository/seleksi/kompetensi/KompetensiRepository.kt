/*
 * Stores the competencies of a domain's schools in the local database and reads one school's list
 * back through LiveData shared by both methods. The download overload saves the rows but never
 * posts listKompetensi, so the result it returns holds whatever the last read posted. The two
 * overloads differ only in the type of their second argument: a json file name or a school id.
 */
package id.siap.ppdb.data.repository.seleksi.kompetensi

import androidx.lifecycle.MutableLiveData
import id.siap.ppdb.data.local.db.dao.SeleksiKompetensiDao
import id.siap.ppdb.data.local.db.entities.SeleksiKompetensiVo
import id.siap.ppdb.data.remote.model.Error
import id.siap.ppdb.util.DynamicServiceInitiator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KompetensiRepository @Inject constructor(private val seleksiKompetensiDao: SeleksiKompetensiDao) {

    private val errorMsg = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    private val listKompetensi = MutableLiveData<List<SeleksiKompetensiVo>>()

    /**
     * Stores the competencies of every school of the file for the domain; a school's list is then
     * read locally by getKompetensi(domain, idSekolah).
     */
    suspend fun getKompetensi(domain: String, json: String): KompetensiResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        try {
            val response = DynamicServiceInitiator.initSitesService(domain).getKompetensi(json)
            if (response.isSuccessful) {
                // A null body leaves the stored rows as they are.
                response.body()?.let { body ->
                    val list = body.getAsJsonArray("data").map {
                        val kompetensi = it.asJsonObject
                        SeleksiKompetensiVo(
                            idSekolah = kompetensi.get("sekolah_id").asLong,
                            idKompetensi = kompetensi.get("k_kompetensi").asLong,
                            nama = kompetensi.get("kompetensi").asString,
                            domain = domain
                        )
                    }
                    // The id is generated, so the domain's rows are deleted first or they repeat
                    seleksiKompetensiDao.deleteByDomain(domain)
                    seleksiKompetensiDao.insert(list)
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

        KompetensiResult(errorMsg, loading, listKompetensi)
    }

    suspend fun getKompetensi(domain: String, idSekolah: Long): KompetensiResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        try {
            // Rows are filtered by domain as well as by school id, so rows saved for another
            // domain are left out.
            listKompetensi.postValue(seleksiKompetensiDao.getKompetensi(domain, idSekolah))
        } catch (e: Exception) {
            errorMsg.postValue("Mohon maaf, terjadi masalah pada database perangkat, coba install ulang aplikasi.")
        }
        loading.postValue(false)

        KompetensiResult(errorMsg, loading, listKompetensi)
    }
}
