/*
 * Loads the implementation schedule list in the background, reusing the JadwalPelaksanaanJSON
 * cache in the "ppdb" preferences only when its stored kota, jenjang, jalur and tahap equal the
 * current selections, and downloading otherwise. Call execute with the URL as the only argument.
 * Before a download replaces the cache, setCurrentJSON snapshots the old entry so it can be
 * written back if the parser rejects the new text. onPostExecute chooses between download failure,
 * parse error and success from result and errorMesssage.
 */
package id.siap.ppdb.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import id.siap.ppdb.base.infoppdb.JadwalPelaksanaan;
import id.siap.ppdb.interfaces.InfoJadwalPelaksanaanInterface;
import id.siap.ppdb.parser.JadwalPelaksanaanParser;
import id.siap.ppdb.utility.Rest;

import java.util.ArrayList;

public class JadwalPelaksanaanTask extends AsyncTask<String, Void, JadwalPelaksanaan> {

	private InfoJadwalPelaksanaanInterface callBackToShowJadwal;
	private Context context = null;
	ArrayList<JadwalPelaksanaan> listJadwal, currentListJadwal;
	private String result, cekJson;
	private SharedPreferences pref;
	String currentKota, currentJenjang, currentResult;
	private String kotaSelected, jenjangSelected, currentJalur, currentTahap;
	/**
	 * 1 marks a parse failure, read by onPostExecute.
	 */
	Integer errorMesssage = 0;
	
	public JadwalPelaksanaanTask(InfoJadwalPelaksanaanInterface callBackToShowJadwal, Context context) {
		this.callBackToShowJadwal = callBackToShowJadwal;
		this.context = context;
	}

	@Override
	protected void onPreExecute() {
		callBackToShowJadwal.showProgressDialog();
	}
	
	@Override
	protected JadwalPelaksanaan doInBackground(String... params) {
		listJadwal = new ArrayList<JadwalPelaksanaan>();
		String url = params[0];
		pref = context.getSharedPreferences("ppdb", Context.MODE_PRIVATE);
		cekJson = pref.getString("JadwalPelaksanaanJSON", "");
		kotaSelected = pref.getString("id_kota", "");
		jenjangSelected = pref.getString("jenjang", "");
		String jalur = pref.getString("jalur", "");
		String tahap = pref.getString("tahap", "");
		// No cached copy: download and store it under the current selections; a null download
		// leaves result null and stores nothing.
		if (cekJson.equals("")) {
			result = Rest.getInstance().get(url).getResponseText();
			if (result != null) {
				setJadwalJSON(result, kotaSelected, jenjangSelected, jalur, tahap);
			}
		} else {
			String cekJsonKota = pref.getString("JadwalPelaksanaanJSONKota", "");
			String cekJsonJenjang = pref.getString("JadwalPelaksanaanJSONJenjang", "");
			String cekJsonJalur = pref.getString("JadwalPelaksanaanJSONJalur", "");
			String cekJsonTahap = pref.getString("JadwalPelaksanaanJSONTahap", "");
			// The cache is reused only if all four stored keys equal the current selections; any
			// single difference triggers a download.
			if (cekJsonKota.equals(kotaSelected) && cekJsonJenjang .equals(jenjangSelected) && cekJsonJalur .equals(jalur) && cekJsonTahap .equals(tahap)) {
				result = cekJson;
			} else {
				// Keep the old entry before setJadwalJSON replaces it.
				setCurrentJSON(cekJson, cekJsonKota, cekJsonJenjang, cekJsonJalur, cekJsonTahap );
				result = Rest.getInstance().get(url).getResponseText();
				if (result != null) {
					setJadwalJSON(result, kotaSelected, jenjangSelected, jalur, tahap);
				}
			}
		}
		
		if (result != null) {
			listJadwal = JadwalPelaksanaanParser.Parse(result);
			// The parser rejected the text: the snapshot entry is written back so the rejected
			// text is not reused from the cache.
			if (listJadwal == null) {
				errorMesssage = 1; // parsingError
				setJadwalJSON(currentResult, currentKota, currentJenjang, currentJalur, currentTahap);
			}
		}
		
		return null;
	}

	private void setCurrentJSON(String cekJson, String cekJsonKota, String cekJsonJenjang, String jalurCurr, String tahapCurr) {
		currentResult = cekJson;
		currentKota = cekJsonKota;
		currentJenjang = cekJsonJenjang;
		currentJalur = jalurCurr;
		currentTahap = tahapCurr;
	}
	
	/**
	 * Writes the JSON and the four keys it was fetched under, each committed separately.
	 */
	private void setJadwalJSON(String resultLokal, String kotaSelected, String jenjangSelected, String jalurSelected, String tahapSelected) {
		pref.edit().putString("JadwalPelaksanaanJSON", resultLokal).commit();
		pref.edit().putString("JadwalPelaksanaanJSONKota", kotaSelected).commit();
		pref.edit().putString("JadwalPelaksanaanJSONJenjang", jenjangSelected).commit();
		pref.edit().putString("JadwalPelaksanaanJSONJalur", jalurSelected).commit();
		pref.edit().putString("JadwalPelaksanaanJSONTahap", tahapSelected).commit();
	}
	
	@Override
	protected void onPostExecute(JadwalPelaksanaan result) {
		// Uses the field, since the parameter is always null; a null download gives
		// onDownloadFailed even if a cache entry existed before.
		if (this.result != null) {
			if (errorMesssage == 1) {
				callBackToShowJadwal.onParsingError(listJadwal);
			} else {
				callBackToShowJadwal.onRetrievingAlamatComplete(listJadwal);
			}
		} else {
			callBackToShowJadwal.onDownloadFailed();
		}
	}
}
