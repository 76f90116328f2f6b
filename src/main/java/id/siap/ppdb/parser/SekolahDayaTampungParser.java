/*
 * Parses a capacity response whose "data" array holds one object per school. Each school gets its
 * id, name, npsn, address, phone and its own "pagu", plus a Kompetensi list built from its nested
 * "kompetensi" array. Any missing required field or wrong type aborts the parse and returns null,
 * so callers get either a complete list or nothing.
 */
package id.siap.ppdb.parser;

import android.util.Log;

import id.siap.ppdb.base.Kompetensi;
import id.siap.ppdb.base.SekolahPPDB;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SekolahDayaTampungParser {
	static JSONObject jsonObject, jsonObjectData, jsonObjectSekolah,
			jsonObjectKompetensi;
	static JSONArray jsonArrayData, jsonArraySekolah, jsonArrayKompetensi;
	static String dynamicKeys;

	public static ArrayList<SekolahPPDB> Parse(String result) {
		ArrayList<SekolahPPDB> listSekolah = null;

		try {
			listSekolah = new ArrayList<SekolahPPDB>();
			jsonObject = new JSONObject(result);

			jsonArrayData = jsonObject.getJSONArray("data");
			for (int i = 0; i < jsonArrayData.length(); i++) {
				SekolahPPDB sekolah = new SekolahPPDB();
				ArrayList<Kompetensi> kompetensiTampung = new ArrayList<Kompetensi>();
				// The root object is overwritten here, which does no harm because the "data" array
				// was already taken from it.
				jsonObject = jsonArrayData.getJSONObject(i);
				sekolah.sekolah_id = jsonObject.getString("sekolah_id");
				sekolah.nama = jsonObject.getString("nama");
				sekolah.npsn = jsonObject.getInt("npsn");
				sekolah.alamat = jsonObject.getString("alamat");
				sekolah.no_telp = jsonObject.getString("no_telp");
				sekolah.pagu_sekolah = jsonObject.getInt("pagu");

				jsonArrayKompetensi = jsonObject.getJSONArray("kompetensi");

				for (int j = 0; j < jsonArrayKompetensi.length(); j++) {
					Kompetensi kompetensi = new Kompetensi();
					jsonObjectKompetensi = jsonArrayKompetensi.getJSONObject(j);

					kompetensi.k_kompetensi = jsonObjectKompetensi
							.getInt("k_kompetensi");
					kompetensi.kompetensi = jsonObjectKompetensi
							.getString("kompetensi");
					kompetensi.pagu_kompetensi = jsonObjectKompetensi
							.getInt("pagu");
					kompetensi.jml_diterima = jsonObjectKompetensi
							.getInt("jml_diterima");
					// max_luar_kota is optional. A missing key leaves the field null, while a
					// present key is read with optInt, so a value that cannot be read as a number
					// becomes 0 instead of aborting the parse.
					kompetensi.max_luar_kota = jsonObjectKompetensi.has("max_luar_kota")
							? Integer.valueOf(jsonObjectKompetensi.optInt("max_luar_kota", 0))
							: null;
					kompetensiTampung.add(kompetensi);
				}
				sekolah.kompetensi = kompetensiTampung;
				listSekolah.add(sekolah);
			}
		} catch (Exception e) {
			Log.e("Error", e.getMessage());
			e.printStackTrace();
			return null;

		}

		return listSekolah;
	}
}
