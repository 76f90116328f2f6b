/*
 * Loads three sections of a regional home screen, a city list, news items and a calendar status,
 * from three injected repositories. Each public load method starts a coroutine in viewModelScope,
 * calls its repository and posts the whole result object to a private MutableLiveData. The public
 * error, loading and data fields switchMap on that holder, so observers always follow the LiveData
 * held inside the latest result. The loaders can be called in any order, and each call replaces
 * the earlier result for its section only.
 */
package id.siap.ppdb.ui.berandaDaerah

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import id.siap.ppdb.data.remote.model.Berita
import id.siap.ppdb.data.repository.berita.BeritaRepository
import id.siap.ppdb.data.repository.berita.GetBeritaResult
import id.siap.ppdb.data.repository.kalender.GetKalenderResult
import id.siap.ppdb.data.repository.kalender.KalenderRepository
import id.siap.ppdb.data.repository.kota.GetKotaResult
import id.siap.ppdb.data.repository.kota.KotaRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BerandaDaerahViewModel @Inject constructor(
    private val kotaRepository: KotaRepository,
    private val beritaRepository: BeritaRepository,
    private val kalenderRepository: KalenderRepository,
) : ViewModel() {

    //    Get Kota
    private val getKotaResult = MutableLiveData<GetKotaResult>()
    /**
     * Until getKota posts a first result, this emits nothing. After that, each new result detaches
     * observers from the previous result's error LiveData, so older errors stop arriving.
     */
    val getKotaError: LiveData<String> = Transformations.switchMap(getKotaResult) { result ->
        result.error
    }
    val getKotaLoading: LiveData<Boolean> = Transformations.switchMap(getKotaResult) { result ->
        result.loading
    }
    val listKota: LiveData<List<String>> = Transformations.switchMap(getKotaResult) { result ->
        result.listKota
    }

    //  Get Berita
    private val getBeritaResult = MutableLiveData<GetBeritaResult>()
    val getBeritaError: LiveData<String> = Transformations.switchMap(getBeritaResult) { result ->
        result.error
    }
    val getBeritaLoading: LiveData<Boolean> = Transformations.switchMap(getBeritaResult) { result ->
        result.loading
    }
    val listBerita: LiveData<List<Berita.BeritaItem>> = Transformations.switchMap(getBeritaResult) { result ->
        result.listBerita
    }

    //  Get Kalender
    private val getKalenderResult = MutableLiveData<GetKalenderResult>()
    val getKalenderError: LiveData<String> = Transformations.switchMap(getKalenderResult) { result ->
        result.error
    }
    val getKalenderLoading: LiveData<Boolean> = Transformations.switchMap(getKalenderResult) { result ->
        result.loading
    }
    /**
     * Follows the status LiveData of the latest calendar result, just as the error and loading
     * fields above do.
     */
    val getKalenderStatus: LiveData<Boolean> = Transformations.switchMap(getKalenderResult) { result ->
        result.status
    }

    fun getKota(siteUrl: String) {
        viewModelScope.launch {
            // postValue hands the value to the main thread, so if two calls finish before it runs,
            // observers see only the later result.
            getKotaResult.postValue(kotaRepository.getKota(siteUrl))
        }
    }

    fun getBerita() {
        viewModelScope.launch {
            getBeritaResult.postValue(beritaRepository.getBerita())
        }
    }

    /**
     * The three arguments are forwarded unchanged to the repository, and a new call simply
     * overrides the previous calendar result.
     */
    fun getKalender(domain: String, jenjang: String, jalur: String) {
        viewModelScope.launch {
            getKalenderResult.postValue(kalenderRepository.getKalender(domain, jenjang, jalur))
        }
    }
}
