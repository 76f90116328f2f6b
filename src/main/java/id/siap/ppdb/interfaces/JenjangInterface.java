package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.Jenjang;

public interface JenjangInterface {
	/**
	 * The jenjang name travels with the selected jenjang.
	 */
	public void setJenjangSelected(String jenjangSelected,Jenjang selected);
}
