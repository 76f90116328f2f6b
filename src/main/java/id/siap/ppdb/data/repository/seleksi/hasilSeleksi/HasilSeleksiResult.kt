/*
 * Bundles the error, loading, SeleksiVo list and update text LiveData of a selection result.
 */
package id.siap.ppdb.data.repository.seleksi.hasilSeleksi

import androidx.lifecycle.LiveData
import id.siap.ppdb.data.local.db.entities.SeleksiVo

data class HasilSeleksiResult(
    val error: LiveData<String>,
    val loading: LiveData<Boolean>,
    val listData: LiveData<List<SeleksiVo>>,
    val update: LiveData<String>
)
