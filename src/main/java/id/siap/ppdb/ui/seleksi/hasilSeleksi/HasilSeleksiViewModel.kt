/*
 * Loads HasilSeleksi data for a domain, jalur, tingkat, tahap and JSON string, and lets the loaded
 * list be filtered by a query. Both getHasilSeleksi and filter post a fresh HasilSeleksiResult
 * into seleksiResult. The four public streams, error, loading, listSeleksi and update, each switch
 * to the matching LiveData inside whichever result was posted last, so a filter call replaces the
 * streams of the earlier load.
 */
package id.siap.ppdb.ui.seleksi.hasilSeleksi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import id.siap.ppdb.data.local.db.entities.SeleksiVo
import id.siap.ppdb.data.repository.seleksi.hasilSeleksi.HasilSeleksiRepository
import id.siap.ppdb.data.repository.seleksi.hasilSeleksi.HasilSeleksiResult

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class HasilSeleksiViewModel @Inject constructor(
    private val hasilSeleksiRepository: HasilSeleksiRepository
) : ViewModel() {

    /**
     * Single source for all four streams; each posted result swaps them as a set.
     */
    private val seleksiResult = MutableLiveData<HasilSeleksiResult>()

    val error: LiveData<String> =
        Transformations.switchMap(seleksiResult) {
            it.error
        }

    val loading: LiveData<Boolean> =
        Transformations.switchMap(seleksiResult) {
            it.loading
        }

    val listSeleksi: LiveData<List<SeleksiVo>> =
        Transformations.switchMap(seleksiResult) {
            it.listData
        }

    val update: LiveData<String> =
        Transformations.switchMap(seleksiResult) {
            it.update
        }

    fun getHasilSeleksi(
        domain: String,
        jalur: String,
        tingkat: String,
        tahap: String,
        json: String
    ) {
        viewModelScope.launch {
            // When a load and a filter finish close together, the result posted last is the one
            // observed, whichever call started first.
            seleksiResult.postValue(
                hasilSeleksiRepository.getHasilSeleksi(domain, jalur, tingkat, tahap, json)
            )
        }
    }

    /**
     * query may be null; how null is handled is left to hasilSeleksiRepository.filter.
     */
    fun filter(query: String?) {
        viewModelScope.launch {
            seleksiResult.postValue(
                hasilSeleksiRepository.filter(query)
            )
        }
    }

}
