/*
 * The error, loading and news item LiveData returned by BeritaRepository.getBerita.
 */
package id.siap.ppdb.data.repository.berita

import androidx.lifecycle.LiveData
import id.siap.ppdb.data.remote.model.Berita

data class GetBeritaResult(
    val error: LiveData<String>,
    val loading: LiveData<Boolean>,
    val listBerita: LiveData<List<Berita.BeritaItem>>
)
