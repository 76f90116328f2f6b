/*
 * Loads the saved searches into memory when built, then serves and edits that list. add and both
 * deletes rewrite the whole array through save after each change, which keeps memory and
 * preferences in step. getSelected scans the same objects callers get from getHistoryList, so
 * setting isSelected on those entries is what it sees.
 */
package id.siap.ppdb.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search history, kept as one JSON array string in the "ppdb" preferences file. The list is read
 * once, at construction; getHistoryList returns that same list, and every change is saved at once.
 */
public class RiwayatPencarian {
	private SharedPreferences pref;
	private ArrayList<Riwayat> historyList = new ArrayList<Riwayat>();

	public RiwayatPencarian(Context context) {
		pref = context.getSharedPreferences("ppdb", Context.MODE_PRIVATE);
		// The value is null when nothing was ever saved, which leaves the list empty.
		String data = pref.getString("riwayat_pencarian", null);
		if (data != null) {
			try {
				JSONArray jsonArray = new JSONArray(data);
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					Riwayat r = new Riwayat();
					// getString throws when no_pendaftaran is missing, which ends the load at that
					// entry; entries already read stay in the list.
					r.noPendaftaran = jsonObject.getString("no_pendaftaran");
					r.nama = jsonObject.optString("nama");
					r.isRegistered = jsonObject.optString("is_registered");
					historyList.add(r);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public ArrayList<Riwayat> getHistoryList() {
		return historyList;
	}

	public int size() {
		return historyList.size();
	}

	public ArrayList<Riwayat> getSelected() {
		ArrayList<Riwayat> selected = new ArrayList<Riwayat>();
		for (Riwayat r : historyList) {
			if (r.isSelected)
				selected.add(r);
		}
		return selected;
	}

	/**
	 * The newest search comes first; an earlier entry for the same number is replaced.
	 */
	public void add(Riwayat riwayat) {
		for (int i = 0; i < historyList.size(); i++) {
			if (historyList.get(i).noPendaftaran.equals(riwayat.noPendaftaran)) {
				// Only the first match is removed, and the loop stops there.
				historyList.remove(i);
				break;
			}
		}
		historyList.add(0, riwayat);
		save();
	}

	public void delete(String noPendaftaran) {
		for (int i = 0; i < historyList.size(); i++) {
			if (historyList.get(i).noPendaftaran.equals(noPendaftaran)) {
				historyList.remove(i);
				break;
			}
		}
		// The list is saved even when no entry matched.
		save();
	}

	public void delete(int index) {
		// An index outside the list throws before anything is saved.
		historyList.remove(index);
		save();
	}

	private void save() {
		JSONArray jsonArray = new JSONArray();
		try {
			for (Riwayat r : historyList) {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("no_pendaftaran", r.noPendaftaran);
				// org.json drops a key whose value is null, so a null nama or isRegistered comes
				// back through optString on the next load.
				jsonObject.put("nama", r.nama);
				jsonObject.put("is_registered", r.isRegistered);
				jsonArray.put(jsonObject);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// commit writes synchronously on the calling thread.
		pref.edit().putString("riwayat_pencarian", jsonArray.toString()).commit();
	}
}
