/*
 * Hands a filtered list of SekolahPPDB items to the listener.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.SekolahPPDB;

import java.util.ArrayList;

public interface SekolahFilterInterface {
	public void showFilterResult(ArrayList<SekolahPPDB> temp);
}
