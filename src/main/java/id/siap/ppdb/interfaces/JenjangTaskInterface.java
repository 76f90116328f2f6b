/*
 * Callbacks for loading Jenjang items: progress, download failure, a parse error with a list, and
 * showing the resulting list.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.Jenjang;

import java.util.ArrayList;

public interface JenjangTaskInterface {
	public void showProgressDialog();
	public void onDownloadFailed();
	public void onParsingError(ArrayList<Jenjang> mParsedArray);
	public void showJenjang(ArrayList<Jenjang> jenjang);
}
