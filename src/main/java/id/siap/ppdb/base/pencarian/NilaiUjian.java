/*
 * All four fields, min and max included, are Strings, unlike NilaiAkhirSeleksi's ints.
 */
package id.siap.ppdb.base.pencarian;

public class NilaiUjian {
	public String nama;
	public String min;
	public String max;
	public String nilai;
}
