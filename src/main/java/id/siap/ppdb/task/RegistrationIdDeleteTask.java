/*
 * Asks the server, off the main thread, to stop push notifications for one registration number on
 * one device registration id. It then reports the outcome to the given listener on the main
 * thread. Success means only that a response text came back.
 */
package id.siap.ppdb.task;

import android.os.AsyncTask;

import id.siap.ppdb.interfaces.RegistrationIdDeleteInterface;
import id.siap.ppdb.utility.Rest;

/**
 * Turns off the push notifications of one registration number for this device.
 */
public class RegistrationIdDeleteTask extends AsyncTask<Void, Void, Boolean> {

	private String noPendaftaran;
	private String registrationId;
	private RegistrationIdDeleteInterface registrationIdDeleteInterface;

	public RegistrationIdDeleteTask(String noPendaftaran, String registrationId,
			RegistrationIdDeleteInterface registrationIdDeleteInterface) {
		this.noPendaftaran = noPendaftaran;
		this.registrationId = registrationId;
		this.registrationIdDeleteInterface = registrationIdDeleteInterface;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		String url = "https://api.school-admission.example/v1/push/delete/"
				+ noPendaftaran + "/" + registrationId + "/YOUR_API_KEY";
		// A null response text is taken as failure; any body, whatever it says, counts as success.
		String result = Rest.getInstance().get(url).getResponseText();
		return result != null;
	}

	@Override
	protected void onPostExecute(Boolean success) {
		// Both messages name the registration number, so the listener can show them as they are.
		if (success) {
			registrationIdDeleteInterface.onRegistrationIdDelete(true,
					"Notifikasi untuk " + noPendaftaran + " telah dinonaktifkan.");
		} else {
			registrationIdDeleteInterface.onRegistrationIdDelete(false,
					"Notifikasi untuk " + noPendaftaran + " tidak dapat dinonaktifkan.");
		}
	}
}
