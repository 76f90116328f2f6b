/*
 * Turns a JSON array of objects into KotaPPDB items, in array order, copying six fields, id
 * included, as strings.
 */
package id.siap.ppdb.parser;

import android.util.Log;

import id.siap.ppdb.base.KotaPPDB;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class KotaParser {
    public static ArrayList<KotaPPDB> Parse(String response) {
        ArrayList<KotaPPDB> listKota;
        KotaPPDB kotaPPDB;
        try {
            listKota = new ArrayList<>();
            JSONArray jsonArrayData = new JSONArray(response);
            // The empty object is only a starting value; each pass replaces it with the item at
            // that index.
            JSONObject kotaObject = new JSONObject();
            for (int i = 0; i < jsonArrayData.length(); i++) {
                kotaPPDB = new KotaPPDB();
                kotaObject = jsonArrayData.getJSONObject(i);
                kotaPPDB.dinas = kotaObject.getString("dinas");
                kotaPPDB.domain = kotaObject.getString("domain");
                kotaPPDB.id = kotaObject.getString("id");
                kotaPPDB.jenjang = kotaObject.getString("jenjang");
                kotaPPDB.kalender = kotaObject.getString("kalender");
                kotaPPDB.kota = kotaObject.getString("kota");

                listKota.add(kotaPPDB);
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
            // Any parse or lookup failure returns null, so an empty list can only come from an
            // empty array.
            listKota = null;
        }
        return listKota;
    }
}
