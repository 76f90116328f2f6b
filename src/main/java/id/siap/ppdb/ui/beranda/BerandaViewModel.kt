/*
 * Holds the home screen's three lookups: a full participant list with its count text, a
 * participant search, and a student lookup by registration number. Each public method runs its
 * repository call in viewModelScope and posts the returned result object into a private
 * MutableLiveData. The public LiveData fields are switchMaps over those private fields, so
 * observers follow the LiveData carried inside whichever result arrived last.
 */
package id.siap.ppdb.ui.beranda

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import id.siap.ppdb.data.local.db.entities.PesertaVo
import id.siap.ppdb.data.remote.model.PencarianSiswa
import id.siap.ppdb.data.repository.beranda.BerandaRepository
import id.siap.ppdb.data.repository.beranda.GetPesertaResult
import id.siap.ppdb.data.repository.beranda.SearchPesertaResult
import id.siap.ppdb.data.repository.beranda.SearchSiswaResult
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BerandaViewModel @Inject constructor(
    private val berandaRepository: BerandaRepository
) : ViewModel() {

    /**
     * Every getPeserta call posts a new result here, and the three switchMaps below stop observing
     * the previous result's LiveData and observe the new one's.
     */
    private val getPesertaResult = MutableLiveData<GetPesertaResult>()
    val getPesertaError: LiveData<String> = Transformations.switchMap(getPesertaResult) { it.error }
    val listPeserta: LiveData<List<PesertaVo>?> = Transformations.switchMap(getPesertaResult) { it.listPeserta }
    val countPesertaText: LiveData<String?> = Transformations.switchMap(getPesertaResult) { it.countPesertaText }

    private val searchPesertaResult = MutableLiveData<SearchPesertaResult>()
    val searchPesertaError: LiveData<String> = Transformations.switchMap(searchPesertaResult) { it.error }
    val searchListPeserta: LiveData<List<PesertaVo>?> =
        Transformations.switchMap(searchPesertaResult) { it.listPeserta }

    private val searchSiswaResult = MutableLiveData<SearchSiswaResult>()
    val searchSiswaError: LiveData<String> = Transformations.switchMap(searchSiswaResult) { it.error }
    val dataSiswa: LiveData<PencarianSiswa?> = Transformations.switchMap(searchSiswaResult) { it.dataSiswa }

    fun getPeserta() {
        viewModelScope.launch {
            // postValue hands the result to the main thread; if two calls overlap, observers keep
            // the result whose repository call returned last.
            getPesertaResult.postValue(berandaRepository.getPeserta())
        }
    }

    fun searchPeserta(search: String = "") {
        viewModelScope.launch {
            searchPesertaResult.postValue(berandaRepository.searchPeserta(search))
        }
    }

    fun searchSiswa(noPendaftaran: String) {
        viewModelScope.launch {
            searchSiswaResult.postValue(berandaRepository.searchSiswa(noPendaftaran))
        }
    }
}
