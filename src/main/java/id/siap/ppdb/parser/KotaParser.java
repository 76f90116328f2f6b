package id.siap.ppdb.parser;

import android.util.Log;

import id.siap.ppdb.base.KotaPPDB;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class KotaParser {
    /**
     * Parses a top-level array of region entries. Every field, id included, is read as a string.
     * Any failure returns null and drops items already parsed.
     */
    public static ArrayList<KotaPPDB> Parse(String response) {
        ArrayList<KotaPPDB> listJuknis;
        KotaPPDB kotaPPDB;
        try {
            listJuknis = new ArrayList<>();
            JSONArray jsonArrayData = new JSONArray(response);
            JSONObject juknisObject = new JSONObject();
            for (int i = 0; i < jsonArrayData.length(); i++) {
                kotaPPDB = new KotaPPDB();
                juknisObject = jsonArrayData.getJSONObject(i);
                kotaPPDB.dinas = juknisObject.getString("dinas");
                kotaPPDB.domain = juknisObject.getString("domain");
                kotaPPDB.id = juknisObject.getString("id");
                kotaPPDB.jenjang = juknisObject.getString("jenjang");
                kotaPPDB.kalender = juknisObject.getString("kalender");
                kotaPPDB.kota = juknisObject.getString("kota");

                listJuknis.add(kotaPPDB);
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
            listJuknis = null;
        }
        return listJuknis;
    }
}
