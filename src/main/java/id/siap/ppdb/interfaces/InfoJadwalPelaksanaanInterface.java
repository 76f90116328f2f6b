/*
 * Callbacks for loading JadwalPelaksanaan items: show progress, download failure, a parse error
 * with a list, and completion with the list.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.infoppdb.JadwalPelaksanaan;

import java.util.ArrayList;

public interface InfoJadwalPelaksanaanInterface {

	public void showProgressDialog();
	public void onDownloadFailed();
	public void onParsingError(ArrayList<JadwalPelaksanaan> temp);
	public void onRetrievingAlamatComplete(ArrayList<JadwalPelaksanaan> temp);

}
