/*
 * Loads the juknis list in the background, reusing the JuknisJSON cache in the "ppdb" preferences
 * when its stored keys match the current selections and downloading otherwise. Call execute with
 * the URL as the only argument. A replaced cache entry is first copied into the current* fields,
 * and written back if JuknisParser returns null. onPostExecute reports download failure, parse
 * error or success to JuknisInterface.
 */
package id.siap.ppdb.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import id.siap.ppdb.base.infoppdb.JuknisPPDB;
import id.siap.ppdb.interfaces.JuknisInterface;
import id.siap.ppdb.parser.JuknisParser;
import id.siap.ppdb.utility.Rest;

import java.util.ArrayList;

public class JuknisTask extends AsyncTask<String, Void, JuknisPPDB> {

	private ArrayList<JuknisPPDB> listJuknis, currentlistJuknis;
	Context context;
	private String result;
	private SharedPreferences pref;
	private String currentJenjang, currentResult;
	private String currentTahap, currentJalur, currentKota;
	/**
	 * 1 after a parse failure; onPostExecute uses it to call onParsingError.
	 */
	private int errorMesssage = 0;
	JuknisInterface juknisInterface;
	
	public JuknisTask(JuknisInterface juknisInterface, Context context) {
		this.juknisInterface = juknisInterface;
		this.context = context;
	}
	
	@Override
	protected void onPreExecute() {
		juknisInterface.showProgressDialog();
	}

	@Override
	protected JuknisPPDB doInBackground(String... params) {
		listJuknis = new ArrayList<JuknisPPDB>();
		String url = params[0];
		pref = context.getSharedPreferences("ppdb", Context.MODE_PRIVATE);
		String cekJson = pref.getString("JuknisJSON", "");
		String kotaSelected = pref.getString("id_kota", "");
		String jenjangSelected = pref.getString("jenjang", "");
		String jalur = pref.getString("jalur", "");
		String tahap = pref.getString("tahap", "");
		// No cached copy: download and store it with the current selections; a null download
		// stores nothing and leads to onDownloadFailed.
		if (cekJson.equals("")) {
			result = Rest.getInstance().get(url).getResponseText();
			if (result != null) {
				setJuknisJSON(result, kotaSelected, jenjangSelected, jalur, tahap);
			}
		} else {
			String cekJsonKota = pref.getString("JuknisJSONKota", "");
			String cekJsonJenjang = pref.getString("JuknisJSONJenjang", "");
			String cekJsonJalur = pref.getString("JuknisJSONJalur", "");
			String cekJsonTahap = pref.getString("JuknisJSONTahap", "");
			// The cached JSON is reused only for the same kota, jenjang, jalur and tahap.
			if (cekJsonKota.equals(kotaSelected) && cekJsonJenjang.equals(jenjangSelected) && cekJsonJalur.equals(jalur) && cekJsonTahap.equals(tahap)) {
				result = cekJson;
			} else {
				// Snapshot the old entry before setJuknisJSON overwrites it.
				setCurrentJSON(cekJson, cekJsonKota, cekJsonJenjang, cekJsonJalur, cekJsonTahap);
				result = Rest.getInstance().get(url).getResponseText();
				if (result != null) {
					setJuknisJSON(result, kotaSelected, jenjangSelected, jalur, tahap);
				}
			}
		}
		
		if (result != null) {
			// Keep the empty list so a parse failure still passes a list rather than null.
			currentlistJuknis = listJuknis;
			listJuknis = JuknisParser.Parse(result);
			// Restore the empty list and the previous cache entry so the rejected text is not
			// reused from the cache.
			if (listJuknis == null) {
				errorMesssage = 1; // parsingError
				listJuknis = currentlistJuknis;
				setJuknisJSON(currentResult, currentKota, currentJenjang, currentJalur, currentTahap);
			}
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(JuknisPPDB result) {
		// Reads the field this.result; the parameter is always null.
		if (this.result != null) {
			if (errorMesssage == 1) {
				juknisInterface.onParsingError(listJuknis);
			} else {
				juknisInterface.onRetrievingAlamatComplete(listJuknis);
			}
		} else {
			juknisInterface.onDownloadFailed();
		}
	}
	
	private void setCurrentJSON(String resultLocal, String kotaSelected, String jenjangSelected, String jalurCurr, String tahapCurr) {
		currentResult = resultLocal;
		currentKota = kotaSelected;
		currentJenjang = jenjangSelected;
		currentJalur = jalurCurr;
		currentTahap = tahapCurr;
	}
	
	/**
	 * The JSON and its four filter keys form one cache entry, each committed on its own.
	 */
	private void setJuknisJSON(String resultLokal, String kotaSelected, String jenjangSelected, String jalurSelected, String tahapSelected) {
		pref.edit().putString("JuknisJSON", resultLokal).commit();
		pref.edit().putString("JuknisJSONKota", kotaSelected).commit();
		pref.edit().putString("JuknisJSONJenjang", jenjangSelected).commit();
		pref.edit().putString("JuknisJSONJalur", jalurSelected).commit();
		pref.edit().putString("JuknisJSONTahap", tahapSelected).commit();
	}

}
