/*
 * Asks the listener to show a detail fragment for one SekolahPPDB.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.SekolahPPDB;

public interface InfoAlamatDetailInterface {
	public void showAlamatDetailFragment(SekolahPPDB sekolah);

}
