/*
 * Wraps one public list of Pilihan entries; the list starts null.
 */
package id.siap.ppdb.base.pencarian;

import java.util.ArrayList;

public class DataPilihan {
	public ArrayList<Pilihan> pilihan;
}
