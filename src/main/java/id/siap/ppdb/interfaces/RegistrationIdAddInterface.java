/*
 * Reports whether a registration ID was sent, with a message string.
 */
package id.siap.ppdb.interfaces;

public interface RegistrationIdAddInterface {
	public void onRegistrationIdSent(Boolean isSent,String message);

}
