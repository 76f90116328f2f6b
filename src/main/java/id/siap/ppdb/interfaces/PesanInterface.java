/*
 * Callbacks for downloading Pesan: start, error with a tag and message, completion with the list,
 * and arrival of PesanMeta.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.pesan.Pesan;
import id.siap.ppdb.base.pesan.PesanMeta;

import java.util.ArrayList;

public interface PesanInterface{
	public void onPesanDownloadStart();
	public void onPesanDownloadError(String tag,String message);
	public void onPesanDownloadComplete(ArrayList<Pesan> pesan);
	public void onPesanMetaDownloaded(PesanMeta meta);

}
