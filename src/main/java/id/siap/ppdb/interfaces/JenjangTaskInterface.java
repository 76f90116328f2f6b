package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.Jenjang;

import java.util.ArrayList;

public interface JenjangTaskInterface {
	public void showProgressDialog();
	/**
	 * Download failure callback, spelled "Filed" as it stands.
	 */
	public void onDownloadFiled();
	public void onParsingError(ArrayList<Jenjang> mParsedArray);
	public void showJenjang(ArrayList<Jenjang> jenjang);
}
