/*
 * Turns a JSON string whose "data" array holds objects with berita_id, judul, wkt_kirim and
 * content into a list of BeritaPPDB, returning null on any failure.
 */
package id.siap.ppdb.parser;

import android.util.Log;

import id.siap.ppdb.base.infoppdb.BeritaPPDB;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BeritaParser {
	/**
	 * Each element must be an object containing all four keys; an empty "data" array gives an
	 * empty list, not null.
	 */
	public static ArrayList<BeritaPPDB> Parse(String jsonString) {
		ArrayList<BeritaPPDB> mParsedArray = null;
		try {
			mParsedArray = new ArrayList<BeritaPPDB>();
			JSONObject parentObject = new JSONObject(jsonString);
			JSONArray jsonArrayData = parentObject.getJSONArray("data");
			for (int i = 0; i < jsonArrayData.length(); i++) {
				 BeritaPPDB berita =new BeritaPPDB();
				JSONObject jsonObject = jsonArrayData.getJSONObject(i);
				berita.berita_id = jsonObject.getString("berita_id");
				berita.judul = jsonObject.getString("judul");
				berita.wkt_kirim = jsonObject.getString("wkt_kirim");
				berita.content = jsonObject.getString("content");
				mParsedArray.add(berita);
			}
	
		} catch (Exception e) {
			Log.e("Error", e.getMessage());
			e.printStackTrace();
			// A missing key in any element aborts the whole parse, so callers get null rather than
			// a partly filled list.
			mParsedArray = null;
		}

		return mParsedArray;
	}
}
