/*
 * Plain holder of seven public String fields and one int field, nothing more.
 */
package id.siap.ppdb.base.pesan;

public class Pesan {
	
	public String nama;
	public String email;
	public String tanya;
	public String wkt_kirim;
	public String jawab;
	public String wkt_jawab;
	public String admin;
	public int i;

}
