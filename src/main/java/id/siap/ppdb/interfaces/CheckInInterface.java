/*
 * Check-in lifecycle callbacks: started, success, or failure with a message.
 */
package id.siap.ppdb.interfaces;

public interface CheckInInterface {
	public void onCheckinFail(String message);
	public void onCheckinStarted();
	public void onCheckinSuccess();
}
