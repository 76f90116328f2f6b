/*
 * Callbacks for a BeritaPPDB load: progress, download failure, a parse error with a list,
 * completion as a list or a raw JSON string, and showing a selected item.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.infoppdb.BeritaPPDB;

import java.util.ArrayList;

public interface BeritaInterface {
	public void showProgressDialog();
	public void onDownloadFailed();
	public void onParsingError(ArrayList<BeritaPPDB> temp);
	public void onRetrievingAlamatComplete(ArrayList<BeritaPPDB> temp);
	public void onRetrievingAlamatComplete(String alamatJson);
	public void showDetailBerita(BeritaPPDB selected);

}
