package id.siap.ppdb.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Push registration id of this device, as saved in the "ppdb" preferences when the device was
 * registered; "" when it never was.
 */
public class GcmHelper {
	private SharedPreferences pref;

	public GcmHelper(Context context) {
		// This is the same "ppdb" file SearchTask reads id_kota from, so both must use this name.
		pref = context.getSharedPreferences("ppdb", Context.MODE_PRIVATE);
	}

	public String getRegistrationId() {
		return pref.getString("registration_id", "");
	}
}
