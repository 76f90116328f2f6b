/*
 * Downloads a captcha image for a city in the background. It hands the image, together with the
 * HTTP client from the shared Rest instance, to a CaptchaInterface. A null bitmap is reported as
 * an error message instead.
 */
package id.siap.ppdb.task;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import id.siap.ppdb.interfaces.CaptchaInterface;
import id.siap.ppdb.utility.Rest;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Task for downloading a captcha image from the PPDB API
 *
 */
public class CaptchaImageTask extends AsyncTask<Void, Void, Bitmap> {

	private String idKota;
	private CaptchaInterface captchaInterface;
	private DefaultHttpClient httpClient;

	public CaptchaImageTask(String idKota, CaptchaInterface captchaInterface) {
		this.idKota = idKota;
		this.captchaInterface = captchaInterface;
	}

	@Override
	protected Bitmap doInBackground(Void... args) {
		// The city id is placed in the URL path, so each city uses its own captcha endpoint.
		String url = "http://api.school-admission.example/" + idKota + "/captcha/";
		Rest rest = Rest.getInstance();
		Bitmap captchaBitmap = rest.getBitmap(url);
		// client is taken after the request so it carries the captcha session
		httpClient = rest.getHttpClient();
		return captchaBitmap;
	}

	@Override
	protected void onPostExecute(Bitmap captchaBitmap) {
		if (captchaBitmap != null) {
			captchaInterface.onCaptchaReceived(captchaBitmap, httpClient);
		} else {
			captchaInterface.onCaptchaError("Unable to load captcha.");
		}
	}
}
