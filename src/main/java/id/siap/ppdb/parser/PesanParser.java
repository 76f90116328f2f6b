/*
 * Turns a JSON array of objects into Pesan items, in array order, copying the integer i and the
 * strings admin, email, jawab, nama, tanya, wkt_jawab and wkt_kirim.
 */
package id.siap.ppdb.parser;

import android.util.Log;

import id.siap.ppdb.base.pesan.Pesan;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PesanParser {
    public static ArrayList<Pesan> Parse(String response) {
        ArrayList<Pesan> listPesan;
        try {
            listPesan = new ArrayList<>();
            JSONArray jsonArrayData = new JSONArray(response);
            for (int i = 0; i < jsonArrayData.length(); i++) {
                Pesan pesan = new Pesan();
                JSONObject pesanObject = jsonArrayData.getJSONObject(i);
                pesan.i = pesanObject.getInt("i");
                pesan.admin = pesanObject.getString("admin");
                pesan.email = pesanObject.getString("email");
                pesan.jawab = pesanObject.getString("jawab");
                pesan.nama = pesanObject.getString("nama");
                pesan.tanya = pesanObject.getString("tanya");
                pesan.wkt_jawab = pesanObject.getString("wkt_jawab");
                pesan.wkt_kirim = pesanObject.getString("wkt_kirim");

                listPesan.add(pesan);
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
            // One object missing any of these fields makes the whole call return null, not a
            // shorter list.
            listPesan = null;
        }
        return listPesan;
    }
}
