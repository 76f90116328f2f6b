/*
 * Fetches the push-notification list for one registration id and saves each element of its data
 * array as a string through NotifikasiHelper; there is no callback, so callers get no result.
 */
package id.siap.ppdb.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import id.siap.ppdb.helper.NotifikasiHelper;
import id.siap.ppdb.utility.Rest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadListNotifikasiTask extends AsyncTask<Void, Void, Void> {
	Context context;
	String registrationId;

	public LoadListNotifikasiTask(Context context, String registrationId) {
		this.context = context;
		this.registrationId = registrationId;
	}

	@Override
	protected Void doInBackground(Void... params) {
		String result = new String();
		NotifikasiHelper notifikasiHelper = new NotifikasiHelper(context);
		String url = "https://api.school-admission.example/v1/push/list/"
				+ registrationId + "/YOUR_API_KEY";
		// the url carries the api key, so it is not logged
		Log.d("SIAP PPDB", "loading notification list");
		result = Rest.getInstance().get(url).getResponseText();
		Log.d("SIAP PPDB", "result:" + result);
		// A null response skips saving entirely.
		if (result != null) {
			try {
				JSONObject root = new JSONObject(result);
				// Throws JSONException when data is missing or not an array; the catch below then
				// skips saveList.
				JSONArray ar = root.getJSONArray("data");
				Log.d("SIAP PPDB", "data " + ar.toString());
				ArrayList<String> list = new ArrayList<String>();
				if (ar != null) {
					int len = ar.length();
					for (int i = 0; i < len; i++) {
						// Each element is stored as its toString form, so nested objects become
						// JSON text.
						list.add(ar.get(i).toString());
					}
				}
				notifikasiHelper.saveList(list);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
