/*
 * Callbacks for loading KotaPPDB items: show progress, download failure, and completion with the
 * list.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.KotaPPDB;

import java.util.ArrayList;

public interface KotaInterface {

	public void showProgressDialog();
	public void onDownloadFailed();
	public void onRetrievingLokasiComplete(ArrayList<KotaPPDB> kota);
}
