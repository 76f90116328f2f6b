/*
 * Error, loading and success flag LiveData; the error may be null.
 */
package id.siap.ppdb.data.repository.pesan

import androidx.lifecycle.LiveData

data class PesanResult(
    val error: LiveData<String?>,
    val loading: LiveData<Boolean>,
    val success: LiveData<Boolean>
)
