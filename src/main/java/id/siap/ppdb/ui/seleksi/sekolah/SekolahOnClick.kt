/*
 * Callback through which a click hands over one SekolahVo.
 */
package id.siap.ppdb.ui.seleksi.sekolah

import id.siap.ppdb.data.local.db.entities.SekolahVo

interface SekolahOnClick {
    fun onClick(sekolah: SekolahVo)
}
