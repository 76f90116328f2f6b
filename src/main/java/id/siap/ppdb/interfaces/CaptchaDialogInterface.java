/*
 * Receives the entered captcha text together with a DefaultHttpClient when OK is clicked.
 */
package id.siap.ppdb.interfaces;

import org.apache.http.impl.client.DefaultHttpClient;

public interface CaptchaDialogInterface {
	public void onDialogOkButtonClicked(String captcha,DefaultHttpClient httpclient);	
}
