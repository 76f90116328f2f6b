/*
 * Turns a JSON response into a Siswa object, and a JSON error body into a SearchError. Parse first
 * sorts the top-level sub-arrays by the key at their index 0. It then fills the biodata, the UN
 * scores, the daftar fields, the pilihan list, the n_akhir score and the seleksi result from those
 * sections in turn, each read from fixed array positions. A JSONException anywhere in Parse drops
 * the whole result and yields null, while parseBiodata skips only the entry that failed.
 */
package id.siap.ppdb.parser;

import android.content.Context;

import id.siap.ppdb.base.SearchError;
import id.siap.ppdb.base.Siswa;
import id.siap.ppdb.base.pencarian.DataPendaftaran;
import id.siap.ppdb.base.pencarian.DataPilihan;
import id.siap.ppdb.base.pencarian.Domisili;
import id.siap.ppdb.base.pencarian.JadwalSeleksi;
import id.siap.ppdb.base.pencarian.Jalur;
import id.siap.ppdb.base.pencarian.JenisKelamin;
import id.siap.ppdb.base.pencarian.Jenjang;
import id.siap.ppdb.base.pencarian.Kota;
import id.siap.ppdb.base.pencarian.Lokasi;
import id.siap.ppdb.base.pencarian.NilaiAkhirSeleksi;
import id.siap.ppdb.base.pencarian.NilaiUjian;
import id.siap.ppdb.base.pencarian.NilaiUjianNasional;
import id.siap.ppdb.base.pencarian.Pilihan;
import id.siap.ppdb.base.pencarian.Sekolah;
import id.siap.ppdb.base.pencarian.Seleksi;
import id.siap.ppdb.base.pencarian.TTL;
import id.siap.ppdb.base.pencarian.Tahap;
import id.siap.ppdb.base.pencarian.Urutan;
import id.siap.ppdb.base.pencarian.WaktuDaftar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CariParser {

	/**
	 * Expects a JSON array whose items are arrays holding a section key at index 0, a label at
	 * index 2 and content at index 3. Returns null if the text is not such an array, or if a
	 * required position is missing or has the wrong type.
	 */
	public static Siswa Parse(Context context, String jsonResponse) {
		Siswa siswa = null;
		NilaiUjianNasional nun = null;
		DataPendaftaran dataPendaftaran = null;
		DataPilihan dataPilihan = null;
		NilaiAkhirSeleksi nilaiAkhirSeleksi = null;
		Seleksi seleksi = null;

		try {
			JSONArray jsonCompleteArray = new JSONArray(jsonResponse);
			JSONArray jsonSiswa = new JSONArray();
			JSONArray jsonNun = new JSONArray();
			JSONArray jsonDaftar = new JSONArray();
			JSONArray jsonPilihan = new JSONArray();
			JSONArray jsonNilaiAkhir = new JSONArray();
			JSONArray jsonSeleksi = new JSONArray();

			// Each section is matched by its key, and a section that appears twice keeps the last
			// one. A "nilai" section counts only when its label at index 2 contains "UN". Sections
			// that never appear stay as empty arrays, which the later steps treat as absent.
			for (int i = 0; i < jsonCompleteArray.length(); i++) {
				JSONArray jsonSubArray = jsonCompleteArray.getJSONArray(i);

				if (jsonSubArray.getString(0).equals("siswa")) {
					jsonSiswa = jsonSubArray.getJSONArray(3);
				} else if (jsonSubArray.getString(0).equals("nilai") &&
						jsonSubArray.getString(2).contains("UN")) {
					jsonNun = jsonSubArray.getJSONArray(3);
				} else if (jsonSubArray.getString(0).equals("daftar")) {
					jsonDaftar = jsonSubArray.getJSONArray(3);
				} else if (jsonSubArray.getString(0).equals("pilihan")) {
					// n_akhir and seleksi read the section label at index 2 as well as the content
					// at index 3, so these sections keep the whole sub-array; pilihan is kept the
					// same way and read through index 3.
					jsonPilihan = jsonSubArray;
				} else if (jsonSubArray.getString(0).equals("n_akhir")) {
					jsonNilaiAkhir = jsonSubArray;
				} else if (jsonSubArray.getString(0).equals("seleksi")) {
					jsonSeleksi = jsonSubArray;
				}
			}

			//----------- parse informasi siswa
			siswa = new Siswa();
			// Biodata is filled into the new Siswa in place, so the later steps add their fields
			// to the same object.
			siswa = parseBiodata(siswa, jsonSiswa);

			//----------- parse nilai NUN
			nun = new NilaiUjianNasional();
			nun.nun = new ArrayList<>();
			if (jsonNun.length() > 0) {
				int i;
				// Every entry but the last is a subject score whose index 3 holds [value, min,
				// max]. With four entries, three NilaiUjian are built and the fourth is left for
				// the average.
				for (i = 0; i < jsonNun.length() - 1; i++) {
					NilaiUjian nilaiUjian = new NilaiUjian();
					JSONArray jsonArray = jsonNun.getJSONArray(i);

					nilaiUjian.nama = jsonArray.getString(2);
					nilaiUjian.nilai = jsonArray.getJSONArray(3).getString(0);
					nilaiUjian.min = jsonArray.getJSONArray(3).getString(1);
					nilaiUjian.max = jsonArray.getJSONArray(3).getString(2);

					nun.nun.add(nilaiUjian);
				}
				// The last entry carries the average at index 3, either as a plain string or as an
				// array whose first item is used. Any other type leaves nu_rerata unset, while the
				// entry's index 2 still becomes the label.
				Object ob = jsonNun.getJSONArray(i).opt(3);
				if (ob != null) {
					if (ob instanceof String) {
						nun.nu_rerata = jsonNun.getJSONArray(i).getString(3);
					} else if (ob instanceof JSONArray) {
						nun.nu_rerata = jsonNun.getJSONArray(i).getJSONArray(3).getString(0);
					}
				}
				nun.label = jsonNun.getJSONArray(i).getString(2);
			} else {
				// With no UN section, the average field carries a display message instead of a
				// number.
				nun.nu_rerata = "Data NUN tidak tersedia";
				nun.label = "";
			}

			siswa.nun = nun;

			//----------- parse data pendaftaran
			dataPendaftaran = new DataPendaftaran();
			// Each entry holds the field key at 0, the label at 2, the value at 3 and, except for
			// no_daftar, an id at 4; unknown keys are ignored. The ids of jalur, jenjang, tahap
			// and lokasi must be integers, or the whole parse fails.
			for (int i = 0; i < jsonDaftar.length(); i++) {
				JSONArray jsonDaftarArr = jsonDaftar.getJSONArray(i);

				if (jsonDaftarArr.getString(0).equals("no_daftar")) {
					dataPendaftaran.no_daftar = jsonDaftarArr.getString(3);
				} else if (jsonDaftarArr.getString(0).equals("kota")) {
					Kota kota = new Kota();
					kota.label = jsonDaftarArr.getString(2);
					kota.wilayah = jsonDaftarArr.getString(3);
					kota.wilayah_id = jsonDaftarArr.getString(4);
					// The city name is the same text as the wilayah value.
					kota.nama = kota.wilayah;

					dataPendaftaran.kota = kota;
				} else if (jsonDaftarArr.getString(0).equals("jalur")) {
					Jalur jalur = new Jalur();
					jalur.label = jsonDaftarArr.getString(2);
					jalur.jalur = jsonDaftarArr.getString(3);
					jalur.jalur_id = jsonDaftarArr.getInt(4);

					dataPendaftaran.jalur = jalur;
				} else if (jsonDaftarArr.getString(0).equals("jenjang")) {
					Jenjang jenjang = new Jenjang();
					jenjang.label = jsonDaftarArr.getString(2);
					jenjang.jenjang = jsonDaftarArr.getString(3);
					jenjang.jenjang_id = jsonDaftarArr.getInt(4);

					dataPendaftaran.jenjang = jenjang;
				} else if (jsonDaftarArr.getString(0).equals("tahap")) {
					Tahap tahap = new Tahap();
					tahap.label = jsonDaftarArr.getString(2);
					tahap.tahap = jsonDaftarArr.getString(3);
					tahap.tahap_id = jsonDaftarArr.getInt(4);

					dataPendaftaran.tahap = tahap;
				} else if (jsonDaftarArr.getString(0).equals("lokasi")) {
					Lokasi lokasi = new Lokasi();
					lokasi.label = jsonDaftarArr.getString(2);
					lokasi.lokasi = jsonDaftarArr.getString(3);
					lokasi.lokasi_id = jsonDaftarArr.getInt(4);

					dataPendaftaran.lokasi = lokasi;
				} else if (jsonDaftarArr.getString(0).equals("wkt_daftar")) {
					WaktuDaftar waktuDaftar = new WaktuDaftar();
					waktuDaftar.label = jsonDaftarArr.getString(2);
					waktuDaftar.waktuDaftar = jsonDaftarArr.getString(3);
					waktuDaftar.waktuDaftar_id = jsonDaftarArr.getString(4);

					dataPendaftaran.waktuDaftar = waktuDaftar;
				}
			}

			siswa.dataPendaftaran = dataPendaftaran;

			//----------- parse pilihan sekolah
			dataPilihan = new DataPilihan();

			dataPilihan.pilihan = new ArrayList<>();
			// A missing "pilihan" section leaves an empty array here, which gives no choices.
			if (jsonPilihan.length() > 0)
			for(int i = 0; i < jsonPilihan.getJSONArray(3).length(); i++) {
				// Each choice holds its label at index 2 and, at index 3, a list whose first item
				// carries the school label at 2, the name at 3 and the integer code at 4.
				JSONArray jsonPilihanArr = (JSONArray) jsonPilihan.getJSONArray(3).get(i);

				Pilihan p = new Pilihan();
				p.label = jsonPilihanArr.getString(2);

				JSONArray jsonSekolahArr = jsonPilihanArr.getJSONArray(3).getJSONArray(0);

				Sekolah s = new Sekolah();
				s.label = jsonSekolahArr.getString(2);
				s.nama = jsonSekolahArr.getString(3);
				s.kode = jsonSekolahArr.getInt(4);

				p.sekolah = s;

				dataPilihan.pilihan.add(p);
			}

			siswa.dataPilihan = dataPilihan;

			//----------- parse nilai akhir seleksi
			nilaiAkhirSeleksi = new NilaiAkhirSeleksi();
			if (jsonNilaiAkhir.length() > 0) {
				nilaiAkhirSeleksi.label = jsonNilaiAkhir.getString(2);
				// The score sits three levels deep: the first entry under index 3, then that
				// entry's index 3 array of [value, min, max]. The value stays a string, while min
				// and max must be integers.
				nilaiAkhirSeleksi.nilai = jsonNilaiAkhir.getJSONArray(3).getJSONArray(0).getJSONArray(3).getString(0);
				nilaiAkhirSeleksi.min = jsonNilaiAkhir.getJSONArray(3).getJSONArray(0).getJSONArray(3).getInt(1);
				nilaiAkhirSeleksi.max = jsonNilaiAkhir.getJSONArray(3).getJSONArray(0).getJSONArray(3).getInt(2);
			} else {
				nilaiAkhirSeleksi.label = "";
				// A missing section gives an empty label, a null score and a range of 0 to 0.
				nilaiAkhirSeleksi.nilai = null;
				nilaiAkhirSeleksi.min = 0;
				nilaiAkhirSeleksi.max = 0;
			}

			siswa.nilaiAkhirSeleksi = nilaiAkhirSeleksi;

			//----------- parse seleksi
			if (jsonSeleksi.length() > 0) {
				seleksi = new Seleksi();
				seleksi.label = "";
				// The result is marked "akhir" only when the section label contains "Akhir" with
				// that exact case, and "sementara" otherwise.
				if (jsonSeleksi.getString(2).contains("Akhir")) {
					seleksi.label = "akhir";
				} else {
					seleksi.label = "sementara";
				}

				for (int i = 0; i < jsonSeleksi.getJSONArray(3).length(); i++) {
					JSONArray jsonSeleksiArr = jsonSeleksi.getJSONArray(3).getJSONArray(i);

					if (jsonSeleksiArr.getString(0).equals("jadwal")) {
						seleksi.jadwalSeleksi = new JadwalSeleksi();
						seleksi.jadwalSeleksi.label = jsonSeleksiArr.getString(2);
						seleksi.jadwalSeleksi.jadwalSeleksi = jsonSeleksiArr.getString(3);
						seleksi.jadwalSeleksi.tanggalAwal = jsonSeleksiArr.getString(4);
						seleksi.jadwalSeleksi.tanggalAkhir = jsonSeleksiArr.getString(5);
					} else if (jsonSeleksiArr.getString(0).equals("diterima")) {
						seleksi.diterima = new Sekolah();
						seleksi.diterima.label = jsonSeleksiArr.getString(2);
						seleksi.diterima.nama = jsonSeleksiArr.getString(3);
						// The code of the accepted school is read only when the entry has a fifth
						// item, so a result without a code keeps just the label and name.
						if (jsonSeleksiArr.length() > 4) {
							seleksi.diterima.kode = jsonSeleksiArr.getInt(4);
						}
					} else if (jsonSeleksiArr.getString(0).equals("urutan")) {
						Urutan urutan = new Urutan();
						urutan.label = jsonSeleksiArr.getString(2);
						urutan.urutan = jsonSeleksiArr.getString(3);
						// Urutan entries carry the text at index 3 and integer nilai, min and max
						// at indexes 4 to 6.
						urutan.nilai = jsonSeleksiArr.getInt(4);
						urutan.min = jsonSeleksiArr.getInt(5);
						urutan.max = jsonSeleksiArr.getInt(6);

						seleksi.urutan = urutan;
					}
				}

				siswa.seleksi = seleksi;
			}

		} catch (JSONException e) {
			e.printStackTrace();
			// Any JSONException throws away what was already filled in, so callers get null rather
			// than a partly filled Siswa.
			siswa = null;
		}

		return siswa;
	}

	/**
	 * Fills the fields of the given Siswa in place and returns the same object. Entries have the
	 * key at 0, the label at 2, the value at 3 and extra values at 4 and 5; unknown keys are
	 * ignored and later duplicates overwrite earlier ones.
	 */
	private static Siswa parseBiodata(Siswa siswa, JSONArray jsonArray){
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				JSONArray ar = jsonArray.getJSONArray(i);
				String label = ar.getString(0);

				if (label.equals("siswa_id")) {
					siswa.siswa_id = ar.getString(3);
				} else if (label.equals("no_ujian")) {
					siswa.no_ujian = ar.getString(3);
				} else if (label.equals("nama")) {
					siswa.nama = ar.getString(3);
				} else if (label.equals("kelamin")) {
					JenisKelamin jenisKelamin = new JenisKelamin();
					jenisKelamin.label = ar.getString(2);
					jenisKelamin.jenisKelamin = ar.getString(3);
					jenisKelamin.jenisKelamin_id = ar.getString(4);

					siswa.jenisKelamin = jenisKelamin;
				} else if (label.equals("lahir")) {
					TTL ttl = new TTL();
					ttl.label = ar.getString(2);
					ttl.tempatTanggalLahir = ar.getString(3);
					ttl.tempatLahir = ar.getString(4);
					ttl.tanggalLahir = ar.getString(5);

					siswa.tempatTanggalLahir = ttl;
				} else if (label.equals("sekolah")) {
					Sekolah sekolah = new Sekolah();
					sekolah.label = ar.getString(2);
					sekolah.nama = ar.getString(3);
					sekolah.kode = ar.getInt(4);

					siswa.sekolah = sekolah;
				} else if (label.equals("alamat")) {
					siswa.alamat = ar.getString(3);
				} else if (label.equals("k_domisili")) {
					Domisili domisili = new Domisili();
					domisili.label = ar.getString(2);
					domisili.status = ar.getString(3);
					domisili.kodeDomisili = ar.getInt(4);

					siswa.domisili = domisili;
				}
			} catch (JSONException e) {
				// An entry that fails loses only its own field, and the loop goes on with the next
				// entry, unlike the all-or-nothing handling in Parse.
				e.printStackTrace();
			}
		}

		return siswa;
	}

	/**
	 * Reads a JSON object with the fields "message" and "error". Any failure, including either
	 * field being missing, returns null.
	 */
	public static SearchError parseSearchError(String jsonResponse){
		SearchError sError = null;

		try{
			JSONObject jsonObject = new JSONObject(jsonResponse);
			sError = new SearchError();
			sError.message = jsonObject.getString("message");
			sError.error = jsonObject.getString("error");
		} catch (Exception e){
			e.printStackTrace();
			sError = null;
		}

		return sError;
	}
}
