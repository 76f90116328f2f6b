package id.siap.ppdb.helper;

import android.content.Context;
import android.content.Intent;

/**
 * Hands a text to the system share sheet.
 */
public class ShareHelper {

	public static void shareText(Context context, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// createChooser shows the picker every time, even when the user set a default app for
		// plain text.
		context.startActivity(Intent.createChooser(intent, "Bagikan"));
	}
}
