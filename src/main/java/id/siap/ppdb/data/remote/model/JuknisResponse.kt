/*
 * Body of a guidelines file: the guideline list plus the file list, either of which may be absent.
 */
package id.siap.ppdb.data.remote.model

data class JuknisResponse(
    val data: ArrayList<Juknis>?,
    val file: ArrayList<File>?
)
