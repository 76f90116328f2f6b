/*
 * Holds four public String fields; no parsing or checks happen here.
 */
package id.siap.ppdb.base.pencarian;

public class JadwalSeleksi {
	public String label;
	public String tanggalAwal;
	public String tanggalAkhir;
	public String jadwalSeleksi;
}
