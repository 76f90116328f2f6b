/*
 * Reports a KotaJenjang chosen through onJenjangJalurSelected.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.KotaJenjang;

public interface JenjangJalurInterface {
	public void onJenjangJalurSelected(KotaJenjang kotaJenjang);
}
