package id.siap.ppdb.base;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * School entry shared by the address, capacity and statistics lists.
 */
public class SekolahPPDB implements Serializable {
	public String sekolah_id;
	public String nama;
	public String alamat;
	public String no_telp;
	public String kota;
	public int npsn;
	public int k_kota;
	public int pagu_sekolah;
	/**
	 * Starts empty, not null; serialized with the school, so Kompetensi must stay Serializable.
	 */
	public ArrayList<Kompetensi> kompetensi = new ArrayList<Kompetensi>();
}
