/*
 * Reports a selected Riwayat to the listener.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.Riwayat;

public interface RiwayatDialogInterface {
	public void onRiwayatSelected(Riwayat selected);
}
