/*
 * Fetches the participant index for a site URL and exposes its parts as LiveData. Each call to
 * getPesertaIndex posts a new repository result into getPesertaIndexResult. Both public streams
 * switch to that result's error and dataPilihanJalur LiveData, so observers follow the latest
 * posted result.
 */
package id.siap.ppdb.ui.pilihJalur

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import id.siap.ppdb.data.remote.model.OrganizedDataPilihanJalur
import id.siap.ppdb.data.repository.peserta.GetPesertaIndexResult
import id.siap.ppdb.data.repository.peserta.PesertaRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class PilihJalurViewModel @Inject constructor(
    private val pesertaRepository: PesertaRepository
) : ViewModel() {

    /**
     * Holds only the latest result; setting a new one drops the previous result's sources from
     * both switchMap streams.
     */
    private val getPesertaIndexResult = MutableLiveData<GetPesertaIndexResult>()

    val getPesertaIndexError: LiveData<String> = Transformations.switchMap(getPesertaIndexResult) {
        it.error
    }

    val dataIndexPeserta: LiveData<OrganizedDataPilihanJalur> =
        Transformations.switchMap(getPesertaIndexResult) {
            it.dataPilihanJalur
        }

    fun getPesertaIndex(siteUrl: String) {
        viewModelScope.launch {
            // postValue delivers on the main thread; if two calls post before it runs, only the
            // later result is delivered.
            getPesertaIndexResult.postValue(
                pesertaRepository.getPesertaIndex(siteUrl)
            )
        }
    }

}
