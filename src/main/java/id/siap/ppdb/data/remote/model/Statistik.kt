/*
 * A statistics record: a required id, a nullable nama, and competency rows whose terendah,
 * tertinggi and rata are strings.
 */
package id.siap.ppdb.data.remote.model

data class Statistik(
    val id: Long,
    val nama: String?,
    val kompetensi: List<Kompetensi>?
) {
    data class Kompetensi(
        val kompetensi: String?,
        val terendah: String?,
        val tertinggi: String?,
        val rata: String?
    )
}
