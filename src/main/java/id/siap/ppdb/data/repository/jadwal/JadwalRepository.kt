/*
 * Fetches a site's schedule file and publishes it through LiveData held by the repository.
 * getListJadwal gets the service for siteUrl, requests the named json file, and posts the list or
 * an error. It returns a JadwalResult that wraps the same LiveData on each call.
 */
package id.siap.ppdb.data.repository.jadwal

import androidx.lifecycle.MutableLiveData
import id.siap.ppdb.data.remote.model.Error
import id.siap.ppdb.data.remote.model.Jadwal
import id.siap.ppdb.util.DynamicServiceInitiator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JadwalRepository @Inject constructor() {

    private val errorMsg = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    private val listJadwal = MutableLiveData<ArrayList<Jadwal>>()

    suspend fun getListJadwal(siteUrl: String, json: String): JadwalResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        try {
            val response = DynamicServiceInitiator.initSitesService(siteUrl).getJadwal(json)
            if (response.isSuccessful) {
                // A successful response with no body posts an empty list, so observers still
                // receive a value.
                listJadwal.postValue(response.body() ?: arrayListOf())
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

        JadwalResult(errorMsg, loading, listJadwal)
    }
}
