/*
 * Label, jenjang string and int jenjang_id held as public fields.
 */
package id.siap.ppdb.base.pencarian;

public class Jenjang {
	public String label;
	public String jenjang;
	public int jenjang_id;
}
