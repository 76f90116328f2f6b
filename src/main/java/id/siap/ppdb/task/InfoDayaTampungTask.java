/*
 * Loads school capacity data in the background. It reuses cached JSON from SharedPreferences when
 * the stored city, level, track and stage all match the current selection, and downloads
 * otherwise. The text is parsed with SekolahDayaTampungParser. onPostExecute reports the outcome
 * through InfoSekolahAlamatInterface: download failure, parse error, or the school list with its
 * competencies. The AsyncTask result is always null.
 */
package id.siap.ppdb.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import id.siap.ppdb.base.SekolahPPDB;
import id.siap.ppdb.interfaces.InfoSekolahAlamatInterface;
import id.siap.ppdb.parser.SekolahDayaTampungParser;
import id.siap.ppdb.utility.Rest;

import java.util.ArrayList;

public class InfoDayaTampungTask extends AsyncTask<String, Void, SekolahPPDB> {

	Context context;
	ArrayList<SekolahPPDB> listSekolah, currentListSekolah;
	String result, currentResult, currentKota, currentJenjang;
	SharedPreferences pref;
	Integer errorMesssage = 0;
	private String currentJalur;
	private String currentTahap;
	InfoSekolahAlamatInterface callBackToShowSekolah;

	public InfoDayaTampungTask(InfoSekolahAlamatInterface callBackToShowSekolah, Context c) {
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
		// The requested URL is logged at debug level even when the cache ends up being used.
		Log.d("DAYA TAMPUNG", url);
		String cekJson, cekJsonKota, cekJsonJenjang, cekJsonJalur, cekJsonTahap;
		pref = context.getSharedPreferences("ppdb", Context.MODE_PRIVATE);
		cekJson = pref.getString("DayaTampungSekolahJSON", "");
		String kotaSelected = pref.getString("id_kota", "");
		String jenjangSelected = pref.getString("jenjang", "");
		String jalur = pref.getString("jalur", "");
		String tahap = pref.getString("tahap", "");

		// An empty cached string means nothing has been stored yet, so the data is downloaded and
		// stored together with the selection it belongs to.
		if (cekJson.equals("")) {
			result = Rest.getInstance().get(url).getResponseText();
			if (result != null) {
				setDayaTampungJSON(result, kotaSelected, jenjangSelected, jalur, tahap);
			}
		} else {

			cekJsonKota = pref.getString("DayaTampungSekolahJSONKota", "");
			cekJsonJenjang = pref.getString("DayaTampungSekolahJSONJenjang", "");
			cekJsonJalur = pref.getString("DayaTampungSekolahJSONJalur", "");
			cekJsonTahap = pref.getString("DayaTampungSekolahJSONTahap", "");

			// For example, a cache fetched for one jenjang is reused only while jenjang, id_kota,
			// jalur and tahap are all unchanged; changing any one of them fetches again.
			if (cekJsonKota.equals(kotaSelected) && cekJsonJenjang.equals(jenjangSelected) && cekJsonJalur.equals(jalur)
					&& cekJsonTahap.equals(tahap)) {
				result = cekJson;
			} else {
				// The old cache is saved into the current fields before the download, because the
				// new text is written to preferences before it is parsed.
				setCurrentJSON(cekJson, cekJsonKota, cekJsonJenjang, cekJsonJalur, cekJsonTahap);
				result = Rest.getInstance().get(url).getResponseText();
				if (result != null) {
					setDayaTampungJSON(result, kotaSelected, jenjangSelected, jalur, tahap);
				}
			}

		}
		if (result != null) {
			currentListSekolah = listSekolah;
			listSekolah = SekolahDayaTampungParser.Parse(result);
			// A parse failure sets the error flag, falls back to the empty list made at the start
			// and writes the earlier cache back. Without an earlier cache these values are null,
			// and the keys are removed.
			if (listSekolah == null) {
				errorMesssage = 1;
				listSekolah = currentListSekolah;
				setDayaTampungJSON(currentResult, currentKota, currentJenjang, currentJalur, currentTahap);
			}
		}

		return null;

	}

	@Override
	protected void onPostExecute(SekolahPPDB result) {
		// Null text only arises from a failed download, because a reused cache is never empty.
		if (this.result != null)
			if (errorMesssage == 1) {
				callBackToShowSekolah.onParsingError(listSekolah);
			} else {
				callBackToShowSekolah.onRetrievingAlamatComplete(listSekolah);
			}
		else {
			callBackToShowSekolah.onDownloadFailed();
		}
	}

	private void setCurrentJSON(String resultLocal, String kotaSelected, String jenjangSelected, String jalurCurr,
			String tahapCurr) {
		currentResult = resultLocal;
		currentKota = kotaSelected;
		currentJenjang = jenjangSelected;
		currentJalur = jalurCurr;
		currentTahap = tahapCurr;
	}

	private void setDayaTampungJSON(String resultLokal, String kotaSelected, String jenjangSelected, String jalurSelected,
			String tahapSelected) {
		// Each key is committed in its own edit, so the five writes are not applied as one unit.
		pref.edit().putString("DayaTampungSekolahJSON", resultLokal).commit();
		pref.edit().putString("DayaTampungSekolahJSONKota", kotaSelected).commit();
		pref.edit().putString("DayaTampungSekolahJSONJenjang", jenjangSelected).commit();
		pref.edit().putString("DayaTampungSekolahJSONJalur", jalurSelected).commit();
		pref.edit().putString("DayaTampungSekolahJSONTahap", tahapSelected).commit();
	}

}
