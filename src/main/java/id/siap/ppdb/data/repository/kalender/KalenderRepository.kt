/*
 * Fetches the calendar for a domain, jenjang and jalur and hands the body to StateHolder. Callers
 * learn the outcome from the status LiveData: it is posted true after setKalender and false on any
 * failure, and errorMsg is set alongside a false status.
 */
package id.siap.ppdb.data.repository.kalender

import androidx.lifecycle.MutableLiveData
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.data.remote.model.Error
import id.siap.ppdb.util.DynamicServiceInitiator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The calendar is kept in StateHolder, where StateHolder.menuName reads its menus back.
 */
class KalenderRepository @Inject constructor(private val stateHolder: StateHolder) {

    private val errorMsg = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    private val status = MutableLiveData<Boolean>()

    suspend fun getKalender(domain: String, jenjang: String, jalur: String): GetKalenderResult =
        withContext(Dispatchers.IO) {
            loading.postValue(true)
            try {
                val response = DynamicServiceInitiator.initSitesService(domain).getKalender(jenjang, jalur)
                // A successful response with a null body counts as a failure; because it has no
                // error body, it posts the server-problem message.
                if (response.isSuccessful && response.body() != null) {
                    // The calendar is stored before status is posted true, so an observer that
                    // reacts to true can read it from StateHolder.
                    stateHolder.setKalender(response.body()!!)
                    status.postValue(true)
                } else {
                    status.postValue(false)
                    if (response.errorBody() != null) {
                        errorMsg.postValue(Error.getErrorMessage(response.errorBody()!!.string()).error)
                    } else {
                        errorMsg.postValue("Mohon maaf, terjadi masalah saat menghubungi server, harap coba lagi nanti.")
                    }
                }
                loading.postValue(false)
            } catch (e: Exception) {
                loading.postValue(false)
                status.postValue(false)
                errorMsg.postValue("Mohon maaf, sepertinya terjadi masalah pada aplikasi, Anda bisa mencoba menginstall ulang aplikasi atau menghubungi admin.")
            }

            GetKalenderResult(errorMsg, loading, status)
        }
}
