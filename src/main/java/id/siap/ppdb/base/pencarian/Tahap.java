/*
 * Label, tahap string and int tahap_id held as public fields.
 */
package id.siap.ppdb.base.pencarian;

public class Tahap {
	public String label;
	public String tahap;
	public int tahap_id;
}
