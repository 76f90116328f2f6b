/*
 * Fetches rules data through the repository and exposes its loading, error, rules-list and
 * file-list streams to the screen.
 */
package id.siap.ppdb.ui.aturan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import id.siap.ppdb.data.remote.model.File
import id.siap.ppdb.data.remote.model.Juknis
import id.siap.ppdb.data.repository.juknis.JuknisRepository
import id.siap.ppdb.data.repository.juknis.JuknisResult

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AturanViewModel @Inject constructor(
    private val juknisRepository: JuknisRepository
) : ViewModel() {

    private val juknisResult = MutableLiveData<JuknisResult>()
    /**
     * Each switchMap follows the LiveData inside the latest JuknisResult. Posting a new result
     * makes all four streams drop the old source and follow the new one.
     */
    val loading: LiveData<Boolean> = Transformations.switchMap(juknisResult) { it.loading }
    val error: LiveData<String> = Transformations.switchMap(juknisResult) { it.error }
    val listJuknis: LiveData<ArrayList<Juknis>> = Transformations.switchMap(juknisResult) { it.listJuknis }
    val listFile: LiveData<ArrayList<File>> = Transformations.switchMap(juknisResult) { it.listFile }

    fun getJuknis(domain: String, json: String) {
        viewModelScope.launch {
            // postValue hands the result over to the main thread. The coroutine is cancelled if
            // the ViewModel is cleared before the repository returns.
            juknisResult.postValue(
                juknisRepository.getJuknis(domain, json)
            )
        }
    }

}
