/*
 * Keeps the push-notification registration for an enrolment number in step between a remote
 * service and a local DAO. Each of register, search and delete runs on the IO dispatcher and first
 * posts true to its loading holder. It then posts a status flag and, on failure, a message, and
 * returns a StatusResult wrapping that operation's three LiveData holders. Because postValue
 * delivers to the main thread later, observers of the returned holders see values after the call
 * returns. status reads only the local DAO, so it reflects the last successful register, search or
 * delete.
 */
package id.siap.ppdb.data.repository.notification

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.siap.ppdb.data.local.db.dao.NotificationDao
import id.siap.ppdb.data.local.db.entities.NotificationVo
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.data.remote.NotificationService
import id.siap.ppdb.data.remote.model.Error
import id.siap.ppdb.data.remote.model.Notification
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class NotificationRepository @Inject constructor(
    private val notificationService: NotificationService,
    private val notificationDao: NotificationDao,
    private val stateHolder: StateHolder
) {

    /**
     * Each operation owns one trio of holders for the repository's lifetime, so every StatusResult
     * from the same operation shares these objects and a later call overwrites what earlier
     * observers saw.
     */
    private val statusRegister = MutableLiveData<Boolean>()
    private val loadingRegister = MutableLiveData<Boolean>()
    private val errorRegister = MutableLiveData<String>()
    private val statusSearch = MutableLiveData<Boolean>()
    private val loadingSearch = MutableLiveData<Boolean>()
    private val errorSearch = MutableLiveData<String>()
    private val statusDelete = MutableLiveData<Boolean>()
    private val loadingDelete = MutableLiveData<Boolean>()
    private val errorDelete = MutableLiveData<String>()

    /**
     * Sends a Notification with a null id and stores the record the server returns, including its
     * id. The status becomes true only after the local insert succeeds.
     */
    suspend fun register(noDaftar: String): StatusResult {
        return withContext(Dispatchers.IO) {
            loadingRegister.postValue(true)
            try {
                // The model is turned into JSON and parsed back as a JsonObject, so the service
                // receives a generic JSON object. If no fcmId is stored, the non-null assertion
                // throws and control lands in the catch block.
                val register = notificationService.register(Gson().fromJson(Gson().toJson(Notification(
                    id = null,
                    noDaftar = noDaftar,
                    fcmId = stateHolder.fcmId!!)), JsonObject::class.java))
                if (register.isSuccessful) {
                    // A successful response with no body or no id throws here, so the caller sees
                    // status false with the application-error message.
                    register.body()!!.let {
                        notificationDao.insertData(
                            NotificationVo(
                                id = it.id!!,
                                noDaftar = it.noDaftar,
                                fcmId = it.fcmId))
                    }
                    loadingRegister.postValue(false)
                    statusRegister.postValue(true)
                } else {
                    loadingRegister.postValue(false)
                    statusRegister.postValue(false)
                    if (register.errorBody() != null) {
                        // The server's error body is parsed and its message field is shown to the
                        // user.
                        errorRegister.postValue(Error.getErrorMessage(register.errorBody()!!.string()).message)
                        return@withContext StatusResult(errorRegister, loadingRegister, statusRegister)
                    } else {
                        errorRegister.postValue("Mohon maaf, terjadi masalah saat menghubungi server, harap coba lagi nanti.")
                        return@withContext StatusResult(errorRegister, loadingRegister, statusRegister)
                    }
                }
            } catch (e: Exception) {
                // Reached on network failures, parse errors and the non-null assertions above;
                // only register logs the exception.
                loadingRegister.postValue(false)
                statusRegister.postValue(false)
                errorRegister.postValue("Mohon maaf, sepertinya terjadi masalah pada aplikasi, Anda bisa mencoba menginstall ulang aplikasi atau menghubungi admin.")
                Timber.e(e.localizedMessage)
            }
            StatusResult(errorRegister, loadingRegister, statusRegister)
        }
    }

    /**
     * Asks the server which registrations match this enrolment number and the stored fcmId. An
     * empty list means none exist, so any local record is removed; otherwise every returned record
     * is stored. The status is true only when at least one record came back.
     */
    suspend fun search(noDaftar: String) : StatusResult {
        return withContext(Dispatchers.IO) {
            loadingSearch.postValue(true)
            try {
                val search = notificationService.search(noDaftar, stateHolder.fcmId!!)
                if (search.isSuccessful) {
                    search.body()!!.let {
                        if (it.isEmpty()) {
                            statusSearch.postValue(false)
                            notificationDao.deleteData(noDaftar)
                        } else {
                            statusSearch.postValue(true)
                            notificationDao.insertData(
                                it.map { n ->
                                    NotificationVo(
                                        id = n.id!!,
                                        noDaftar = n.noDaftar,
                                        fcmId = n.fcmId)
                                })
                        }
                    }
                    // Loading ends only after the status and the local DAO write have been issued,
                    // for both the empty and the non-empty case.
                    loadingSearch.postValue(false)
                } else {
                    loadingSearch.postValue(false)
                    statusSearch.postValue(false)
                    if (search.errorBody() != null) {
                        // Unlike register, search takes the error field of the parsed error body.
                        errorSearch.postValue(Error.getErrorMessage(search.errorBody()!!.string()).error)
                    } else {
                        errorSearch.postValue("Mohon maaf, terjadi masalah saat menghubungi server, harap coba lagi nanti.")
                    }
                }
            } catch (e: Exception) {
                loadingSearch.postValue(false)
                statusSearch.postValue(false)
                errorSearch.postValue("Mohon maaf, sepertinya terjadi masalah pada aplikasi, Anda bisa mencoba menginstall ulang aplikasi atau menghubungi admin.")
            }
            StatusResult(errorSearch, loadingSearch, statusSearch)
        }
    }

    /**
     * Removes the server registration described by the locally stored record, then removes the
     * local record.
     */
    suspend fun delete(noDaftar: String) : StatusResult {
        return withContext(Dispatchers.IO) {
            loadingDelete.postValue(true)
            try {
                // The locally stored id identifies the registration on the server
                val notification = notificationDao.getData(noDaftar)
                val delete = if (notification == null) null else notificationService.delete(notification)
                if (delete!!.isSuccessful) {
                    // The local record is dropped only after the server confirms. A failed call
                    // keeps it, so status still reports true.
                    notificationDao.deleteData(noDaftar)
                    loadingDelete.postValue(false)
                    statusDelete.postValue(true)
                } else {
                    loadingDelete.postValue(false)
                    statusDelete.postValue(false)
                    if (delete.errorBody() != null) {
                        errorDelete.postValue(Error.getErrorMessage(delete.errorBody()!!.string()).error)
                    } else {
                        errorDelete.postValue("Mohon maaf, terjadi masalah saat menghubungi server, harap coba lagi nanti.")
                    }
                }
            } catch (e: Exception) {
                loadingDelete.postValue(false)
                statusDelete.postValue(false)
                errorDelete.postValue("Mohon maaf, sepertinya terjadi masalah pada aplikasi, Anda bisa mencoba menginstall ulang aplikasi atau menghubungi admin.")
            }
            StatusResult(errorDelete, loadingDelete, statusDelete)
        }
    }

    /**
     * Makes no network call: it returns true exactly when the DAO holds a record for this
     * enrolment number.
     */
    suspend fun status(noDaftar: String) : Boolean {
        return withContext(Dispatchers.IO) {
            notificationDao.getData(noDaftar) != null
        }
    }

}
