/*
 * Holds a label plus an Urutan, a Sekolah named diterima and a JadwalSeleksi.
 */
package id.siap.ppdb.base.pencarian;

public class Seleksi {
	public String label;
	public Urutan urutan;
	public Sekolah diterima;
	public JadwalSeleksi jadwalSeleksi;
}
