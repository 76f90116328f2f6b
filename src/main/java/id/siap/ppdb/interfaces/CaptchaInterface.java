/*
 * Reports a captcha Bitmap with a DefaultHttpClient, or an error message string.
 */
package id.siap.ppdb.interfaces;

import android.graphics.Bitmap;

import org.apache.http.impl.client.DefaultHttpClient;

public interface CaptchaInterface {
	public void onCaptchaReceived(Bitmap bmp,DefaultHttpClient httpClient);
	public void onCaptchaError(String err);
}
