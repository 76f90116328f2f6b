/*
 * Callbacks for a JuknisPPDB load: progress, download failure, a parse error with a list,
 * completion as a list or a raw JSON string, and showing a selected item.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.infoppdb.JuknisPPDB;

import java.util.ArrayList;

public interface JuknisInterface {
	public void showProgressDialog();
	public void onDownloadFailed();
	public void onParsingError(ArrayList<JuknisPPDB> temp);
	public void onRetrievingAlamatComplete(ArrayList<JuknisPPDB> temp);
	public void onRetrievingAlamatComplete(String alamatJson);
	public void showDetailJuknis(JuknisPPDB selected);

}
