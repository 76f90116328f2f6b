/*
 * Three public Strings; unlike Jalur or Jenjang, the _id field here is a String.
 */
package id.siap.ppdb.base.pencarian;

public class JenisKelamin {
	public String label;
	public String jenisKelamin;
	public String jenisKelamin_id;
}
