/*
 * The error, loading, guideline list and file list LiveData returned together by
 * JuknisRepository.getJuknis.
 */
package id.siap.ppdb.data.repository.juknis

import androidx.lifecycle.LiveData
import id.siap.ppdb.data.remote.model.File
import id.siap.ppdb.data.remote.model.Juknis

data class JuknisResult(
    val error: LiveData<String>,
    val loading: LiveData<Boolean>,
    val listJuknis: LiveData<ArrayList<Juknis>>,
    val listFile: LiveData<ArrayList<File>>
)
