/*
 * Runs register, search and delete requests for a registration number through the notification
 * repository in viewModelScope. Each request posts its StatusResult into a private
 * MutableLiveData. switchMap then re-points the public error, loading and status streams at that
 * result's inner LiveData, so the UI observes fixed properties while each new call swaps the
 * source.
 */
package id.siap.ppdb.ui.detailDataSiswa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import id.siap.ppdb.data.repository.notification.NotificationRepository
import id.siap.ppdb.data.repository.notification.StatusResult
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DetailDataSiswaViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository
) : ViewModel() {
    private val registerResult: MutableLiveData<StatusResult> = MutableLiveData()

    /**
     * Until the first register result is posted, switchMap has no source, so these three streams
     * emit nothing. Each new result detaches the previous result's inner LiveData.
     */
    val errorRegister: LiveData<String> = Transformations.switchMap(registerResult) { it.error }
    val loadingRegister: LiveData<Boolean> = Transformations.switchMap(registerResult) { it.loading }
    val statusRegister: LiveData<Boolean> = Transformations.switchMap(registerResult) { it.status }

    private val searchResult: MutableLiveData<StatusResult> = MutableLiveData()

    val errorSearch: LiveData<String> = Transformations.switchMap(searchResult) { it.error }
    val loadingSearch: LiveData<Boolean> = Transformations.switchMap(searchResult) { it.loading }
    val statusSearch: LiveData<Boolean> = Transformations.switchMap(searchResult) { it.status }

    private val deleteResult: MutableLiveData<StatusResult> = MutableLiveData()

    val errorDelete: LiveData<String> = Transformations.switchMap(deleteResult) { it.error }
    val loadingDelete: LiveData<Boolean> = Transformations.switchMap(deleteResult) { it.loading }
    val statusDelete: LiveData<Boolean> = Transformations.switchMap(deleteResult) { it.status }

    /**
     * Unlike the streams above, this is public and mutable and is set directly, with no switchMap.
     */
    val status = MutableLiveData<Boolean>()

    fun register(noDaftar: String) {
        viewModelScope.launch {
            // postValue hands the value to the main thread. If two calls finish before it runs,
            // only the later result is delivered.
            registerResult.postValue(notificationRepository.register(noDaftar))
        }
    }

    fun search(noDaftar: String) {
        viewModelScope.launch {
            searchResult.postValue(notificationRepository.search(noDaftar))
        }
    }

    fun delete(noDaftar: String) {
        viewModelScope.launch {
            deleteResult.postValue(notificationRepository.delete(noDaftar))
        }
    }

    fun getStatus(noDaftar: String) {
        viewModelScope.launch {
            status.postValue(notificationRepository.status(noDaftar))
        }
    }
}
