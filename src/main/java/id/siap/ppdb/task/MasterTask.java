/*
 * Loads the master data giving the jenjang list for a selected kota, caching the JSON under
 * masterJSON and the kota id it was fetched for under masterKota. Call execute with the URL and
 * the kota id. The cache is reused only when masterKota equals that id; otherwise the download
 * replaces both keys. onPostExecute shows the parsed list through JenjangTaskInterface or reports
 * failure.
 */
package id.siap.ppdb.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import id.siap.ppdb.base.Jenjang;
import id.siap.ppdb.base.KotaJenjang;
import id.siap.ppdb.interfaces.JenjangTaskInterface;
import id.siap.ppdb.parser.MasterParser;
import id.siap.ppdb.utility.Rest;

import java.util.ArrayList;

public class MasterTask extends AsyncTask<String, Void, KotaJenjang> {

	KotaJenjang kotaJenjang;
	ArrayList<Jenjang> listJenjang, currentListJenjang;
	Context context;
	String result, currentMasterJson, currentMasterKota;
	Integer errorMessage = 0;
	JenjangTaskInterface jenjangTaskInterface;

	public MasterTask(JenjangTaskInterface jenjangTaskInterface, Context context) {
		this.jenjangTaskInterface = jenjangTaskInterface;
		this.context = context;
	}

	@Override
	protected void onPreExecute() {
		jenjangTaskInterface.showProgressDialog();
	}

	@Override
	protected KotaJenjang doInBackground(String... params) {
		listJenjang = new ArrayList<Jenjang>();
		result = new String();
		String url = params[0];
		String idKotaSelected = params[1];
		SharedPreferences pref = context.getSharedPreferences("ppdb",
				Context.MODE_PRIVATE);
		String masterJson = pref.getString("masterJSON", "");
		if (masterJson.equals("")) {
			result = Rest.getInstance().get(url).getResponseText();
			// A null download stores nothing and leaves result null, which ends in
			// onDownloadFailed.
			if (result != null) {
				pref.edit().putString("masterJSON", result).commit();
				pref.edit().putString("masterKota", idKotaSelected).commit();
			}
		} else {
			String cekMasterKota = pref.getString("masterKota", "");
			// Example: cache saved for kota 5, now kota 7 selected, so the strings differ and it
			// downloads; selecting 5 again reuses the cache.
			if (!cekMasterKota.equals(idKotaSelected)) {
				result = Rest.getInstance().get(url).getResponseText();
				if (result != null) {
					pref.edit().putString("masterJSON", result).commit();
					pref.edit().putString("masterKota", idKotaSelected)
							.commit();
				}
			} else {
				result = masterJson;
			}
		}
		if (result != null) {
			listJenjang = MasterParser.Parse(result);
			// Text the parser rejects is not kept, so the next run downloads it again.
			if (listJenjang == null)
				pref.edit().remove("masterJSON").commit();
		}
		return null;
	}

	@Override
	protected void onPostExecute(KotaJenjang result) {
		// A missing download and text the parser rejects both report failure.
		if (this.result != null && listJenjang != null) {
			jenjangTaskInterface.showJenjang(listJenjang);
		} else {
			jenjangTaskInterface.onDownloadFailed();
		}
	}

}
