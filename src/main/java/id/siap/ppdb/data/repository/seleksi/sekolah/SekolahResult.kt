/*
 * Bundles the error, loading and school list LiveData that SekolahRepository calls return.
 */
package id.siap.ppdb.data.repository.seleksi.sekolah

import androidx.lifecycle.LiveData
import id.siap.ppdb.data.local.db.entities.SekolahVo

data class SekolahResult(
    val error: LiveData<String>,
    val loading: LiveData<Boolean>,
    val listSekolah: LiveData<List<SekolahVo>>
)
