/*
 * Label, jalur string and int jalur_id as public fields, no behaviour.
 */
package id.siap.ppdb.base.pencarian;

public class Jalur {
	public String label;
	public String jalur;
	public int jalur_id;
}
