/*
 * Loads the news list in the background with the same cache scheme as the school tasks: the JSON
 * is kept in SharedPreferences under Berita keys together with the selection it was fetched for.
 * doInBackground reuses or downloads the JSON and parses it with BeritaParser. onPostExecute
 * reports success, parse error or download failure to the BeritaInterface. The AsyncTask result is
 * always null; the list is passed through fields.
 */
package id.siap.ppdb.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import id.siap.ppdb.base.infoppdb.BeritaPPDB;
import id.siap.ppdb.interfaces.BeritaInterface;
import id.siap.ppdb.parser.BeritaParser;
import id.siap.ppdb.utility.Rest;

import java.util.ArrayList;

public class BeritaTask extends AsyncTask<String, Object, BeritaPPDB> {

	Context context;
	SharedPreferences pref;
	ArrayList<BeritaPPDB> listBerita, currentListBerita;

	private String result, currentResult, currentKota, currentJenjang;

	/**
	 * Set to 1 when obtained JSON fails to parse; stays 0 otherwise.
	 */
	private int errorMesssage;

	private String currentJalur;

	private String currentTahap;

	BeritaInterface beritaInterface;

	public BeritaTask(BeritaInterface beritaInterface, Context context) {
		this.beritaInterface = beritaInterface;
		this.context = context;
	}

	@Override
	protected void onPreExecute() {

		beritaInterface.showProgressDialog();
	}

	@Override
	protected BeritaPPDB doInBackground(String... params) {

		listBerita = new ArrayList<BeritaPPDB>();

		String url = params[0];
		String cekJson, cekJsonKota, cekJsonJenjang, cekJsonJalur, cekJsonTahap;
		// The preferences are opened on the background thread, before any cache write below.
		pref = context.getSharedPreferences("ppdb", Context.MODE_PRIVATE);
		cekJson = pref.getString("BeritaJSON", "");
		String kotaSelected = pref.getString("id_kota", "");
		String jenjangSelected = pref.getString("jenjang", "");
		String jalur = pref.getString("jalur", "");
		String tahap = pref.getString("tahap", "");
		
		if (cekJson.equals("")) {
			result = Rest.getInstance().get(url).getResponseText();
			if (result != null) {
				setBeritaJSON(result, kotaSelected, jenjangSelected, jalur,
						tahap);
			}
		} else {
			cekJsonKota = pref.getString("BeritaJSONKota", "");
			cekJsonJenjang = pref.getString("BeritaJSONJenjang", "");
			cekJsonJalur = pref.getString("BeritaJSONJalur", "");
			cekJsonTahap = pref.getString("BeritaJSONTahap", "");
			
			// The cache match compares city, level and track only. The stored tahap is written but
			// not compared, so a change of stage alone reuses the cached news.
			if (cekJsonKota.equals(kotaSelected)
					&& cekJsonJenjang.equals(jenjangSelected)
					&& cekJsonJalur.equals(jalur)) {
				result = cekJson;
			} else {
				// Keeps the previous cache so that a failed parse of the new download can put it
				// back.
				setCurrentJSON(cekJson, cekJsonKota, cekJsonJenjang,
						cekJsonJalur, cekJsonTahap);
				result = Rest.getInstance().get(url)
						.getResponseText();
				if (result != null) {
					setBeritaJSON(result, kotaSelected, jenjangSelected,
							jalur, tahap);

				}
			}
		}

		if (result != null) {
			currentListBerita = listBerita;
			listBerita = BeritaParser.Parse(result);
			if (listBerita == null) {
				errorMesssage = 1;
				// A failed parse leaves the empty list from the start and restores the previous
				// cache keys. With no previous cache those values are null, which removes the
				// keys.
				listBerita = currentListBerita;
				setBeritaJSON(currentResult, currentKota, currentJenjang,
						currentJalur, currentTahap);
			}

		}

		return null;

	}

	@Override
	protected void onPostExecute(BeritaPPDB result) {

		if (this.result != null) {

			// Download failure is judged from the raw text, so a parse failure still reaches
			// onParsingError, which receives an empty list.
			if (errorMesssage == 1)
				beritaInterface.onParsingError(listBerita);
			else

				beritaInterface.onRetrievingAlamatComplete(listBerita);

		} else {

			beritaInterface.onDownloadFailed();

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

	/**
	 * Writes the news cache keys; each entry is committed separately.
	 */
	private void setBeritaJSON(String resultLokal, String kotaSelected,
			String jenjangSelected, String jalurSelected, String tahapSelected) {

		pref.edit().putString("BeritaJSON", resultLokal).commit();
		pref.edit().putString("BeritaJSONKota", kotaSelected).commit();
		pref.edit().putString("BeritaJSONJenjang", jenjangSelected).commit();
		pref.edit().putString("BeritaJSONJalur", jalurSelected).commit();
		pref.edit().putString("BeritaJSONTahap", tahapSelected).commit();
	}
}
