/*
 * Fetches a list of messages, loads a captcha image with its cookie, and submits a message, each
 * on the IO dispatcher. Each call posts true to its own loading LiveData, then posts the outcome
 * to its data or error LiveData and sets loading back to false. It returns a wrapper around the
 * same LiveData instances, so every call hands back the same holders. getPesan builds a service
 * for the given domain, while captcha and send use the injected service with the stored
 * pesertaDomain.
 */
package id.siap.ppdb.data.repository.pesan

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonParser

import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.data.remote.PesanService
import id.siap.ppdb.data.remote.model.Error
import id.siap.ppdb.data.remote.model.Pesan
import id.siap.ppdb.util.DynamicServiceInitiator

import java.util.HashMap
import java.util.Random

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PesanRepository @Inject constructor(
	private val pesanService: PesanService,
	private val stateHolder: StateHolder
) {
	
	private val errorMsg= MutableLiveData<String?>()
	private val loading = MutableLiveData<Boolean>()
	
	//pesan
	private val listPesan = MutableLiveData<List<Pesan>?>()
	
	//captcha
	private val errorCaptcha = MutableLiveData<String?>()
	private val loadingCaptcha = MutableLiveData<Boolean>()
	private val captchaImage = MutableLiveData<ByteArray?>()
	private val captchaCookie = MutableLiveData<String?>()
	
	//send
	private val errorSend = MutableLiveData<String?>()
	private val loadingSend = MutableLiveData<Boolean>()
	private val successSend = MutableLiveData<Boolean>()
	
	/**
	 * A new service is built for the domain on every call, and its body is posted to listPesan,
	 * even if it is null.
	 */
	suspend fun getPesan(domain: String, tingkat :String, json :String) : ListPesanResult {
		
		return withContext(Dispatchers.IO) {
			
			loading.postValue(true)
			try {
				val apiService = DynamicServiceInitiator.initSitesService(domain)
				
				val globalResponse = apiService.getPesan(tingkat, json)
				
				if (globalResponse.isSuccessful) {
					listPesan.postValue(globalResponse.body())
					loading.postValue(false)
					
				} else {
					loading.postValue(false)
					
					if (globalResponse.errorBody() != null) {
						// A non-2xx body is parsed by Error.getErrorMessage, and only its error
						// field is posted, which may be null.
						val errorResponse=globalResponse.errorBody()?.string()?.let {
                            Error.getErrorMessage(
                                it
                            )
                        }
						
						errorMsg.postValue(errorResponse?.error)
						
					} else {
						errorMsg.postValue("Mohon maaf, terjadi masalah saat menghubungi server, harap coba lagi nanti.")
					}
				}
			}catch (e :java.lang.Exception){
				loading.postValue(false)
				errorMsg.postValue("Mohon maaf, sepertinya terjadi masalah pada aplikasi, Anda bisa mencoba menginstall ulang aplikasi atau menghubungi admin.")
			}
			
			
			// postValue is asynchronous, so the returned LiveData may not hold the new values yet
			// when this returns.
			ListPesanResult(errorMsg, loading, listPesan)
		}
		
	}
	
	suspend fun getCaptcha() : CaptchaResult {
		
		return withContext(Dispatchers.IO) {
			
			loadingCaptcha.postValue(true)
			
			try {
				// nextInt(999999) gives a number from 0 to 998 thousand 998 on each call, so
				// successive captcha requests carry different values.
				val globalResponse = pesanService.getCaptcha(stateHolder.pesertaDomain, Random().nextInt(999999))
				
				if (globalResponse.isSuccessful) {
					
					// bytes() reads the whole image body into memory.
					captchaImage.postValue(globalResponse.body()?.bytes())
					// OkHttp returns the last set-cookie header, or null if there is none.
					captchaCookie.postValue(globalResponse.headers().get("set-cookie"))
					
					loadingCaptcha.postValue(false)
					
				} else {
					loadingCaptcha.postValue(false)
					if (globalResponse.errorBody() != null) {
						val errorResponse=globalResponse.errorBody()?.string()?.let {
							Error.getErrorMessage(
								it
							)
						}
						
						errorCaptcha.postValue(errorResponse?.error)
						
					} else {
						errorCaptcha.postValue("Mohon maaf, terjadi masalah saat menghubungi server, harap coba lagi nanti.")
					}
				}
			}catch (e :java.lang.Exception){
				loadingCaptcha.postValue(false)
				errorCaptcha.postValue("Mohon maaf, sepertinya terjadi masalah pada aplikasi, Anda bisa mencoba menginstall ulang aplikasi atau menghubungi admin.")
			}
			
			CaptchaResult(errorCaptcha, loadingCaptcha, captchaImage, captchaCookie)
		}
	}
	
	suspend fun sendPesan(cookie : String, query : HashMap<String, String>) : PesanResult {
		
		return withContext(Dispatchers.IO) {
			
			loadingSend.postValue(true)
			
			try {
				val globalResponse = pesanService.sendPesan(stateHolder.pesertaDomain, cookie, query)
				if (globalResponse.isSuccessful) {
					
					val parser = JsonParser()
					// A successful HTTP status can still carry an error in its JSON body, so the
					// body is parsed and checked for an error key.
					val json=parser.parse(globalResponse.body()?.string()).asJsonObject
					
					//cek apakah respon berisi error
					if (json.has("error")) {
						val message=json.get("message").asString
						// Only the text after the last colon is kept. For example, "code: text"
						// gives " text" with its leading space, and a message with no colon is
						// kept whole.
						errorSend.postValue(message.split(":").last())  //parsing message
						
					} else {
						successSend.postValue(true)
					}
					
					loadingSend.postValue(false)
					
				} else {
					loadingSend.postValue(false)
					
					if (globalResponse.errorBody() != null) {
						val errorResponse=globalResponse.errorBody()?.string()?.let {
							Error.getErrorMessage(
								it
							)
						}
						
						errorSend.postValue(errorResponse?.error)
						
					} else {
						errorSend.postValue("Mohon maaf, terjadi masalah saat menghubungi server, harap coba lagi nanti.")
					}
				}
			}catch (e :java.lang.Exception){
				loadingSend.postValue(false)
				errorSend.postValue("Mohon maaf, sepertinya terjadi masalah pada aplikasi, Anda bisa mencoba menginstall ulang aplikasi atau menghubungi admin.")
			}
			
			// successSend is only ever set to true here, so it keeps true from an earlier success.
			PesanResult(errorSend, loadingSend, successSend)
		}
	}
	
	
}
