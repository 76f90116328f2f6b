/*
 * Exposes three repository operations to the UI as observable state: loading the message list,
 * fetching a captcha and sending a message. Each call launches a coroutine in viewModelScope and
 * posts the repository's whole result object into a private MutableLiveData. The public LiveData
 * fields switchMap onto the matching LiveData inside the most recently posted result.
 */
package id.siap.ppdb.ui.pesan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import id.siap.ppdb.data.remote.model.Pesan
import id.siap.ppdb.data.repository.pesan.CaptchaResult
import id.siap.ppdb.data.repository.pesan.ListPesanResult
import id.siap.ppdb.data.repository.pesan.PesanRepository
import id.siap.ppdb.data.repository.pesan.PesanResult

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class PesanViewModel @Inject constructor(private val pesanRepository: PesanRepository) : ViewModel() {
    private val getPesanResult = MutableLiveData<ListPesanResult>()
    /**
     * Each new result swaps the source, so observers stop hearing the previous result's error;
     * nothing is emitted before the first getPesan call posts a result.
     */
    val error: LiveData<String> = Transformations.switchMap(getPesanResult) {
        it.error
    }
    val loading: LiveData<Boolean> = Transformations.switchMap(getPesanResult) {
        it.loading
    }
    val listPesan: LiveData<List<Pesan>> = Transformations.switchMap(getPesanResult) {
        it.listPesan
    }
    /**
     * Captcha state lives in its own source, so captcha loading and errors never mix with the
     * message list's.
     */
    private val getCaptchaResult = MutableLiveData<CaptchaResult>()
    val errorCaptcha: LiveData<String> = Transformations.switchMap(getCaptchaResult) {
        it.error
    }
    val loadingCaptcha: LiveData<Boolean> = Transformations.switchMap(getCaptchaResult) {
        it.loading
    }
    val captchaImage: LiveData<ByteArray> = Transformations.switchMap(getCaptchaResult) {
        it.captchaImage
    }
    val captchaCookie: LiveData<String> = Transformations.switchMap(getCaptchaResult) {
        it.captchaCookie
    }
    /**
     * Send state is likewise separate from both the list and the captcha streams.
     */
    private val pesanResult = MutableLiveData<PesanResult>()
    val errorSend: LiveData<String> = Transformations.switchMap(pesanResult) {
        it.error
    }
    val loadingSend: LiveData<Boolean> = Transformations.switchMap(pesanResult) {
        it.loading
    }
    val sendStatus: LiveData<Boolean> = Transformations.switchMap(pesanResult) {
        it.success
    }

    fun getPesan(domain: String, tingkat: String, json: String) {
        viewModelScope.launch {
            // postValue hands the result to the main thread; if several posts arrive before it
            // runs, only the last is delivered.
            getPesanResult.postValue(pesanRepository.getPesan(domain, tingkat, json))
        }
    }

    fun getCaptcha() {
        viewModelScope.launch {
            getCaptchaResult.postValue(pesanRepository.getCaptcha())
        }
    }

    fun sendPesan(cookie: String, query: HashMap<String, String>) {
        viewModelScope.launch {
            // Earlier calls are not cancelled, so with overlapping sends the result that finishes
            // last is the one observers see.
            pesanResult.postValue(pesanRepository.sendPesan(cookie, query))
        }
    }
}
