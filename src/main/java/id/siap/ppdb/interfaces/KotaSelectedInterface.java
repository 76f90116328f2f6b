/*
 * Reports a selected KotaPPDB to the listener.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.KotaPPDB;

public interface KotaSelectedInterface {
	public void setKotaSelected(KotaPPDB selected);	
}
