/*
 * Holds a label, a status string and an int kodeDomisili, nothing else.
 */
package id.siap.ppdb.base.pencarian;

public class Domisili {
	public String label;
	public String status;
	public int kodeDomisili;
}
