/*
 * Holds one search result as public fields with no behaviour. Identity and address are strings,
 * while birth data, school, domicile, scores, registration, choices and selection each sit in
 * their own object from the pencarian package. No field has a starting value, so any part left
 * unset stays null.
 */
package id.siap.ppdb.base;

import id.siap.ppdb.base.pencarian.DataPendaftaran;
import id.siap.ppdb.base.pencarian.DataPilihan;
import id.siap.ppdb.base.pencarian.Domisili;
import id.siap.ppdb.base.pencarian.JenisKelamin;
import id.siap.ppdb.base.pencarian.NilaiAkhirSeleksi;
import id.siap.ppdb.base.pencarian.NilaiUjianNasional;
import id.siap.ppdb.base.pencarian.Sekolah;
import id.siap.ppdb.base.pencarian.Seleksi;
import id.siap.ppdb.base.pencarian.TTL;

/**
 * Student found by a search, as built by CariParser.
 */
public class Siswa {
	public String siswa_id;
	public String no_ujian;
	public String nama;
	public String alamat;
	public JenisKelamin jenisKelamin;
	public TTL tempatTanggalLahir;
	public Sekolah sekolah;
	public Domisili domisili;
	public NilaiUjianNasional nun;
	public DataPendaftaran dataPendaftaran;
	public DataPilihan dataPilihan;
	public NilaiAkhirSeleksi nilaiAkhirSeleksi;
	public Seleksi seleksi;
}
