/*
 * Declares only the int constant Reguler with value 0; it has no fields.
 */
package id.siap.ppdb.base.pencarian;

public class JenisSeleksi {
	public static final int Reguler = 0;
}
