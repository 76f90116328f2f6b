/*
 * Loads school statistics for this year and last year in the background, reusing JSON cached in
 * the "ppdb" preferences only when it was saved for the same kota, jenjang, jalur and tahap, and
 * downloading otherwise. Call execute with the current-year URL first and the previous-year URL
 * second. onPreExecute shows the progress dialog, doInBackground fills result, resultTahunLalu and
 * listSekolah, and onPostExecute chooses a callback from those fields. Before a download replaces
 * a cached copy, the old copy and its four keys are held in the current* fields so they can be
 * written back if the parser rejects the new pair.
 */
package id.siap.ppdb.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import id.siap.ppdb.base.SekolahPPDB;
import id.siap.ppdb.interfaces.InfoSekolahAlamatInterface;
import id.siap.ppdb.parser.SekolahStatistikParser;
import id.siap.ppdb.utility.Rest;

import java.util.ArrayList;

public class InfoStatistikTask extends AsyncTask<String, Object, SekolahPPDB> {
	
	InfoSekolahAlamatInterface callBackToShowSekolah;
	Context context;
	/**
	 * listSekolah is what the callbacks receive; currentListSekolah keeps the empty list made at
	 * the start of doInBackground so a parse failure still hands over that list.
	 */
	ArrayList<SekolahPPDB> listSekolah, currentListSekolah;
	String result, resultTahunLalu;
	SharedPreferences pref;
	String currentJenjang, currentResult, currentKota;
	private String currentTahap, currentJalur;
	private String currentKotaTahunLalu, currentJenjangTahunLalu, currentJalurTahunLalu, currentTahapTahunLalu;
	/**
	 * Set to 1 when the parser returns null; onPostExecute then calls onParsingError instead of
	 * onRetrievingAlamatComplete.
	 */
	Integer errorMesssage = 0;
	private String currentResultTahunLalu;
	Integer idMenu;
	
	public InfoStatistikTask(InfoSekolahAlamatInterface callBackToShowSekolah, Context context) {
		this.callBackToShowSekolah = callBackToShowSekolah;
		this.context = context;
	}
	
	@Override
	protected void onPreExecute() {
		callBackToShowSekolah.showProgressDialog();
	}
	
	@Override
	protected SekolahPPDB doInBackground(String... params) {
		listSekolah = new ArrayList<SekolahPPDB>();
		String url = params[0];
		String urlTahunLalu = params[1];
		// These selections are compared with the filter keys stored next to each cached JSON.
		pref = context.getSharedPreferences("ppdb", Context.MODE_PRIVATE);
		String cekJson = pref.getString("StatistikJSON", "");
		String kotaSelected = pref.getString("id_kota", "");
		String jenjangSelected = pref.getString("jenjang", "");
		String jalur = pref.getString("jalur", "");
		String tahap = pref.getString("tahap", "");
		// No cached copy: download and store it under the current selections. A null download
		// stores nothing and leaves result null, which ends in onDownloadFailed.
		if (cekJson.equals("")) {
			result = Rest.getInstance().get(url).getResponseText();
			if (result != null) {
				setSekolahJSON(result, kotaSelected, jenjangSelected, jalur, tahap);
			}
		} else {
			String cekJsonKota = pref.getString("StatistikJSONKota", "");
			String cekJsonJenjang = pref.getString("StatistikJSONJenjang", "");
			String cekJsonJalur = pref.getString("StatistikJSONJalur", "");
			String cekJsonTahap = pref.getString("StatistikJSONTahap", "");
			// All four keys must match. Example: a copy cached for kota A, jenjang SMP, with SMP
			// still chosen but kota B now selected, fails the kota check and is downloaded again.
			if (cekJsonKota.equals(kotaSelected) && cekJsonJenjang.equals(jenjangSelected) && cekJsonJalur.equals(jalur) && cekJsonTahap.equals(tahap)) {
				result = cekJson;
			} else {
				// Snapshot the old cache entry before setSekolahJSON overwrites it, so the
				// parse-failure branch below can write it back.
				setCurrentJSON(cekJson, cekJsonKota, cekJsonJenjang, cekJsonJalur, cekJsonTahap);
				result = Rest.getInstance().get(url).getResponseText();
				if (result != null) {
					setSekolahJSON(result, kotaSelected, jenjangSelected, jalur, tahap);
				}
			}
		}
		
		// Last year's data goes through the same check with its own keys, independent of the
		// current-year branch. A null download here does not by itself choose the failure
		// callback, because only result is checked later.
		String cekJsonTahunLalu = pref.getString("StatistikJSONTahunLalu", "");
		if (cekJsonTahunLalu.equals("")) {
			resultTahunLalu = Rest.getInstance().get(urlTahunLalu).getResponseText();
			if (resultTahunLalu != null) {
				setSekolahJSONTahunLalu(resultTahunLalu, kotaSelected, jenjangSelected, jalur, tahap);
			}
		} else {
			String cekJsonKotaTahunLalu = pref.getString("StatistikJSONKotaTahunLalu", "");
			String cekJsonJenjangTahunLalu = pref.getString("StatistikJSONJenjangTahunLalu", "");
			String cekJsonJalurTahunLalu = pref.getString("StatistikJSONJalurTahunLalu", "");
			String cekJsonTahapTahunLalu = pref.getString("StatistikJSONTahapTahunLalu", "");
			if (cekJsonKotaTahunLalu.equals(kotaSelected) && cekJsonJenjangTahunLalu.equals(jenjangSelected) && cekJsonJalurTahunLalu.equals(jalur) && cekJsonTahapTahunLalu.equals(tahap)) {
				resultTahunLalu = cekJsonTahunLalu;
			} else {
				setCurrentJSONTahunLalu(cekJsonTahunLalu, cekJsonKotaTahunLalu, cekJsonJenjangTahunLalu, cekJsonJalurTahunLalu, cekJsonTahapTahunLalu);
				resultTahunLalu = Rest.getInstance().get(urlTahunLalu).getResponseText();
				if (resultTahunLalu != null) {
					setSekolahJSONTahunLalu(resultTahunLalu, kotaSelected, jenjangSelected, jalur, tahap);
				}
			}
		}
		
		// Parsing depends only on result; resultTahunLalu is passed as it stands, possibly null.
		if (result != null) {
			currentListSekolah = listSekolah;
			listSekolah = SekolahStatistikParser.Parse(result, resultTahunLalu);
			// The parser rejected the pair: restore the empty list and write both snapshots back
			// so the rejected text is not served from the cache next time.
			if (listSekolah == null) {
				errorMesssage = 1; // parsingError
				listSekolah = currentListSekolah;
				setSekolahJSON(currentResult, currentKota, currentJenjang, currentJalur, currentTahap);
				setSekolahJSONTahunLalu(currentResultTahunLalu, currentKotaTahunLalu, currentJenjangTahunLalu, currentJalurTahunLalu, currentTahapTahunLalu);
			}
		}
		// The return value is not used; onPostExecute reads the fields instead.
		return null;
	}
	
