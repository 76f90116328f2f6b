/*
 * Asks the listener to show alamat detail for one SekolahPPDB.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.SekolahPPDB;

public interface InfoNewFragmentInterface {
	public void showAlamatDetail(SekolahPPDB sekolah);

}
