/*
 * Reads the outcome held in an already parsed JSON object: a success flag, and an error code with
 * its message.
 */
package id.siap.ppdb.parser;

import id.siap.ppdb.base.ApiError;

import org.json.JSONObject;

public class PesanKirimParser {
    public static Boolean parseSuccess(JSONObject result) {
        Boolean msgResult;
        try {
            msgResult = result.getBoolean("success"); 
        } catch (Exception e) {
            e.printStackTrace();
            // A missing or non-boolean success field counts as failure.
            msgResult = false;
        }
        return msgResult;

    }

    public static ApiError parseError(JSONObject result) {
        ApiError msgError;
        try {
            msgError = new ApiError();
            msgError.kode = result.getString("error");
            msgError.message = result.getString("message");
        } catch (Exception e) {
            e.printStackTrace();
            // Returns null when either string is missing.
            msgError = null;
        }
        return msgError;
    }
}
