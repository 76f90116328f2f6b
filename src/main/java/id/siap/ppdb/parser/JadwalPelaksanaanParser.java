/*
 * Converts a JSON array of objects into JadwalPelaksanaan items, in array order, copying seven
 * string fields and the integer k_kalender from each object.
 */
package id.siap.ppdb.parser;

import android.util.Log;

import id.siap.ppdb.base.infoppdb.JadwalPelaksanaan;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class JadwalPelaksanaanParser {
	/**
	 * Working state is kept in static fields, so every call overwrites the array and the current
	 * object left by the call before it.
	 */
	static JSONArray json;
	static JSONObject jsonobject;
	public static ArrayList<JadwalPelaksanaan> Parse(String response){
		ArrayList<JadwalPelaksanaan> listJadwal = null;
		try {	
			listJadwal = new ArrayList<JadwalPelaksanaan>();
			json = new JSONArray(response);
			for (int i = 0; i < json.length(); i++) {
				JadwalPelaksanaan jadwal = new JadwalPelaksanaan();
				jsonobject = json.getJSONObject(i);
				// Retrive JSON Objects
				jadwal.kegiatan = jsonobject.getString("kegiatan");
				jadwal.lokasi = jsonobject.getString("lokasi");
				jadwal.keterangan = jsonobject.getString("keterangan");
				jadwal.wkt_mulai = jsonobject.getString("wkt_mulai");
				jadwal.wkt_selesai = jsonobject.getString("wkt_selesai");
				jadwal.jam_mulai = jsonobject.getString("jam_mulai");
				jadwal.jam_selesai = jsonobject.getString("jam_selesai");
				jadwal.k_kalender = jsonobject.getInt("k_kalender");

				listJadwal.add(jadwal);
			}
		} 
		catch (Exception e) {
			Log.e("Error", e.getMessage());
			e.printStackTrace();
			// Any failure, such as one object lacking a field, returns null instead of the items
			// read so far.
			listJadwal = null;
		}
		return listJadwal;
	}
}
