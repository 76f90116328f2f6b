/*
 * Four public Strings; wilayah_id is text here, not a number.
 */
package id.siap.ppdb.base.pencarian;

public class Kota {
	public String label;
	public String nama;
	public String wilayah;
	public String wilayah_id;
}
