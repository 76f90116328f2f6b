/*
 * Calendar body of nullable menus, each holding id, nama, start and end as strings.
 */
package id.siap.ppdb.data.remote.model

data class Kalender(
    val menu: List<Menu>?
) {
    data class Menu(
        val id: String?,
        val nama: String?,
        val start: String?,
        val end: String?
    )
}
