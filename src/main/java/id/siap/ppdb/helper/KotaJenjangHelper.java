/*
 * Fills a kota, jenjang, jalur and tahap selection and saves it to preferences, in one of two
 * ways. In the interactive flow, showDialog opens the kota dialog; setKotaSelected,
 * setJenjangSelected and setJalurSelected each close the current dialog and open the next one, and
 * the last of them saves every key and notifies the listener. In the automatic flow, setMaster
 * records the wanted ids, downloads the kota list with KotaTask and, on a match, starts MasterTask
 * for that kota; showJenjang then matches jenjang and jalur by code and saves them. getKotaJenjang
 * reads the saved values back.
 */
package id.siap.ppdb.helper;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import id.siap.ppdb.SiapPpdbApp;
import id.siap.ppdb.base.Jalur;
import id.siap.ppdb.base.Jenjang;
import id.siap.ppdb.base.KotaJenjang;
import id.siap.ppdb.base.KotaPPDB;
import id.siap.ppdb.base.Tahap;
import id.siap.ppdb.fragments.AlertDialogFragment;
import id.siap.ppdb.fragments.JalurDialogFragment;
import id.siap.ppdb.fragments.JenjangDialogFragment;
import id.siap.ppdb.fragments.KotaDialogFragment;
import id.siap.ppdb.fragments.LoadingDialogFragment;
import id.siap.ppdb.interfaces.JalurInterface;
import id.siap.ppdb.interfaces.JenjangInterface;
import id.siap.ppdb.interfaces.JenjangTaskInterface;
import id.siap.ppdb.interfaces.KotaInterface;
import id.siap.ppdb.interfaces.KotaJenjangInterface;
import id.siap.ppdb.interfaces.KotaSelectedInterface;
import id.siap.ppdb.task.KotaTask;
import id.siap.ppdb.task.MasterTask;

import java.util.ArrayList;
import java.util.Locale;

