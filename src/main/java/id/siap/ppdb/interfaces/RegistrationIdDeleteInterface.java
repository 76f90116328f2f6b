/*
 * Callbacks for deleting registration IDs: an overall result with a message, plus per-Riwayat
 * progress that begins with a count and a maximum and ends with a success flag.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.Riwayat;

public interface RegistrationIdDeleteInterface {
	public void onRegistrationIdDelete(Boolean bisa, String message);
	public void onRegistrationIdDeleteProgressBegin(int count, int countMax);
	public void onRegistrationIdDeleteProgressEnd(Riwayat currentRiwayat, Boolean isSuccess);

}
