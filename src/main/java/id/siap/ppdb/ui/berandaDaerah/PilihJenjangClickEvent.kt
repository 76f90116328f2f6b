package id.siap.ppdb.ui.berandaDaerah

import id.siap.ppdb.data.local.db.entities.MasterJenjangVo

/**
 * Posted on the default EventBus by ListPilihanJenjangAdapter when a jenjang row is tapped.
 */
data class PilihJenjangClickEvent(val jenjang: MasterJenjangVo)
