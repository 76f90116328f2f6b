/*
 * The error, loading and per-jenjang choice data LiveData returned by
 * PesertaRepository.getPesertaIndex.
 */
package id.siap.ppdb.data.repository.peserta

import androidx.lifecycle.LiveData
import id.siap.ppdb.data.remote.model.OrganizedDataPilihanJalur

data class GetPesertaIndexResult(
    val error: LiveData<String>,
    val loading: LiveData<Boolean>,
    val dataPilihanJalur: LiveData<OrganizedDataPilihanJalur>
)
