/*
 * Label and urutan strings plus int min, max and nilai, none checked.
 */
package id.siap.ppdb.base.pencarian;

public class Urutan {
	public String label;
	public String urutan;
	public int min;
	public int max;
	public int nilai;
}
