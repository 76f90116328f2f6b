/*
 * Bundles the error, loading and matching PesertaVo list LiveData of a peserta search.
 */
package id.siap.ppdb.data.repository.beranda

import androidx.lifecycle.LiveData
import id.siap.ppdb.data.local.db.entities.PesertaVo

data class SearchPesertaResult(
    val error: LiveData<String>,
    val loading: LiveData<Boolean>,
    val listPeserta: LiveData<List<PesertaVo>>
)
