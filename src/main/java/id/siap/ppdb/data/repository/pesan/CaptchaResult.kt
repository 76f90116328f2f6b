/*
 * Error, loading, captcha image bytes and captcha cookie LiveData; the error, image and cookie
 * values may be null.
 */
package id.siap.ppdb.data.repository.pesan

import androidx.lifecycle.LiveData

data class CaptchaResult(
    val error: LiveData<String?>,
    val loading: LiveData<Boolean>,
    val captchaImage: LiveData<ByteArray?>,
    val captchaCookie: LiveData<String?>
)
