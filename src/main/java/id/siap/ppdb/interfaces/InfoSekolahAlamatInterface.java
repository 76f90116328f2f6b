/*
 * Callbacks for loading SekolahPPDB items: show progress, download failure, a parse error with a
 * list, and completion with the list.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.SekolahPPDB;

import java.util.ArrayList;

public interface InfoSekolahAlamatInterface {
	public void showProgressDialog();
	public void onDownloadFailed();
	public void onParsingError(ArrayList<SekolahPPDB> temp);
	public void onRetrievingAlamatComplete(ArrayList<SekolahPPDB> temp);

}
