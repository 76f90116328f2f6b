/*
 * Runs a two-step selection through dialogs and saves the result. showDialog fills the shared
 * KotaJenjang with the kota and id_kota saved in preferences, then opens the jenjang dialog. That
 * dialog calls back setJenjangSelected, which opens the jalur dialog, and that dialog calls back
 * setJalurSelected. The last step writes kota, jenjang, jalur and tahap back to preferences and
 * passes the same KotaJenjang to the listener. Each dialog field is set in one step and dismissed
 * in the next, so the callbacks must arrive in this order.
 */
package id.siap.ppdb.helper;

import android.content.SharedPreferences;
import androidx.fragment.app.FragmentManager;

import id.siap.ppdb.base.Jalur;
import id.siap.ppdb.base.Jenjang;
import id.siap.ppdb.base.KotaJenjang;
import id.siap.ppdb.base.Tahap;
import id.siap.ppdb.fragments.JalurDialogFragment;
import id.siap.ppdb.fragments.JenjangDialogFragment;
import id.siap.ppdb.interfaces.JalurInterface;
import id.siap.ppdb.interfaces.JenjangInterface;
import id.siap.ppdb.interfaces.JenjangJalurInterface;

public class JenjangJalurHelper implements JenjangInterface, JalurInterface {
	SharedPreferences pref;
	FragmentManager fm;
	/**
	 * One KotaJenjang instance is reused on every pass through the dialogs, so values from an
	 * earlier selection stay until they are overwritten.
	 */
	KotaJenjang kotaJenjang = new KotaJenjang();
	JenjangJalurInterface jenjangJalurInterface;
	JenjangDialogFragment jenjangDialogFragment;
	JalurDialogFragment jalurDialogFragment;

	public JenjangJalurHelper(SharedPreferences pref, FragmentManager fm,
			JenjangJalurInterface jenjangJalurInterface) {
		this.pref = pref;
		this.fm = fm;
		this.jenjangJalurInterface = jenjangJalurInterface;
	}

	public void showDialog() {
		kotaJenjang.kotaPPDB.kota = pref.getString("kota", "");
		kotaJenjang.kotaPPDB.id = pref.getString("id_kota", "");
		jenjangDialogFragment = JenjangDialogFragment.newInstance(pref,
				kotaJenjang.kotaPPDB.kota, kotaJenjang.kotaPPDB.id, this);
		jenjangDialogFragment.show(fm, "getJenjangFragment");
	}

	@Override
	public void setJenjangSelected(String jenjangSelected, Jenjang jenjang) {
		jenjangDialogFragment.dismiss();

		kotaJenjang.jenjang.jenjang = jenjangSelected;
		kotaJenjang.jenjang.kode = jenjang.kode;
		// A null jenjangSelected closes the jenjang dialog and ends the chain, so nothing is saved
		// and the listener is not called.
		if (jenjangSelected != null) {
			jalurDialogFragment = JalurDialogFragment.getInstance(kotaJenjang,
					this, jenjang);
			jalurDialogFragment.show(fm, "getJalurFragment");
		}
	}

	@Override
	public void setJalurSelected(Jalur jalurSelected, Tahap tahapSelected) {
		jalurDialogFragment.dismiss();
		// Each key is committed synchronously with its own editor before the listener runs. The
		// kode values are stored as text, which getKotaJenjang in KotaJenjangHelper turns back
		// into Integer values.
		pref.edit().putString("kota", kotaJenjang.kotaPPDB.kota).commit();
		pref.edit().putString("id_kota", kotaJenjang.kotaPPDB.id).commit();
		pref.edit().putString("jenjang", kotaJenjang.jenjang.jenjang).commit();
		pref.edit().putString("kode_jenjang", kotaJenjang.jenjang.kode.toString()).commit();
		pref.edit().putString("jalur", jalurSelected.jalur).commit();
		pref.edit().putString("kode_jalur", jalurSelected.kode.toString()).commit();
		pref.edit().putString("tahap", tahapSelected.kode).commit();
		// The listener is optional, so with none set the selection is only saved to preferences.
		if (jenjangJalurInterface != null)
			jenjangJalurInterface.onJenjangJalurSelected(kotaJenjang);
	}
}
