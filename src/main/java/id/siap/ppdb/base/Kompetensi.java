package id.siap.ppdb.base;

import java.io.Serializable;

/**
 * Competency of a school: capacity figures, and the score recap of this and last year as text.
 * max_luar_kota is null when the school sets no out-of-town limit.
 */
public class Kompetensi implements Serializable {
	public int k_kompetensi;
	public String kompetensi;
	public int pagu_kompetensi;
	public int jml_diterima;
	public Integer max_luar_kota;
	/**
	 * The recap values are kept as text, so any comparison or arithmetic on them needs parsing
	 * first.
	 */
	public String rekap_terendah;
	public String rekap_tertinggi;
	public String rekap_rata;
	public String rekap_terendah_tahun_lalu;
	public String rekap_tertinggi_tahun_lalu;
	public String rekap_rata_tahun_lalu;
}
