/*
 * Asks the listener to delete the riwayat item at a list position.
 */
package id.siap.ppdb.interfaces;

public interface RiwayatInterface {
	public void onItemRiwayatDelete(int itemposition);

}
