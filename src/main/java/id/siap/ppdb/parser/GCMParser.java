/*
 * Returns the string stored under the given key in a JSON object, or an empty string when parsing
 * or the lookup fails.
 */
package id.siap.ppdb.parser;

import org.json.JSONException;
import org.json.JSONObject;

public class GCMParser {
    public static String parse(String key, String gcmResponse) {
        String result = "";
        try {
            JSONObject json = new JSONObject(gcmResponse);
            result = json.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }
}
