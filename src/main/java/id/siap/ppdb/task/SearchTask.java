/*
 * Looks up one registration number in the background and reports one of four outcomes to the
 * SearchInterface. onPreExecute signals the start, doInBackground fetches and parses, and
 * onPostExecute picks the callback. The fields result, searchError and noPendaftaran carry what
 * doInBackground found over to onPostExecute. The region id is read from the "ppdb" preferences at
 * run time, so it must be saved before a search.
 */
package id.siap.ppdb.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import id.siap.ppdb.base.SearchError;
import id.siap.ppdb.base.Siswa;
import id.siap.ppdb.interfaces.SearchInterface;
import id.siap.ppdb.parser.CariParser;
import id.siap.ppdb.utility.Rest;

/**
 * Searches one registration number in the region saved in the "ppdb" preferences. A body that is
 * no student is read as the server's error {message, error}.
 */
public class SearchTask extends AsyncTask<String, Void, Siswa> {

	Context context;
	SearchInterface searchInterface;
	String result;
	String noPendaftaran;
	SearchError searchError;

	public SearchTask(Context context, SearchInterface searchInterface) {
		this.context = context;
		this.searchInterface = searchInterface;
	}

	@Override
	protected void onPreExecute() {
		searchInterface.onSearchBegin();
	}

	@Override
	protected Siswa doInBackground(String... params) {
		Siswa siswa = null;
		// Only the first parameter is used, so execute must be called with at least one.
		noPendaftaran = params[0];
		SharedPreferences pref = context.getSharedPreferences("ppdb", Context.MODE_PRIVATE);
		String idKota = pref.getString("id_kota", "");
		String url = "http://api.school-admission.example/" + idKota + "/cari/" + noPendaftaran;
		result = Rest.getInstance().get(url).getResponseText();
		// A null response text means no response. Parsing is skipped, and onPostExecute reports a
		// connection problem.
		if (result != null) {
			siswa = CariParser.Parse(context, result);
			if (siswa == null) {
				// The body is parsed as the server's error only when it did not parse as a
				// student.
				searchError = CariParser.parseSearchError(result);
			}
		}
		return siswa;
	}

	@Override
	protected void onPostExecute(Siswa siswa) {
		// Checked in order: a student, then no response, then a server error, then a plain
		// not-found message for a body that was neither.
		if (siswa != null) {
			searchInterface.onSearchComplete(siswa);
		} else if (result == null) {
			searchInterface.onSearchError("Pastikan device Anda terhubung dengan Internet.", "Koneksi Internet Bermasalah");
		} else if (searchError != null) {
			searchInterface.onSearchError(searchError.message, searchError.error);
		} else {
			searchInterface.onSearchError("Data dengan nomor pendaftaran " + noPendaftaran + " tidak ditemukan.", "Informasi");
		}
	}
}
