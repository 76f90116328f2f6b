/*
 * Asks the listener to show the fragment for a selected MenuInfoPPDB.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.infoppdb.MenuInfoPPDB;

public interface InfoMenuInterface {
	public void showMenuSelectedFragment(MenuInfoPPDB menuInfoPPDB);

}
