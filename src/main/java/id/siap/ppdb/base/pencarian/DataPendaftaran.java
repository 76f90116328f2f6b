/*
 * Groups a string no_daftar with six nested value objects, all public fields.
 */
package id.siap.ppdb.base.pencarian;

public class DataPendaftaran {
	public String no_daftar;
	public Tahap tahap;
	public Jenjang jenjang;
	public Jalur jalur;
	public Kota kota;
	public Lokasi lokasi;
	public WaktuDaftar waktuDaftar;
}
