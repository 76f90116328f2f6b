/*
 * Bundles the error, loading and PencarianSiswa LiveData of a student search.
 */
package id.siap.ppdb.data.repository.beranda

import androidx.lifecycle.LiveData
import id.siap.ppdb.data.remote.model.PencarianSiswa

data class SearchSiswaResult(
    val error: LiveData<String>,
    val loading: LiveData<Boolean>,
    val dataSiswa: LiveData<PencarianSiswa>
)
