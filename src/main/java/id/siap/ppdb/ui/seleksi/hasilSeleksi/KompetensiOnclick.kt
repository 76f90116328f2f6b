/*
 * Callback that hands over a SekolahVo and a SeleksiKompetensiVo together on a click.
 */
package id.siap.ppdb.ui.seleksi.hasilSeleksi

import id.siap.ppdb.data.local.db.entities.SekolahVo
import id.siap.ppdb.data.local.db.entities.SeleksiKompetensiVo

interface KompetensiOnclick {
    fun onClick(sekolah: SekolahVo, kompetensi: SeleksiKompetensiVo)
}
