/*
 * Bundles error and loading LiveData with a true or false status flag.
 */
package id.siap.ppdb.data.repository.notification

import androidx.lifecycle.LiveData

data class StatusResult(
    val error: LiveData<String>,
    val loading: LiveData<Boolean>,
    val status: LiveData<Boolean>
)
