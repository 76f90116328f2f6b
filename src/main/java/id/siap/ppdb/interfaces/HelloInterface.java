/*
 * Callbacks for a process: start, in progress, and finish with a TokenTamu string.
 */
package id.siap.ppdb.interfaces;

public interface HelloInterface {
	public void onStartProses();
	public void onProses();
	public void onFinish(String TokenTamu);
}
