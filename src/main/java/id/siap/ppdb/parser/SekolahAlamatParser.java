/*
 * Turns a JSON response into a flat list of SekolahPPDB entries. The "sekolah" object maps each
 * key to an array of school objects, and every object in every array becomes one entry, in
 * key-iteration order. Any missing field or wrong type stops the whole parse, and Parse then
 * returns null rather than a partial list.
 */
package id.siap.ppdb.parser;

import android.util.Log;

import id.siap.ppdb.base.SekolahPPDB;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class SekolahAlamatParser {
	static JSONObject jsonObject, jsonObjectSekolah;
	static JSONArray jsonArray, jsonArraySekolah;
	static String dynamicKeys;

	public static ArrayList<SekolahPPDB> Parse(String result) {
		ArrayList<SekolahPPDB> listSekolah = null;

		try {
			listSekolah = new ArrayList<SekolahPPDB>();
			jsonObject = new JSONObject(result);
			jsonObjectSekolah = jsonObject.getJSONObject("sekolah");

			Iterator<?> keys = jsonObjectSekolah.keys();
			while (keys.hasNext()) {
				dynamicKeys = (String) keys.next();
				jsonArraySekolah = jsonObjectSekolah.getJSONArray(dynamicKeys);
				for (int i = 0; i < jsonArraySekolah.length(); i++) {
					SekolahPPDB sekolah = new SekolahPPDB();
					// Reusing jsonObject for each school works because the root object is no
					// longer read once "sekolah" has been taken out of it.
					jsonObject = jsonArraySekolah.getJSONObject(i);

					sekolah.sekolah_id = jsonObject.getString("sekolah_id");
					sekolah.nama = jsonObject.getString("nama");
					sekolah.alamat = jsonObject.getString("alamat");
					sekolah.no_telp = jsonObject.getString("no_telp");
					sekolah.kota = jsonObject.getString("kota");
					sekolah.npsn = jsonObject.getInt("npsn");
					sekolah.k_kota = jsonObject.getInt("k_kota");

					listSekolah.add(sekolah);
				}
			}
		} catch (Exception e) {
			Log.e("Error", e.getMessage());
			e.printStackTrace();
			return null;
		}

		return listSekolah;
	}
}
