/*
 * Callback a dialog invokes when its OK button is clicked, with no arguments.
 */
package id.siap.ppdb.interfaces;

public interface AlertDialogInterface {
	public void onAlertDialogOkButtonClicked();	
}
