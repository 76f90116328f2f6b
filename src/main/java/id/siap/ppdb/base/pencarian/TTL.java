package id.siap.ppdb.base.pencarian;

/**
 * Place and date of birth, together and apart.
 */
public class TTL {
	/**
	 * The combined and split forms are separate fields; nothing keeps them in step.
	 */
	public String label;
	public String tempatTanggalLahir;
	public String tempatLahir;
	public String tanggalLahir;
}
