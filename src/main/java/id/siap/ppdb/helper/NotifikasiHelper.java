/*
 * Keeps a list of notification strings in the "ppdb" preferences as one JSON array text under
 * list_notifikasi. saveList replaces the whole stored list, and loadList reads it back.
 */
package id.siap.ppdb.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class NotifikasiHelper {
	private SharedPreferences pref;
	private Context context;

	public NotifikasiHelper(Context context) {
		this.context = context;
		pref = this.context.getSharedPreferences("ppdb", Context.MODE_PRIVATE);
	}

	/**
	 * Commits synchronously and overwrites any earlier list rather than appending to it.
	 */
	public void saveList(List<String> list) {
		JSONArray ar = new JSONArray(list);
		Log.d("SIAP PPDB","simpandata "+ ar.toString());
		SharedPreferences.Editor edit = pref.edit();
		edit.putString("list_notifikasi", ar.toString());
		edit.commit();
	}

	/**
	 * Never returns null. Nothing saved, or text that fails to parse as a JSON array, gives an
	 * empty list. Each element is turned into a string with toString, so stored ["a","b"] comes
	 * back as "a" and "b".
	 */
	public List<String> loadList() {
		ArrayList<String> list;
		String data = pref.getString("list_notifikasi", null);
		Log.d("SIAP PPDB","loaddata "+ data);
		if (data == null) {
			list = new ArrayList<String>();
		} else {
			try {
				JSONArray jsonArray = new JSONArray(data);
				list = new ArrayList<String>();
				if (jsonArray != null) {
					int len = jsonArray.length();
					for (int i = 0; i < len; i++) {
						list.add(jsonArray.get(i).toString());
					}
					return list;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			list = new ArrayList<String>();
		}
		return list;
	}
}
