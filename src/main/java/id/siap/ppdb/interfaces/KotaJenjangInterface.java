/*
 * Reports a selected KotaJenjang to the listener.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.KotaJenjang;

public interface KotaJenjangInterface {
	public void onKotaJenjangSelected(KotaJenjang selected);	
}
