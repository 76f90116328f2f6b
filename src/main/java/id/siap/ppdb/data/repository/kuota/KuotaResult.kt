/*
 * The error, loading and quota list LiveData returned by every KuotaRepository method except
 * getKompetensi.
 */
package id.siap.ppdb.data.repository.kuota

import androidx.lifecycle.LiveData
import id.siap.ppdb.data.local.db.entities.KuotaVo

data class KuotaResult(
    val error: LiveData<String>,
    val loading: LiveData<Boolean>,
    val listKuota: LiveData<List<KuotaVo>>
)