public class KotaJenjangHelper implements JenjangInterface,
		KotaSelectedInterface, JalurInterface, KotaInterface,
		JenjangTaskInterface {

	private Context context;
	private FragmentManager fm;
	private SharedPreferences pref;
	/**
	 * Built up step by step in the interactive flow: setKotaSelected fills kotaPPDB and
	 * setJenjangSelected fills jenjang. setJalurSelected then saves it.
	 */
	private KotaJenjang kotaJenjang;
	private KotaDialogFragment kotaDialogFragment;
	private JenjangDialogFragment jenjangDialogFragment;
	private JalurDialogFragment jalurDialogFragment;
	private KotaJenjangInterface kotaJenjangInterface;
	private KotaTask kotaTask;
	private LoadingDialogFragment loadingDialogFragment;
	private Tracker tracker;
	private Tracker mTracker;
	/**
	 * Set only by setMaster and read by the task callbacks, so onRetrievingLokasiComplete and
	 * showJenjang depend on setMaster having run first.
	 */
	private MasterObject masterObject;

	private void InitKotaJenjangHelper(SharedPreferences pref,
			FragmentManager fm, KotaJenjangInterface kotaJenjangInterface) {
		this.pref = pref;
		this.fm = fm;
		this.kotaJenjangInterface = kotaJenjangInterface;
		kotaJenjang = new KotaJenjang();
	}

	public KotaJenjangHelper(Context context, SharedPreferences pref,
			FragmentManager fm, KotaJenjangInterface kotaJenjangInterface) {
		InitKotaJenjangHelper(pref, fm, kotaJenjangInterface);
		this.context = context;
		// The cast requires the application object to be a SiapPpdbApp. Its tracker receives one
		// screen view for each kota picked in setKotaSelected.
		SiapPpdbApp application = (SiapPpdbApp) this.context
				.getApplicationContext();
		mTracker = application.getDefaultTracker();
	}

	public void showDialog() {
		kotaDialogFragment = KotaDialogFragment.newInstance(this);
		kotaDialogFragment.show(fm, "getLokasiFragment");
	}

	/**
	 * Builds a new KotaJenjang from preferences on each call, separate from the kotaJenjang field.
	 * A null pref returns the object with its initial values.
	 */
	public KotaJenjang getKotaJenjang(Boolean showDialogIfNotSet) {
		KotaJenjang kj = new KotaJenjang();
		if (pref != null) {
			try {
				kj.kotaPPDB.id = pref.getString("id_kota", "");
				kj.kotaPPDB.kota = pref.getString("kota", "");
				kj.kotaPPDB.domain = pref.getString("domain", "");
				// Integer.valueOf throws on an empty or non-numeric string, and the catch shows
				// the dialog if asked. For example, with no kode_jenjang saved, the caller still
				// gets the id, kota and domain that were read before the failure.
				kj.jenjang.kode = Integer.valueOf(pref.getString("kode_jenjang", ""));
				kj.jenjang.jenjang = pref.getString("jenjang", "");
				kj.jalur = pref.getString("jalur", "");
				kj.kodeJalur = Integer.valueOf(pref.getString("kode_jalur", ""));
				kj.kodeTahap = Integer.valueOf(pref.getString("tahap", ""));
				// An empty kota or jenjang opens the dialog only if the caller asked for it.
				if (showDialogIfNotSet && (kj.kotaPPDB.kota.equals("") || kj.jenjang.jenjang.equals(""))) {
					showDialog();
				}
			} catch (Exception e) {
				if (showDialogIfNotSet) {
					showDialog();
				}
			}

		} else {
			if (showDialogIfNotSet) {
				showDialog();
			}
		}

		return kj;
	}

	/**
	 * Same as getKotaJenjang(true): an unset or unreadable selection opens the kota dialog.
	 */
	public KotaJenjang getKotaJenjang() {
		return getKotaJenjang(true);
	}

	@Override
	public void setKotaSelected(KotaPPDB kotaItem) {
		if (kotaDialogFragment != null)
			kotaDialogFragment.dismiss();
		// A null kotaItem only closes the kota dialog and ends the interactive flow.
		if (kotaItem != null) {
			kotaJenjang.kotaPPDB = kotaItem;
			jenjangDialogFragment = JenjangDialogFragment.newInstance(pref,
					kotaItem.kota, kotaItem.id, this);
			jenjangDialogFragment.show(fm, "getJenjangFragment");
			// The screen name is set before the hit is sent, so the view is recorded under the
			// chosen kota name.
			mTracker.setScreenName(kotaItem.kota);
			mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		}

	}

	@Override
	public void setJenjangSelected(String jenjangSelected, Jenjang jenjang) {
		jenjangDialogFragment.dismiss();

		kotaJenjang.jenjang.jenjang = jenjangSelected;
		// The passed Jenjang object becomes the stored jenjang, so its kode is the one
		// setJalurSelected later saves.
		kotaJenjang.jenjang = jenjang;

		if (jenjangSelected != null) {
			jalurDialogFragment = JalurDialogFragment.getInstance(kotaJenjang,
					this, jenjang);
			jalurDialogFragment.show(fm, "getJalurFragment");
		}
	}

	@Override
	public void setJalurSelected(Jalur jalurSelected, Tahap tahapSelected) {
		jalurDialogFragment.dismiss();

		// simpan preferences
		pref.edit().putString("kota", kotaJenjang.kotaPPDB.kota).commit();
		// Each key is committed synchronously with its own editor. Unlike JenjangJalurHelper, this
		// also saves domain, which getKotaJenjang restores. Kode values go in as text that
		// getKotaJenjang parses back.
		pref.edit().putString("id_kota", kotaJenjang.kotaPPDB.id).commit();
		pref.edit().putString("jenjang", kotaJenjang.jenjang.jenjang).commit();
		pref.edit().putString("domain", kotaJenjang.kotaPPDB.domain).commit();
		pref.edit().putString("kode_jenjang", kotaJenjang.jenjang.kode.toString()).commit();
		pref.edit().putString("jalur", jalurSelected.jalur).commit();
		pref.edit().putString("kode_jalur", jalurSelected.kode.toString()).commit();
		pref.edit().putString("tahap", tahapSelected.kode).commit();

		if (kotaJenjangInterface != null)
			kotaJenjangInterface.onKotaJenjangSelected(kotaJenjang);
	}

	/**
	 * Writes the arguments as given, without checks, and stores kota under both kota and domain.
	 * kodeJenjang, kodeJalur and kodeTahap must be integer text, or getKotaJenjang will fall into
	 * its catch.
	 */
	public void setDefault(String kota, String idKota, String jenjang,
			String kodeJenjang, String jalur, String kodeJalur, String kodeTahap) {
		pref.edit().putString("kota", kota).commit();
		pref.edit().putString("id_kota", idKota).commit();
		pref.edit().putString("jenjang", jenjang).commit();
		pref.edit().putString("domain", kota).commit();
		pref.edit().putString("kode_jenjang", kodeJenjang).commit();
		pref.edit().putString("jalur", jalur).commit();
		pref.edit().putString("kode_jalur", kodeJalur).commit();
		pref.edit().putString("tahap", kodeTahap).commit();
	}

	/**
	 * Holds the ids requested through setMaster, plus the kota, jenjang and jalur names that are
	 * filled in as the downloads match those ids.
	 */
	private class MasterObject {
		String kotaId;
		String kotaNama;
		Integer jenjangId;
		String jenjangNama;
		Integer jalurId;
		String jalurNama;
		String tahapId;
	}

	/**
	 * Starts the automatic flow. The result arrives later in onRetrievingLokasiComplete or
	 * onDownloadFailed, and context must be a FragmentActivity for the loading dialog to be shown.
	 */
	public void setMaster(String kota, Integer idJenjang, Integer idJalur,
			String idTahap) {
		masterObject = new MasterObject();
		masterObject.kotaId = kota;
		masterObject.jalurId = idJalur;
		masterObject.jenjangId = idJenjang;
		masterObject.tahapId = idTahap;

		// parse & initialize
		String url = "http://daftar-online.example/kota.json";
		kotaTask = new KotaTask(this, this.context);
		kotaTask.execute(url);
		// The loading dialog is assigned only after the task has started, which is why
		// showProgressDialog and the later callbacks test it for null before use.
		loadingDialogFragment = new LoadingDialogFragment();
		loadingDialogFragment
				.setDialogText(
						"Sistem sedang menginisialisasi lokasi Anda, silakan tunggu...",
						"Inisialisasi Data");
		loadingDialogFragment.show(((FragmentActivity) context)
				.getSupportFragmentManager(), "loadingDialog");
	}

	@Override
	public void showProgressDialog() {
		if (loadingDialogFragment != null) {
			loadingDialogFragment.setDialogText(
					"Menginisialisasi kota Anda...", "Inisialisasi Data");
		}
	}

	@Override
	public void onRetrievingLokasiComplete(ArrayList<KotaPPDB> listKota) {
		// Works as a flag: 0 until a kota id matches, then 1.
		Integer tagKota = 0;
		for (int i = 0; i < listKota.size(); i++) {
			// Ids are compared as strings; an id missing from the list closes the loading dialog
			// and shows a toast.
			if (listKota.get(i).id.equals(masterObject.kotaId)) {
				tagKota = 1;
				// Kota ditemukan
				masterObject.kotaNama = listKota.get(i).kota;
				
				if (loadingDialogFragment != null) {
					loadingDialogFragment.setDialogText(
							"Menginisialisasi jenjang, jalur, dan tahap...",
							"Inisialisasi Data");
				}
				String url = "http://" + masterObject.kotaId
						+ ".daftar-online.example/info.json";
				MasterTask masterTask = new MasterTask(
						KotaJenjangHelper.this, context);
				masterTask.execute(url, masterObject.kotaId);
				
				// Only the first kota with a matching id starts a MasterTask.
				break;
			}
		}
		
		if (tagKota == 0)
		{
			if (loadingDialogFragment != null)
				loadingDialogFragment.dismiss();
			Toast.makeText(context, "kode kota tidak ditemukan",
					Toast.LENGTH_SHORT).show();
		}

	}

	
	@Override
	public void onParsingError(ArrayList<Jenjang> listJenjang) {
	}

	/**
	 * KotaTask and MasterTask report here both a failed download and text the parser rejects.
	 */
	@Override
	public void onDownloadFailed() {
		// Any download or parse failure ends the flow: the loading dialog closes and an error
		// alert replaces it.
		if (loadingDialogFragment != null)
			loadingDialogFragment.dismiss();
		AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
		alertDialogFragment.setDialogText(
				"Lokasi Anda tidak dapat diinisialisasi. Data lokasi tidak dapat dimuat.", "Error");
		alertDialogFragment.show(((FragmentActivity) context)
				.getSupportFragmentManager(), "infoDialog");
	}

	@Override
	public void showJenjang(ArrayList<Jenjang> listJenjang) {
		Integer tagJalur;
		Integer tagJenjang;
		String error = "";

		// Stops at the first jenjang whose kode matches. Inside it, every jalur with a matching
		// kode saves preferences, because that loop does not break. A null jenjangId or jalurId
		// never matches.
		tagJenjang = 0;
		for (int i = 0; i < listJenjang.size(); i++) {
			if (masterObject.jenjangId != null
					&& masterObject.jenjangId.equals(listJenjang.get(i).kode)) {
				tagJenjang = 1;
				masterObject.jenjangNama = listJenjang.get(i).jenjang;

				tagJalur = 0;
				for (int j = 0; j < listJenjang.get(i).listJalur.size(); j++) {
					if (masterObject.jalurId != null
							&& masterObject.jalurId.equals(listJenjang.get(i).listJalur.get(j).kode)) {
						// Jenjang ditemukan
						// Jalur ditemukan
						masterObject.jalurNama = listJenjang.get(i).listJalur
								.get(j).jalur;
						// The loading dialog is closed on a full match, and on an error below.
						if (loadingDialogFragment != null
								&& loadingDialogFragment.isVisible())
							loadingDialogFragment.dismiss();
						tagJalur = 1;

						setMasterSharedPreferences();

					}
				}
				// Example: jenjangId 2 is found with jalur codes 1 and 3 but jalurId is 5, so
				// tagJalur stays 0 and the alert reads "Kode jalur tidak ditemukan.".
				if (tagJalur == 0)
					error = "Kode jalur tidak ditemukan.";
				break;
			}
		}

		// This runs only when no jenjang matched, so the jenjang error and the jalur error never
		// both apply.
		if (tagJenjang == 0) {
			error = "Kode jenjang tidak ditemukan";
		}
		if (!error.equals("")) {
			if (loadingDialogFragment != null)
				loadingDialogFragment.dismiss();
			AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
			alertDialogFragment.setDialogText(
					"Lokasi Anda tidak dapat diinisialisasi. " + error, "Error");
			alertDialogFragment.show(((FragmentActivity) context)
					.getSupportFragmentManager(), "infoDialog");
		}

	}

	/**
	 * Called only after both jenjangId and jalurId matched, so the unboxing in Integer.toString
	 * has non-null values. It saves the same keys as setJalurSelected except domain. No listener
	 * is notified, so the saved preferences and the info alert are the only results.
	 */
	private void setMasterSharedPreferences() {
		pref.edit().putString("kota", masterObject.kotaNama).commit();
		pref.edit().putString("id_kota", masterObject.kotaId).commit();
		pref.edit().putString("jenjang", masterObject.jenjangNama).commit();
		pref.edit().putString("kode_jenjang", Integer.toString(masterObject.jenjangId)).commit();
		pref.edit().putString("jalur", masterObject.jalurNama).commit();
		pref.edit().putString("kode_jalur", Integer.toString(masterObject.jalurId)).commit();
		pref.edit().putString("tahap", masterObject.tahapId).commit();

		// inform
		String info = "Inisialisasi telah dilakukan. Lokasi Anda pada aplikasi ini berada di "
				+ masterObject.kotaNama
				+ " pada jenjang "
				+ masterObject.jenjangNama.toUpperCase(Locale.US)
				+ " jalur "
				+ masterObject.jalurNama
				+ " tahap "
				+ masterObject.tahapId
				+ ". ";
		info += "Silakan gunakan tab Lokasi untuk mengubah lokasi Anda.";
		AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
		alertDialogFragment.setDialogText(info, "Informasi");
		alertDialogFragment.show(((FragmentActivity) context)
				.getSupportFragmentManager(), "infoDialog");
	}
}
