/*
 * Holds a label, a list of NilaiUjian entries and nu_rerata as a String.
 */
package id.siap.ppdb.base.pencarian;

import java.util.ArrayList;

public class NilaiUjianNasional {
	public String label;
	public ArrayList<NilaiUjian> nun;
	public String nu_rerata;
}
