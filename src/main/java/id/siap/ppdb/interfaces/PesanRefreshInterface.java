/*
 * Asks the listener to reload its messages, with no arguments.
 */
package id.siap.ppdb.interfaces;

public interface PesanRefreshInterface {
	public void reloadMessages();

}
