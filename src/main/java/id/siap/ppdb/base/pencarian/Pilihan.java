/*
 * Pairs a label string with one Sekolah; both are public and start null.
 */
package id.siap.ppdb.base.pencarian;

public class Pilihan {
	public String label;
	public Sekolah sekolah;
}
