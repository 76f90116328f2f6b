/*
 * Delivers a Siswa when a search from a dialog completes.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.Siswa;

public interface SearchDialogInterface {
	public void onSearchComplete(Siswa siswa);
}
