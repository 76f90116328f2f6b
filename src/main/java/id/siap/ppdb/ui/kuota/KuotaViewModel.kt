/*
 * Holds the quota screen state. Each of the three fetch methods launches a coroutine in
 * viewModelScope, asks KuotaRepository for a KuotaResult and posts it into kuotaResult, while
 * getKompetensi posts a plain list into listKompetensi. The loading, error and listKuota streams
 * switch to the LiveData inside whichever KuotaResult was posted last, so observers never need to
 * resubscribe.
 */
package id.siap.ppdb.ui.kuota

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import id.siap.ppdb.data.local.db.entities.KuotaKompetensiVo
import id.siap.ppdb.data.local.db.entities.KuotaVo
import id.siap.ppdb.data.repository.kuota.KuotaRepository
import id.siap.ppdb.data.repository.kuota.KuotaResult
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class KuotaViewModel @Inject constructor(
    private val kuotaRepository: KuotaRepository
) : ViewModel() {

    private val kuotaResult = MutableLiveData<KuotaResult>()
    /**
     * switchMap stops following the previous result's LiveData once a new result arrives, so if
     * calls overlap, the one that finishes last decides what is shown.
     */
    val loading: LiveData<Boolean> = Transformations.switchMap(kuotaResult) { it.loading }
    val error: LiveData<String> = Transformations.switchMap(kuotaResult) { it.error }
    val listKuota: LiveData<List<KuotaVo>> = Transformations.switchMap(kuotaResult) { it.listKuota }
    val listKompetensi = MutableLiveData<List<KuotaKompetensiVo>>()

    fun getKuota(domain: String, json: String) {
        viewModelScope.launch {
            kuotaResult.postValue(kuotaRepository.getKuota(domain, json))
        }
    }

    fun filter(nama: String, domain: String) {
        viewModelScope.launch {
            kuotaResult.postValue(kuotaRepository.filterByNama(domain, nama))
        }
    }

    fun getKuota(domain: String) {
        viewModelScope.launch {
            kuotaResult.postValue(kuotaRepository.getKuota(domain))
        }
    }

    fun getKompetensi(idSekolah: Long) {
        viewModelScope.launch {
            listKompetensi.postValue(kuotaRepository.getKompetensi(idSekolah))
        }
    }

}
