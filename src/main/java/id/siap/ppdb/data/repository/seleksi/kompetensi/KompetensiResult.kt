/*
 * Groups one request's error text, loading flag and competency selection list as observable
 * values.
 */
package id.siap.ppdb.data.repository.seleksi.kompetensi

import androidx.lifecycle.LiveData
import id.siap.ppdb.data.local.db.entities.SeleksiKompetensiVo

data class KompetensiResult(
    val error: LiveData<String>,
    val loading: LiveData<Boolean>,
    val listKompetensi: LiveData<List<SeleksiKompetensiVo>>
)
