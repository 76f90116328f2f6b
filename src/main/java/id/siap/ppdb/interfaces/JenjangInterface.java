package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.Jenjang;

public interface JenjangInterface {
	/**
	 * The city code travels with the selected jenjang.
	 */
	public void setJenjangSelected(String kotaKode,Jenjang selected);
}
