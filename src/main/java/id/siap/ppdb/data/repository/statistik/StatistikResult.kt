/*
 * Bundles the error, loading and school statistics LiveData that StatistikRepository calls return.
 */
package id.siap.ppdb.data.repository.statistik

import androidx.lifecycle.LiveData
import id.siap.ppdb.data.remote.model.Statistik

data class StatistikResult(
    val error: LiveData<String>,
    val loading: LiveData<Boolean>,
    val listStatistik: LiveData<List<Statistik>>
)
