package id.siap.ppdb.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Blocking HTTP GET for the tasks; call it off the main thread. Each request uses a new client,
 * which is kept so that getHttpClient returns the one of the last request (and its cookies).
 */
public class Rest {
	private static Rest instance;
	private DefaultHttpClient httpClient;

	public static Rest getInstance() {
		if (instance == null)
			instance = new Rest();
		return instance;
	}

	public DefaultHttpClient getHttpClient() {
		return httpClient;
	}

	/**
	 * The response text is null when the request fails or the status is not 200.
	 */
	public Response get(String url) {
		Response response = new Response();
		try {
			httpClient = new DefaultHttpClient();
			HttpResponse httpResponse = httpClient.execute(new HttpGet(url));
			// Any status other than 200 leaves responseText null, and the body is not read.
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				response.responseText = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
			}
		} catch (Exception e) {
			// Errors are logged and not thrown, so callers see only the null result.
			Log.e("REST", "get " + url + ": " + e.getMessage());
		}
		return response;
	}

	/**
	 * Returns null when the request fails or the body is not an image.
	 */
	public Bitmap getBitmap(String url) {
		Bitmap bitmap = null;
		try {
			httpClient = new DefaultHttpClient();
			HttpResponse httpResponse = httpClient.execute(new HttpGet(url));
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// decodeStream gives null for bytes that are not an image, so that case also
				// returns null.
				bitmap = BitmapFactory.decodeStream(httpResponse.getEntity().getContent());
			}
		} catch (Exception e) {
			Log.e("REST", "getBitmap " + url + ": " + e.getMessage());
		}
		return bitmap;
	}

	public static class Response {
		/**
		 * Stays null unless a 200 body was read as UTF-8.
		 */
		private String responseText;

		public String getResponseText() {
			return responseText;
		}
	}
}
