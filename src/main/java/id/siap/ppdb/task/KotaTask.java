/*
 * Downloads the kota list and keeps under KotaJSON the last text KotaParser accepted, then reports
 * the parsed list or a failure to KotaInterface.
 */
package id.siap.ppdb.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import id.siap.ppdb.base.KotaPPDB;
import id.siap.ppdb.interfaces.KotaInterface;
import id.siap.ppdb.parser.KotaParser;
import id.siap.ppdb.utility.Rest;

import java.util.ArrayList;

/**
 * Always tries the network first; the cached KotaJSON is used when the download returns null or
 * text the parser rejects.
 */
public class KotaTask extends AsyncTask<String, Void, KotaPPDB> {

	ArrayList<KotaPPDB> listKota = new ArrayList<KotaPPDB>();
	Context context;
	String result;
	KotaInterface lokasiInterface;

	public KotaTask(KotaInterface lokasiInterface, Context context) {
		this.lokasiInterface = lokasiInterface;
		this.context = context;
	}

	@Override
	protected void onPreExecute() {
		lokasiInterface.showProgressDialog();
	}

	@Override
	protected KotaPPDB doInBackground(String... params) {
		listKota = new ArrayList<KotaPPDB>();
		result = new String();
		String url = params[0];
		SharedPreferences pref = context.getSharedPreferences("ppdb",
				Context.MODE_PRIVATE);
		String kotaJson = pref.getString("KotaJSON", "");
		// Parsed twice on success: once to decide whether to cache, once below to build the list.
		result = Rest.getInstance().get(url).getResponseText();
		// Only text the parser accepts replaces the cached list.
		if (result != null && KotaParser.Parse(result) != null) {
			pref.edit().putString("KotaJSON", result).commit();
		} else {
			// With nothing cached this is the empty default, so what the list becomes depends on
			// KotaParser.
			result = kotaJson;
		}
		if (result != null) {
			listKota = KotaParser.Parse(result);
		}
		return null;
	}

	@Override
	protected void onPostExecute(KotaPPDB result) {
		// Both a missing result and a list the parser rejected lead to onDownloadFailed.
		if (this.result != null && listKota != null) {
			lokasiInterface.onRetrievingLokasiComplete(listKota);
		} else {
			lokasiInterface.onDownloadFailed();
		}
	}

}
