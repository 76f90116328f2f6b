/*
 * Label, lokasi string and int lokasi_id held as public fields.
 */
package id.siap.ppdb.base.pencarian;

public class Lokasi {
	public String label;
	public String lokasi;
	public int lokasi_id;
}
