/*
 * Loads the school address list in the background, using a SharedPreferences cache tied to the
 * selected city, level, track and stage. The progress dialog is shown first. doInBackground then
 * chooses between the cached JSON and a fresh download and parses the text with
 * SekolahAlamatParser. onPostExecute reports download failure, parse error or success through the
 * callback interface. Results travel through fields rather than the AsyncTask result, which is
 * always null.
 */
package id.siap.ppdb.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import id.siap.ppdb.base.SekolahPPDB;
import id.siap.ppdb.interfaces.InfoSekolahAlamatInterface;
import id.siap.ppdb.parser.SekolahAlamatParser;
import id.siap.ppdb.utility.Rest;

import java.util.ArrayList;

public class AlamatSekolahTask extends AsyncTask<String, Object, SekolahPPDB> {

	Context context;
	ArrayList<SekolahPPDB> listSekolah, currentListSekolah;
	String result, currentResult, currentKota, currentJenjang;
	SharedPreferences pref;
	Integer idMenu;
	private String currentJalur;
	private String currentTahap;
	/**
	 * Set to 1 when JSON text was obtained but could not be parsed; onPostExecute checks it to
	 * choose onParsingError.
	 */
	Integer errorMesssage = 0;

	InfoSekolahAlamatInterface callBackToShowSekolah;

	public AlamatSekolahTask(InfoSekolahAlamatInterface callBackToShowSekolah,
			Context c) {
		this.callBackToShowSekolah = callBackToShowSekolah;
		this.context = c;
	}

	@Override
	protected void onPreExecute() {

		callBackToShowSekolah.showProgressDialog();

	}

	@Override
	protected SekolahPPDB doInBackground(String... params) {

		listSekolah = new ArrayList<SekolahPPDB>();

		String url = params[0];
		String cekJson, cekJsonKota, cekJsonJenjang,cekJsonJalur,cekJsonTahap;
		// pref is assigned here, on the worker thread, so setSekolahJSON only works once this line
		// has run.
		pref = context.getSharedPreferences("ppdb", Context.MODE_PRIVATE);
		cekJson = pref.getString("AlamatSekolahJSON", "");
		String kotaSelected = pref.getString("id_kota", "");
		String jenjangSelected = pref.getString("jenjang", "");
		String jalur = pref.getString("jalur", "");
		String tahap = pref.getString("tahap", "");
		

		if (cekJson.equals("")) {
			result = Rest.getInstance().get(url).getResponseText();
			if (result != null) {
				setSekolahJSON(result, kotaSelected, jenjangSelected,jalur,tahap);
			}
		} else {
			cekJsonKota = pref.getString("AlamatSekolahJSONKota", "");
			cekJsonJenjang = pref.getString("AlamatSekolahJSONJenjang", "");
			cekJsonJalur = pref.getString("AlamatSekolahJSONJalur", "");
			cekJsonTahap = pref.getString("AlamatSekolahJSONTahap", "");
			
			// All four stored selection values must equal the current ones for the cache to be
			// reused. Any change, such as a new id_kota, triggers a download.
			if (cekJsonKota.equals(kotaSelected) && cekJsonJenjang.equals(jenjangSelected) && cekJsonJalur.equals(jalur)
					&& cekJsonTahap.equals(tahap)) {
				result = cekJson;
			} else {
				// The old cache is remembered before downloading so it can be written back if the
				// new response fails to parse.
				setCurrentJSON(cekJson, cekJsonKota, cekJsonJenjang,cekJsonJalur,cekJsonTahap);
				result = Rest.getInstance().get(url).getResponseText();
				if (result != null) {
					setSekolahJSON(result, kotaSelected, jenjangSelected,jalur,tahap);
					
				}
			}

		}
		if (result != null) {
			currentListSekolah = listSekolah;
			listSekolah = SekolahAlamatParser.Parse(result);
			if (listSekolah == null) {
				errorMesssage = 1;
				// The fallback is the empty list created at the start, and the remembered cache is
				// restored. When no earlier cache existed, the current fields are null, and
				// putString with null removes the key, so the next run downloads again.
				listSekolah = currentListSekolah;
				setSekolahJSON(currentResult, currentKota, currentJenjang,currentJalur,currentTahap);
			}

		}

		return null;
	}

	@Override
	protected void onPostExecute(SekolahPPDB result) {

		if (this.result != null) {

			if (errorMesssage == 1)
				callBackToShowSekolah.onParsingError(listSekolah);
			else 

			callBackToShowSekolah.onRetrievingAlamatComplete(listSekolah);

		} else {

			callBackToShowSekolah.onDownloadFailed();

		}
	}

	private void setCurrentJSON(String resultLocal, String kotaSelected,
			String jenjangSelected, String jalurCurr, String tahapCurr) {
		currentResult = resultLocal;
		currentKota = kotaSelected;
		currentJenjang = jenjangSelected;
		currentJalur = jalurCurr;
		currentTahap = tahapCurr;
		
	}

	private void setSekolahJSON(String resultLokal, String kotaSelected,
			String jenjangSelected,String jalurSelected,String tahapSelected) {

		pref.edit().putString("AlamatSekolahJSON", resultLokal).commit();
		pref.edit().putString("AlamatSekolahJSONKota", kotaSelected).commit();
		pref.edit().putString("AlamatSekolahJSONJenjang", jenjangSelected)
				.commit();
		pref.edit().putString("AlamatSekolahJSONJalur", jalurSelected)
		.commit();
		pref.edit().putString("AlamatSekolahJSONTahap", tahapSelected)
		.commit();
	}

}
