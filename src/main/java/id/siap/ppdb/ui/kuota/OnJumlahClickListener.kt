/*
 * Callback through which a click hands over one KuotaVo.
 */
package id.siap.ppdb.ui.kuota

import id.siap.ppdb.data.local.db.entities.KuotaVo

interface OnJumlahClickListener {
    fun onClick(kuota: KuotaVo)
}
