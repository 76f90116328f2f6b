/*
 * Billing hooks: subscribe, a boolean flag with a getter and setter, and beli.
 */
package id.siap.ppdb.interfaces;

public interface BillingInterface {
	public void subscribe();
	public boolean isBeli();
	public void setBeli(boolean b);
	public void beli(Boolean beli);
	 
}
