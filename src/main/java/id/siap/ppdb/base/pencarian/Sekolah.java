/*
 * An int kode with nama and label strings; no constructor or validation.
 */
package id.siap.ppdb.base.pencarian;

public class Sekolah {
	public int kode;
	public String nama;
	public String label;
}
