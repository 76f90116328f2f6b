/*
 * Fetches the schedule list through JadwalRepository and exposes the latest result as three
 * LiveData streams. Each getJadwal call posts a new JadwalResult, and switchMap moves every
 * observer onto that result's own loading, error and list streams, dropping the previous ones.
 * None of the three emits until the first result is posted.
 */
package id.siap.ppdb.ui.jadwalPendaftaran

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import id.siap.ppdb.data.remote.model.Jadwal
import id.siap.ppdb.data.repository.jadwal.JadwalRepository
import id.siap.ppdb.data.repository.jadwal.JadwalResult
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class JadwalPendaftaranViewModel @Inject constructor(
    private val jadwalRepository: JadwalRepository
) : ViewModel() {
    private val jadwalResult = MutableLiveData<JadwalResult>()
    val loading: LiveData<Boolean> = Transformations.switchMap(jadwalResult) { it.loading }
    val error: LiveData<String> = Transformations.switchMap(jadwalResult) { it.error }
    val listJadwal: LiveData<ArrayList<Jadwal>> = Transformations.switchMap(jadwalResult) {
        it.listJadwal
    }

    fun getJadwal(siteUrl: String, json: String) {
        viewModelScope.launch {
            // postValue hands the result to the main thread, and the launch is cancelled if the
            // ViewModel is cleared first.
            jadwalResult.postValue(jadwalRepository.getListJadwal(siteUrl, json))
        }
    }
}
