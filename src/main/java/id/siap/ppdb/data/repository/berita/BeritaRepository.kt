/*
 * Loads the news list of the site chosen in StateHolder and reports it through three LiveData that
 * live as long as the repository. getBerita posts loading, then either the list or an error
 * message, and returns a GetBeritaResult wrapping those same LiveData objects, so every call hands
 * back the same instances. An error message stays in errorMsg until another message replaces it.
 */
package id.siap.ppdb.data.repository.berita

import androidx.lifecycle.MutableLiveData
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.data.remote.model.Berita
import id.siap.ppdb.data.remote.model.Error
import id.siap.ppdb.util.DynamicServiceInitiator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The news of the selected region, jenjang and jalur, all read from StateHolder.
 */
class BeritaRepository @Inject constructor(private val stateHolder: StateHolder) {

    private val errorMsg = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    private val listBerita = MutableLiveData<List<Berita.BeritaItem>>()

    /**
     * Runs on the IO dispatcher; a successful response with no body posts an empty list, so
     * observers still receive a value.
     */
    suspend fun getBerita(): GetBeritaResult = withContext(Dispatchers.IO) {
        loading.postValue(true)
        try {
            val service = DynamicServiceInitiator.initSitesService(stateHolder.selectedPeserta?.domain.toString())
            // The file name joins the jenjang and jalur keys with a dash, so keys "a" and "b"
            // request "a-b.json".
            val response = service.getBerita("${stateHolder.selectedJenjang?.key}-${stateHolder.selectedJalur?.key}.json")
            if (response.isSuccessful) {
                listBerita.postValue(response.body()?.data ?: emptyList())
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

        GetBeritaResult(errorMsg, loading, listBerita)
    }
}
