/*
 * Error body model; getErrorMessage parses a JSON string into it with a new Gson instance.
 */
package id.siap.ppdb.data.remote.model

import com.google.gson.Gson

data class Error(
    val error: String?,
    val message: String?
) {
    companion object {
        fun getErrorMessage(json: String): Error = Gson().fromJson(json, Error::class.java)
    }
}
