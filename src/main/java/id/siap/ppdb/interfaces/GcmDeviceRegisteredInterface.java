/*
 * Delivers the GCM registration ID string once the device is registered.
 */
package id.siap.ppdb.interfaces;

public interface GcmDeviceRegisteredInterface {
	public void onGcmDeviceRegistered(String regId);
}
