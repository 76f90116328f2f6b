/*
 * Bundles the error, loading and kota name list LiveData of a lookup.
 */
package id.siap.ppdb.data.repository.kota

import androidx.lifecycle.LiveData

data class GetKotaResult(
    val error: LiveData<String>,
    val loading: LiveData<Boolean>,
    val listKota: LiveData<List<String>>
)
