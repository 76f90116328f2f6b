/*
 * Hands a filtered list of KotaPPDB items to the listener.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.KotaPPDB;

import java.util.ArrayList;

public interface KotaFilterInterface {

	public void showFilterResultKota(ArrayList<KotaPPDB> temp);
}
