/*
 * min and max are ints while nilai stays a String; nothing checks ranges.
 */
package id.siap.ppdb.base.pencarian;

public class NilaiAkhirSeleksi {
	public String label;
	public int min;
	public int max;
	public String nilai;
}
