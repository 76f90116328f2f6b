package id.siap.ppdb.ui.pilihJalur

import id.siap.ppdb.data.remote.model.ItemTahap

/**
 * Posted on the default EventBus when a tahap row of a jalur is tapped; key is the tahap key in
 * item.value.
 */
data class JalurClickEvent(val item: ItemTahap, val key: String)
