/*
 * The error, loading and schedule list LiveData returned by JadwalRepository.getListJadwal.
 */
package id.siap.ppdb.data.repository.jadwal

import androidx.lifecycle.LiveData
import id.siap.ppdb.data.remote.model.Jadwal

data class JadwalResult(
    val error: LiveData<String>,
    val loading: LiveData<Boolean>,
    val listJadwal: LiveData<ArrayList<Jadwal>>
)
