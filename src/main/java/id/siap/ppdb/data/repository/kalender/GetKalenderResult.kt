/*
 * Error, loading and a status flag that turns true once the calendar is stored.
 */
package id.siap.ppdb.data.repository.kalender

import androidx.lifecycle.LiveData

data class GetKalenderResult(
    val error: LiveData<String>,
    val loading: LiveData<Boolean>,
    val status: LiveData<Boolean>
)
