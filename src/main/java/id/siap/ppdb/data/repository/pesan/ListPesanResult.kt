/*
 * Error, loading and message list LiveData; both the error and the list may be null.
 */
package id.siap.ppdb.data.repository.pesan

import androidx.lifecycle.LiveData
import id.siap.ppdb.data.remote.model.Pesan

data class ListPesanResult(
    val error: LiveData<String?>,
    val loading: LiveData<Boolean>,
    val listPesan: LiveData<List<Pesan>?>
)
