/*
 * Exposes school and competency lists to the UI by forwarding each request to a repository inside
 * viewModelScope and posting the returned result object into a private holder. The public error,
 * loading and list streams are switchMap views of that holder, so each new result swaps the
 * sources observers follow. Schools and competencies use separate holders, so loading one leaves
 * the other's streams untouched.
 */
package id.siap.ppdb.ui.seleksi.sekolah

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import id.siap.ppdb.data.local.db.entities.SekolahVo
import id.siap.ppdb.data.local.db.entities.SeleksiKompetensiVo
import id.siap.ppdb.data.repository.seleksi.kompetensi.KompetensiRepository
import id.siap.ppdb.data.repository.seleksi.kompetensi.KompetensiResult
import id.siap.ppdb.data.repository.seleksi.sekolah.SekolahRepository
import id.siap.ppdb.data.repository.seleksi.sekolah.SekolahResult

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SekolahViewModel @Inject constructor(
    private val sekolahRepository: SekolahRepository,
    private val kompetensiRepository: KompetensiRepository
) : ViewModel() {

    /*
     * List Sekolah
     */
    private val sekolahResult = MutableLiveData<SekolahResult>()
    /**
     * Until a first result is posted these three streams emit nothing; after that they mirror the
     * latest result's own LiveData.
     */
    val error: LiveData<String> = Transformations.switchMap(sekolahResult) { it.error }
    val loading: LiveData<Boolean> = Transformations.switchMap(sekolahResult) { it.loading }
    val listSekolah: LiveData<List<SekolahVo>> = Transformations.switchMap(sekolahResult) { it.listSekolah }

    fun getSekolah(domain: String, json: String, filter: String) {
        // If two requests overlap, whichever result is posted last is what observers end up
        // seeing, and close posts may be merged into one.
        viewModelScope.launch { sekolahResult.postValue(sekolahRepository.getSekolah(domain, json, filter)) }
    }

    fun filterByKota(filter: String, domain: String) {
        // The repository takes the filter before the domain, the reverse of getSekolah.
        viewModelScope.launch { sekolahResult.postValue(sekolahRepository.getSekolahFilterByKota(filter, domain)) }
    }

    fun searchSekolah(query: String, domain: String) {
        viewModelScope.launch { sekolahResult.postValue(sekolahRepository.searchSekolah(query, domain)) }
    }

    /*
     * Kompetensi
     */
    private val kompetensiResult = MutableLiveData<KompetensiResult>()
    val errorKompetensi: LiveData<String> = Transformations.switchMap(kompetensiResult) { it.error }
    val loadingKompetensi: LiveData<Boolean> = Transformations.switchMap(kompetensiResult) { it.loading }
    val listKompetensi: LiveData<List<SeleksiKompetensiVo>> = Transformations.switchMap(kompetensiResult) { it.listKompetensi }

    fun getKompetensi(domain: String, json: String) {
        // Both overloads feed the same holder, so a call through either replaces what the other
        // last delivered.
        viewModelScope.launch { kompetensiResult.postValue(kompetensiRepository.getKompetensi(domain, json)) }
    }

    fun getKompetensi(domain: String, idSekolah: Long) {
        viewModelScope.launch { kompetensiResult.postValue(kompetensiRepository.getKompetensi(domain, idSekolah)) }
    }
}
