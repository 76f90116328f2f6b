/*
 * Reads the "data" array of a JSON object and turns each item's integer juknis_id and its judul
 * and content strings into a JuknisPPDB.
 */
package id.siap.ppdb.parser;

import android.util.Log;

import id.siap.ppdb.base.infoppdb.JuknisPPDB;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class JuknisParser {
    public static ArrayList<JuknisPPDB> Parse(String response) {
        ArrayList<JuknisPPDB> listJuknis;
        try {
            listJuknis = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArrayData = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArrayData.length(); i++) {
                JuknisPPDB juknisPPDB = new JuknisPPDB();
                JSONObject juknisObject = jsonArrayData.getJSONObject(i);
                juknisPPDB.juknis_id = juknisObject.getInt("juknis_id");
                juknisPPDB.judul = juknisObject.getString("judul");
                juknisPPDB.content = juknisObject.getString("content");

                listJuknis.add(juknisPPDB);
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
            // A response that is not an object, has no data array, or has an item with a missing
            // field yields null rather than a partial list.
            listJuknis = null;
        }
        return listJuknis;
    }
}
