/*
 * Keeps school quotas and their competency quotas in the local database per domain and serves them
 * through shared LiveData. getKuota(domain, json) downloads the file and replaces the domain's
 * rows. getKuota(domain) and filterByNama only read, so they return what an earlier download
 * stored. getKompetensi returns one school's competencies directly instead of through LiveData.
 */
package id.siap.ppdb.data.repository.kuota

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import id.siap.ppdb.data.local.db.dao.KuotaDao
import id.siap.ppdb.data.local.db.dao.KuotaKompetensiDao
import id.siap.ppdb.data.local.db.entities.KuotaKompetensiVo
import id.siap.ppdb.data.local.db.entities.KuotaVo
import id.siap.ppdb.data.remote.model.Error
import id.siap.ppdb.util.DynamicServiceInitiator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KuotaRepository @Inject constructor(
    private val kuotaDao: KuotaDao,
    private val kuotaKompetensiDao: KuotaKompetensiDao
) {

    private val errorMsg = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    private val listKuota = MutableLiveData<List<KuotaVo>>()

    /**
     * Fetches the quotas of one file into the domain's rows, then posts them from the database.
     */
    suspend fun getKuota(domain: String, json: String): KuotaResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        try {
            val response = DynamicServiceInitiator.initSitesService(domain).getKuota(json)
            if (response.isSuccessful) {
                // A successful response with a null body posts neither a list nor an error, and
                // the LiveData keep their previous values.
                response.body()?.let {
                    saveToLocal(domain, it)
                    // The posted list is read from the database after the save, not taken from the
                    // parsed JSON.
                    listKuota.postValue(kuotaDao.getKuota(domain))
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

        KuotaResult(errorMsg, loading, listKuota)
    }

    /**
     * Reads only; a database exception posts the device-database message, and loading ends false
     * in both cases because it is posted after the try.
     */
    suspend fun getKuota(domain: String): KuotaResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        try {
            listKuota.postValue(kuotaDao.getKuota(domain))
        } catch (e: Exception) {
            errorMsg.postValue("Mohon maaf, terjadi masalah pada database perangkat, coba install ulang aplikasi.")
        }
        loading.postValue(false)

        KuotaResult(errorMsg, loading, listKuota)
    }

    /**
     * The name is placed between % signs before the query, so "negeri" is sent as "%negeri%".
     */
    suspend fun filterByNama(domain: String, nama: String): KuotaResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        try {
            listKuota.postValue(kuotaDao.filterByNama(domain, "%$nama%"))
        } catch (e: Exception) {
            errorMsg.postValue("Mohon maaf, terjadi masalah pada database perangkat, coba install ulang aplikasi.")
        }
        loading.postValue(false)

        KuotaResult(errorMsg, loading, listKuota)
    }

    /**
     * There is no LiveData and no catch here, so a database exception reaches the caller.
     */
    suspend fun getKompetensi(idSekolah: Long): List<KuotaKompetensiVo> = withContext(Dispatchers.IO) {
        kuotaKompetensiDao.getBySekolah(idSekolah)
    }

    /**
     * Deleting the domain's schools also deletes their competencies (foreign key cascade), and the
     * schools go in before their competencies.
     */
    private suspend fun saveToLocal(domain: String, body: JsonObject) {
        val listSekolah = arrayListOf<KuotaVo>()
        val listKompetensi = arrayListOf<KuotaKompetensiVo>()
        // All rows are parsed before anything is deleted, so a missing or null required field
        // (sekolah_id, nama, npsn, pagu) throws and leaves the stored rows untouched; getKuota
        // then posts the app-level message.
        body.getAsJsonArray("data").forEach {
            val sekolah = it.asJsonObject
            val id = sekolah.get("sekolah_id").asLong
            listSekolah.add(
                KuotaVo(
                    id = id,
                    nama = sekolah.get("nama").asString,
                    npsn = sekolah.get("npsn").asLong,
                    alamat = sekolah.optString("alamat"),
                    noTelp = sekolah.optString("no_telp"),
                    pagu = sekolah.get("pagu").asInt,
                    domain = domain
                )
            )
            // A school without a "kompetensi" key adds no competency rows; each row that is added
            // is tied to its school by sekolah_id.
            sekolah.getAsJsonArray("kompetensi")?.forEach { k ->
                val kompetensi = k.asJsonObject
                listKompetensi.add(
                    KuotaKompetensiVo(
                        sekolahId = id,
                        kompetensi = kompetensi.get("kompetensi").asString,
                        pagu = kompetensi.get("pagu").asInt
                    )
                )
            }
        }

        kuotaDao.deleteByDomain(domain)
        kuotaDao.insert(listSekolah)
        kuotaKompetensiDao.insert(listKompetensi)
    }

    /**
     * Returns null when the key is absent or holds JSON null, and otherwise the text of the
     * primitive, so {"no_telp": 812} gives "812".
     */
    private fun JsonObject.optString(key: String): String? =
        get(key)?.takeIf { !it.isJsonNull }?.asString
}
