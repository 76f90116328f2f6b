/*
 * Exposes location data from LokasiRepository to the UI as three LiveData streams: error, loading
 * and the list of LokasiVo. Each request method runs its repository call in viewModelScope and
 * posts the LokasiResult it returns. The three streams then switch to that result's own LiveData,
 * so observers follow only the latest request posted.
 */
package id.siap.ppdb.ui.lokasi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import id.siap.ppdb.data.local.db.entities.LokasiVo
import id.siap.ppdb.data.repository.lokasi.LokasiRepository
import id.siap.ppdb.data.repository.lokasi.LokasiResult

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class LokasiViewModel @Inject constructor(
    private val lokasiRepository: LokasiRepository
) : ViewModel() {

    /**
     * Holds the newest LokasiResult and is the single source that error, loading and listLokasi
     * are switched from.
     */
    private val lokasiResult = MutableLiveData<LokasiResult>()

    /**
     * switchMap stops observing the previous result's error when a new LokasiResult arrives, so an
     * error from an earlier request is no longer delivered.
     */
    val error: LiveData<String> = Transformations.switchMap(lokasiResult) { it.error }

    val loading: LiveData<Boolean> = Transformations.switchMap(lokasiResult) { it.loading }

    val listLokasi: LiveData<List<LokasiVo>> = Transformations.switchMap(lokasiResult) { it.listLokasi }

    fun getLokasi(domain: String, json: String, filter: String) {
        viewModelScope.launch {
            // postValue delivers on the main thread, so if two requests post close together only
            // the last value may reach the switchMap streams.
            lokasiResult.postValue(lokasiRepository.getLokasi(domain, json, filter))
        }
    }

    fun filterByKota(filter: String, domain: String) {
        viewModelScope.launch {
            lokasiResult.postValue(lokasiRepository.getLokasiFilterByKota(filter, domain))
        }
    }

    fun searchSekolah(query: String, domain: String) {
        viewModelScope.launch {
            lokasiResult.postValue(lokasiRepository.searchSekolah(query, domain))
        }
    }
}
