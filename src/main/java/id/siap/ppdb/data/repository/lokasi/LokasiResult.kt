/*
 * The error, loading and school list LiveData returned by each LokasiRepository method.
 */
package id.siap.ppdb.data.repository.lokasi

import androidx.lifecycle.LiveData
import id.siap.ppdb.data.local.db.entities.LokasiVo

data class LokasiResult(
    val error: LiveData<String>,
    val loading: LiveData<Boolean>,
    val listLokasi: LiveData<List<LokasiVo>>
)
