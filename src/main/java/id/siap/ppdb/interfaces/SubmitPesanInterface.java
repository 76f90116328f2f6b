/*
 * Submission lifecycle callbacks for a pesan: start, success, or error with a message.
 */
package id.siap.ppdb.interfaces;

public interface SubmitPesanInterface {
	public void onPesanSubmitSuccess();
	public void onPesanSubmitStart();
	public void onPesanSubmitError(String message);
	
}
