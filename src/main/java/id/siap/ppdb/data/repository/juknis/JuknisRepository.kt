/*
 * Fetches a site's guideline file and publishes its two lists through LiveData held by the
 * repository. getJuknis posts loading, then posts both lists on success or one error message on
 * failure. Each call returns a JuknisResult wrapping the same four LiveData.
 */
package id.siap.ppdb.data.repository.juknis

import androidx.lifecycle.MutableLiveData
import id.siap.ppdb.data.remote.model.Error
import id.siap.ppdb.data.remote.model.File
import id.siap.ppdb.data.remote.model.Juknis
import id.siap.ppdb.util.DynamicServiceInitiator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One file of the site carries both the guidelines ("data") and the downloads ("file").
 */
class JuknisRepository @Inject constructor() {

    private val errorMsg = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    private val listJuknis = MutableLiveData<ArrayList<Juknis>>()
    private val listFile = MutableLiveData<ArrayList<File>>()

    suspend fun getJuknis(domain: String, json: String): JuknisResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        try {
            val response = DynamicServiceInitiator.initSitesService(domain).getJuknis(json)
            if (response.isSuccessful) {
                // Each list falls back to an empty one on its own, so a body with data but no file
                // posts the guidelines and an empty file list, and a null body posts two empty
                // lists.
                listJuknis.postValue(response.body()?.data ?: arrayListOf())
                listFile.postValue(response.body()?.file ?: arrayListOf())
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

        JuknisResult(errorMsg, loading, listJuknis, listFile)
    }
}