	private void setCurrentJSON(String resultLocal, String kotaSelected, String jenjangSelected, String jalurCurr, String tahapCurr) {
		currentResult = resultLocal;
		currentKota = kotaSelected;
		currentJenjang = jenjangSelected;
		currentJalur = jalurCurr;
		currentTahap = tahapCurr;
	}
	
	private void setCurrentJSONTahunLalu(String resultLocal, String kotaSelected, String jenjangSelected, String jalurCurr, String tahapCurr) {
		currentResultTahunLalu = resultLocal;
		currentKotaTahunLalu = kotaSelected;
		currentJenjangTahunLalu = jenjangSelected;
		currentJalurTahunLalu = jalurCurr;
		currentTahapTahunLalu = tahapCurr;
	}
	
	/**
	 * The JSON and its four filter keys form one cache entry; each put is committed separately and
	 * synchronously on the background thread.
	 */
	private void setSekolahJSON(String resultLocal, String kotaSelected, String jenjangSelected, String jalurSelected, String tahapSelected) {
		pref.edit().putString("StatistikJSON", resultLocal).commit();
		pref.edit().putString("StatistikJSONKota", kotaSelected).commit();
		pref.edit().putString("StatistikJSONJenjang", jenjangSelected).commit();
		pref.edit().putString("StatistikJSONJalur", jalurSelected).commit();
		pref.edit().putString("StatistikJSONTahap", tahapSelected).commit();
	}
	
	private void setSekolahJSONTahunLalu(String resultTahunLalu, String kotaSelected, String jenjangSelected, String jalurSelected, String tahapSelected) {
		pref.edit().putString("StatistikJSONTahunLalu", resultTahunLalu).commit();
		pref.edit().putString("StatistikJSONKotaTahunLalu", kotaSelected).commit();
		pref.edit().putString("StatistikJSONJenjangTahunLalu", jenjangSelected).commit();
		pref.edit().putString("StatistikJSONJalurTahunLalu", jalurSelected).commit();
		pref.edit().putString("StatistikJSONTahapTahunLalu", tahapSelected).commit();
	}
	
	@Override
	protected void onPostExecute(SekolahPPDB result) {
		// Checks the field this.result, not the parameter, which is always null because
		// doInBackground returns null.
		if (this.result != null) {
			if (errorMesssage == 1) {
				callBackToShowSekolah.onParsingError(listSekolah);
			} else {
				callBackToShowSekolah.onRetrievingAlamatComplete(listSekolah);
			}
		} else {
			callBackToShowSekolah.onDownloadFailed();
		}
	}
	
}
