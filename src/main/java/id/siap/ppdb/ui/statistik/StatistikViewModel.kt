/*
 * Exposes statistics from StatistikRepository. Each of the three calls launches a coroutine and
 * posts the repository's StatistikResult, and loading and listStatistik switch to the LiveData
 * inside the latest result. Observers see nothing until a call has posted a result.
 */
package id.siap.ppdb.ui.statistik

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import id.siap.ppdb.data.remote.model.Statistik
import id.siap.ppdb.data.repository.statistik.StatistikRepository
import id.siap.ppdb.data.repository.statistik.StatistikResult
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class StatistikViewModel @Inject constructor(
    private val statistikRepository: StatistikRepository
) : ViewModel() {

    private val statistikResult = MutableLiveData<StatistikResult>()
    /**
     * switchMap drops the sources of the previous result, so an older result stops reaching
     * observers once a newer one is posted.
     */
    val loading: LiveData<Boolean> = Transformations.switchMap(statistikResult) { it.loading }
    val listStatistik: LiveData<List<Statistik>> = Transformations.switchMap(statistikResult) { it.listStatistik }

    fun getStatistik(domain: String, json: String) {
        viewModelScope.launch {
            statistikResult.postValue(statistikRepository.getStatistik(domain, json))
        }
    }

    fun filter(query: String, domain: String) {
        viewModelScope.launch {
            statistikResult.postValue(statistikRepository.filter(query, domain))
        }
    }

    fun getStatistik(domain: String) {
        viewModelScope.launch {
            statistikResult.postValue(statistikRepository.getStatistik(domain))
        }
    }

}
