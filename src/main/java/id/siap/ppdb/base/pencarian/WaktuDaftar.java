/*
 * Three public Strings; waktuDaftar_id is text here rather than an int.
 */
package id.siap.ppdb.base.pencarian;

public class WaktuDaftar {
	public String label;
	public String waktuDaftar;
	public String waktuDaftar_id;
}
