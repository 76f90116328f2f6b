/*
 * Maps the app's data-binding layouts to their binding classes, in both directions. A layout
 * resource id is first turned into a small local number by INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder switches on that number, checks the root view's tag and builds the matching
 * binding. getLayoutId goes the other way, from a root tag back to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a BR variable id into its name through
 * InnerBrLookup. collectDependencies adds the adapters library's mapper, so layouts unknown here
 * return null and can be resolved by another mapper.
 */
package id.siap.ppdb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import id.siap.ppdb.databinding.ActivityAturanBindingImpl;
import id.siap.ppdb.databinding.ActivityBeritaBindingImpl;
import id.siap.ppdb.databinding.ActivityCreatePesanBindingImpl;
import id.siap.ppdb.databinding.ActivityDaftarSekolahBindingImpl;
import id.siap.ppdb.databinding.ActivityDetailBeritaBindingImpl;
import id.siap.ppdb.databinding.ActivityJadwalPendaftaranBindingImpl;
import id.siap.ppdb.databinding.ActivityKuotaBindingImpl;
import id.siap.ppdb.databinding.ActivityLanggananBindingImpl;
import id.siap.ppdb.databinding.ActivityLokasiBindingImpl;
import id.siap.ppdb.databinding.ActivityPesanBindingImpl;
import id.siap.ppdb.databinding.ActivityPilihJalurBindingImpl;
import id.siap.ppdb.databinding.ActivityStatistikBindingImpl;
import id.siap.ppdb.databinding.DialogLoadingBindingImpl;
import id.siap.ppdb.databinding.FragmentDetailDataSiswaBindingImpl;
import id.siap.ppdb.databinding.FragmentPencarianDialogBindingImpl;
import id.siap.ppdb.databinding.FragmentPilihanJalurBindingImpl;
import id.siap.ppdb.databinding.FragmentPilihanJalurDialogBindingImpl;
import id.siap.ppdb.databinding.FragmentSpinnerCariDaerahBindingImpl;
import id.siap.ppdb.databinding.ItemListBeritaHorizontalBindingImpl;
import id.siap.ppdb.databinding.ItemListBeritaVerticalBindingImpl;
import id.siap.ppdb.databinding.ItemListDaftarUnduhanBindingImpl;
import id.siap.ppdb.databinding.ItemListHasilSeleksiBindingImpl;
import id.siap.ppdb.databinding.ItemListInfoSeleksiBindingImpl;
import id.siap.ppdb.databinding.ItemListJadwalBindingImpl;
import id.siap.ppdb.databinding.ItemListJalurBindingImpl;
import id.siap.ppdb.databinding.ItemListJuknisBindingImpl;
import id.siap.ppdb.databinding.ItemListKompetensiBindingImpl;
import id.siap.ppdb.databinding.ItemListKuotaBindingImpl;
import id.siap.ppdb.databinding.ItemListLokasiBindingImpl;
import id.siap.ppdb.databinding.ItemListPencarianPesertaBindingImpl;
import id.siap.ppdb.databinding.ItemListPesanBindingImpl;
import id.siap.ppdb.databinding.ItemListPesertaBindingImpl;
import id.siap.ppdb.databinding.ItemListPilihKotaBindingImpl;
import id.siap.ppdb.databinding.ItemListPilihanJalurBindingImpl;
import id.siap.ppdb.databinding.ItemListPilihanJenjangBindingImpl;
import id.siap.ppdb.databinding.ItemListSekolahBindingImpl;
import id.siap.ppdb.databinding.ItemListStatistikBindingImpl;
import id.siap.ppdb.databinding.ItemListStatistikKompetensiBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app, and the tag its root carries, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 38 in alphabetical order of layout name. None is 0,
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not a
   * layout of this mapper". A new constant must stay positive and distinct from the others.
   */
  private static final int LAYOUT_ACTIVITYATURAN = 1;

  private static final int LAYOUT_ACTIVITYBERITA = 2;

  private static final int LAYOUT_ACTIVITYCREATEPESAN = 3;

  private static final int LAYOUT_ACTIVITYDAFTARSEKOLAH = 4;

  private static final int LAYOUT_ACTIVITYDETAILBERITA = 5;

  private static final int LAYOUT_ACTIVITYJADWALPENDAFTARAN = 6;

  private static final int LAYOUT_ACTIVITYKUOTA = 7;

  private static final int LAYOUT_ACTIVITYLANGGANAN = 8;

  private static final int LAYOUT_ACTIVITYLOKASI = 9;

  private static final int LAYOUT_ACTIVITYPESAN = 10;

  private static final int LAYOUT_ACTIVITYPILIHJALUR = 11;

  private static final int LAYOUT_ACTIVITYSTATISTIK = 12;

  /**
   * The numbers only have to match between the lookup table and the switch cases. Their
   * alphabetical order (activity, then dialog, fragment, item_list) is a convention, and no lookup
   * depends on it.
   */
  private static final int LAYOUT_DIALOGLOADING = 13;

  private static final int LAYOUT_FRAGMENTDETAILDATASISWA = 14;

  private static final int LAYOUT_FRAGMENTPENCARIANDIALOG = 15;

  private static final int LAYOUT_FRAGMENTPILIHANJALUR = 16;

  private static final int LAYOUT_FRAGMENTPILIHANJALURDIALOG = 17;

  private static final int LAYOUT_FRAGMENTSPINNERCARIDAERAH = 18;

  private static final int LAYOUT_ITEMLISTBERITAHORIZONTAL = 19;

  private static final int LAYOUT_ITEMLISTBERITAVERTICAL = 20;

  private static final int LAYOUT_ITEMLISTDAFTARUNDUHAN = 21;

  private static final int LAYOUT_ITEMLISTHASILSELEKSI = 22;

  private static final int LAYOUT_ITEMLISTINFOSELEKSI = 23;

  private static final int LAYOUT_ITEMLISTJADWAL = 24;

  private static final int LAYOUT_ITEMLISTJALUR = 25;

  private static final int LAYOUT_ITEMLISTJUKNIS = 26;

  private static final int LAYOUT_ITEMLISTKOMPETENSI = 27;

  private static final int LAYOUT_ITEMLISTKUOTA = 28;

  private static final int LAYOUT_ITEMLISTLOKASI = 29;

  private static final int LAYOUT_ITEMLISTPENCARIANPESERTA = 30;

  private static final int LAYOUT_ITEMLISTPESAN = 31;

  private static final int LAYOUT_ITEMLISTPESERTA = 32;

  private static final int LAYOUT_ITEMLISTPILIHKOTA = 33;

  private static final int LAYOUT_ITEMLISTPILIHANJALUR = 34;

  private static final int LAYOUT_ITEMLISTPILIHANJENJANG = 35;

  private static final int LAYOUT_ITEMLISTSEKOLAH = 36;

  private static final int LAYOUT_ITEMLISTSTATISTIK = 37;

  /**
   * Adding a layout means changing four places together: a constant here, a put into
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
   * InnerLayoutIdLookup. If the first put is missing, getDataBinder returns null for that layout
   * without any error.
   */
  private static final int LAYOUT_ITEMLISTSTATISTIKKOMPETENSI = 38;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 38
   * equals the number of puts in the static block, so filling the table should not need to grow
   * it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Runs once, when the class is initialised, so the table is full before any getDataBinder call
    // reads it. For example, R.layout.activity_aturan is stored with value 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.activity_aturan, LAYOUT_ACTIVITYATURAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.activity_berita, LAYOUT_ACTIVITYBERITA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.activity_create_pesan, LAYOUT_ACTIVITYCREATEPESAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.activity_daftar_sekolah, LAYOUT_ACTIVITYDAFTARSEKOLAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.activity_detail_berita, LAYOUT_ACTIVITYDETAILBERITA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.activity_jadwal_pendaftaran, LAYOUT_ACTIVITYJADWALPENDAFTARAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.activity_kuota, LAYOUT_ACTIVITYKUOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.activity_langganan, LAYOUT_ACTIVITYLANGGANAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.activity_lokasi, LAYOUT_ACTIVITYLOKASI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.activity_pesan, LAYOUT_ACTIVITYPESAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.activity_pilih_jalur, LAYOUT_ACTIVITYPILIHJALUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.activity_statistik, LAYOUT_ACTIVITYSTATISTIK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.fragment_detail_data_siswa, LAYOUT_FRAGMENTDETAILDATASISWA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.fragment_pencarian_dialog, LAYOUT_FRAGMENTPENCARIANDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.fragment_pilihan_jalur, LAYOUT_FRAGMENTPILIHANJALUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.fragment_pilihan_jalur_dialog, LAYOUT_FRAGMENTPILIHANJALURDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.fragment_spinner_cari_daerah, LAYOUT_FRAGMENTSPINNERCARIDAERAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_berita_horizontal, LAYOUT_ITEMLISTBERITAHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_berita_vertical, LAYOUT_ITEMLISTBERITAVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_daftar_unduhan, LAYOUT_ITEMLISTDAFTARUNDUHAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_hasil_seleksi, LAYOUT_ITEMLISTHASILSELEKSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_info_seleksi, LAYOUT_ITEMLISTINFOSELEKSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_jadwal, LAYOUT_ITEMLISTJADWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_jalur, LAYOUT_ITEMLISTJALUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_juknis, LAYOUT_ITEMLISTJUKNIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_kompetensi, LAYOUT_ITEMLISTKOMPETENSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_kuota, LAYOUT_ITEMLISTKUOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_lokasi, LAYOUT_ITEMLISTLOKASI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_pencarian_peserta, LAYOUT_ITEMLISTPENCARIANPESERTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_pesan, LAYOUT_ITEMLISTPESAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_peserta, LAYOUT_ITEMLISTPESERTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_pilih_kota, LAYOUT_ITEMLISTPILIHKOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_pilihan_jalur, LAYOUT_ITEMLISTPILIHANJALUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_pilihan_jenjang, LAYOUT_ITEMLISTPILIHANJENJANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_sekolah, LAYOUT_ITEMLISTSEKOLAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_statistik, LAYOUT_ITEMLISTSTATISTIK);
    // This is the last of the 38 puts. Any layout left out here reads back as 0 and gets no
    // binding from this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(id.siap.ppdb.R.layout.item_list_statistik_kompetensi, LAYOUT_ITEMLISTSTATISTIKKOMPETENSI);
  }

  /**
   * Builds the binding for a layout whose inflated root is view. It returns null when layoutId is
   * not one of this app's binding layouts, which lets a merged mapper ask its other mappers. It
   * throws when the layout is known but the root's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the global resource id into the local switch number. An unknown id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This guard is what separates this app's layouts from the rest. Without it, a foreign layout
    // would reach the tag check and throw instead of returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every binding layout's root must carry a tag, and a null tag can never match a case below.
      // The check fails early here with a clear message rather than falling through to a
      // case-specific exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string that belongs to its own layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYATURAN: {
          // The tag is "layout/" plus the layout name plus "_0". Calling equals on the literal
          // means a tag that is not a String simply gives false and ends in the exception below,
          // rather than failing some other way.
          if ("layout/activity_aturan_0".equals(tag)) {
            return new ActivityAturanBindingImpl(component, view);
          }
          // The exception message includes the tag that was actually received. This shows which
          // layout's root was passed under the wrong layout id.
          throw new IllegalArgumentException("The tag for activity_aturan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBERITA: {
          if ("layout/activity_berita_0".equals(tag)) {
            return new ActivityBeritaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_berita is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPESAN: {
          if ("layout/activity_create_pesan_0".equals(tag)) {
            return new ActivityCreatePesanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_pesan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAFTARSEKOLAH: {
          if ("layout/activity_daftar_sekolah_0".equals(tag)) {
            return new ActivityDaftarSekolahBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daftar_sekolah is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILBERITA: {
          if ("layout/activity_detail_berita_0".equals(tag)) {
            return new ActivityDetailBeritaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_berita is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJADWALPENDAFTARAN: {
          if ("layout/activity_jadwal_pendaftaran_0".equals(tag)) {
            return new ActivityJadwalPendaftaranBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jadwal_pendaftaran is invalid. Received: " + tag);
        }
        // Worked case: R.layout.activity_kuota maps to local 7, which lands here. The tag
        // "layout/activity_kuota_0" then yields an ActivityKuotaBindingImpl. Any other tag throws,
        // naming activity_kuota.
        case  LAYOUT_ACTIVITYKUOTA: {
          if ("layout/activity_kuota_0".equals(tag)) {
            return new ActivityKuotaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kuota is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGGANAN: {
          if ("layout/activity_langganan_0".equals(tag)) {
            return new ActivityLanggananBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_langganan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOKASI: {
          if ("layout/activity_lokasi_0".equals(tag)) {
            return new ActivityLokasiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lokasi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPESAN: {
          if ("layout/activity_pesan_0".equals(tag)) {
            return new ActivityPesanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pesan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPILIHJALUR: {
          if ("layout/activity_pilih_jalur_0".equals(tag)) {
            return new ActivityPilihJalurBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pilih_jalur is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTIK: {
          if ("layout/activity_statistik_0".equals(tag)) {
            return new ActivityStatistikBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistik is invalid. Received: " + tag);
        }
        // dialog_loading is the only dialog layout in the table, and it follows the same pattern
        // as the activity cases.
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILDATASISWA: {
          if ("layout/fragment_detail_data_siswa_0".equals(tag)) {
            return new FragmentDetailDataSiswaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_data_siswa is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENCARIANDIALOG: {
          if ("layout/fragment_pencarian_dialog_0".equals(tag)) {
            return new FragmentPencarianDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pencarian_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPILIHANJALUR: {
          if ("layout/fragment_pilihan_jalur_0".equals(tag)) {
            return new FragmentPilihanJalurBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pilihan_jalur is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPILIHANJALURDIALOG: {
          if ("layout/fragment_pilihan_jalur_dialog_0".equals(tag)) {
            return new FragmentPilihanJalurDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pilihan_jalur_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPINNERCARIDAERAH: {
          if ("layout/fragment_spinner_cari_daerah_0".equals(tag)) {
            return new FragmentSpinnerCariDaerahBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spinner_cari_daerah is invalid. Received: " + tag);
        }
        // From here on, the cases cover the list-item layouts (local numbers 19 to 38). Each case
        // pairs an item_list_* layout with its own tag and binding class.
        case  LAYOUT_ITEMLISTBERITAHORIZONTAL: {
          if ("layout/item_list_berita_horizontal_0".equals(tag)) {
            return new ItemListBeritaHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_berita_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTBERITAVERTICAL: {
          if ("layout/item_list_berita_vertical_0".equals(tag)) {
            return new ItemListBeritaVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_berita_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDAFTARUNDUHAN: {
          if ("layout/item_list_daftar_unduhan_0".equals(tag)) {
            return new ItemListDaftarUnduhanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_daftar_unduhan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHASILSELEKSI: {
          if ("layout/item_list_hasil_seleksi_0".equals(tag)) {
            return new ItemListHasilSeleksiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_hasil_seleksi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTINFOSELEKSI: {
          if ("layout/item_list_info_seleksi_0".equals(tag)) {
            return new ItemListInfoSeleksiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_info_seleksi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTJADWAL: {
          if ("layout/item_list_jadwal_0".equals(tag)) {
            return new ItemListJadwalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_jadwal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTJALUR: {
          if ("layout/item_list_jalur_0".equals(tag)) {
            return new ItemListJalurBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_jalur is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTJUKNIS: {
          if ("layout/item_list_juknis_0".equals(tag)) {
            return new ItemListJuknisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_juknis is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTKOMPETENSI: {
          if ("layout/item_list_kompetensi_0".equals(tag)) {
            return new ItemListKompetensiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_kompetensi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTKUOTA: {
          if ("layout/item_list_kuota_0".equals(tag)) {
            return new ItemListKuotaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_kuota is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTLOKASI: {
          if ("layout/item_list_lokasi_0".equals(tag)) {
            return new ItemListLokasiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_lokasi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTPENCARIANPESERTA: {
          if ("layout/item_list_pencarian_peserta_0".equals(tag)) {
            return new ItemListPencarianPesertaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_pencarian_peserta is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTPESAN: {
          if ("layout/item_list_pesan_0".equals(tag)) {
            return new ItemListPesanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_pesan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTPESERTA: {
          if ("layout/item_list_peserta_0".equals(tag)) {
            return new ItemListPesertaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_peserta is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTPILIHKOTA: {
          if ("layout/item_list_pilih_kota_0".equals(tag)) {
            return new ItemListPilihKotaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_pilih_kota is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTPILIHANJALUR: {
          if ("layout/item_list_pilihan_jalur_0".equals(tag)) {
            return new ItemListPilihanJalurBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_pilihan_jalur is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTPILIHANJENJANG: {
          if ("layout/item_list_pilihan_jenjang_0".equals(tag)) {
            return new ItemListPilihanJenjangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_pilihan_jenjang is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEKOLAH: {
          if ("layout/item_list_sekolah_0".equals(tag)) {
            return new ItemListSekolahBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_sekolah is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSTATISTIK: {
          if ("layout/item_list_statistik_0".equals(tag)) {
            return new ItemListStatistikBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_statistik is invalid. Received: " + tag);
        }
        // This is the last case, local number 38, the highest value in INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_ITEMLISTSTATISTIKKOMPETENSI: {
          if ("layout/item_list_statistik_kompetensi_0".equals(tag)) {
            return new ItemListStatistikKompetensiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_statistik_kompetensi is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the lookup gave 0, because every case inside the switch
    // either returns or throws.
    return null;
  }

  /**
   * This overload handles a layout inflated as several root views; views[0] stands for the layout
   * and supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to read a tag from, so it is treated like an unknown
    // layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. For a known layout, a null tag still throws, as in
      // the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every known layout with a non-null tag falls through to null.
      // No layout here gets a binding through the multi-root path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Resolves a root tag such as "layout/item_list_jadwal_0" back to R.layout.item_list_jadwal. It
   * returns 0 for a null tag or any tag not in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap gives null for an unknown tag. That null is checked before unboxing, because
    // unboxing it directly would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, for example 11 gives "kuota". SparseArray.get returns
   * null for ids with no entry, such as 14 or anything above 18.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. Its single entry is the adapters library's mapper,
   * which is asked about layouts that return null here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class is initialised only on its first use, when convertBrIdToString is first
   * called. Mappers that never convert an id never fill this table.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // The ids and names mirror the BR constants exactly. A change to BR has to be copied here,
      // or the conversion returns a stale name or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "berita");
      sKeys.put(2, "dataSiswa");
      sKeys.put(3, "file");
      sKeys.put(4, "item");
      sKeys.put(5, "jadwal");
      sKeys.put(6, "jalur");
      sKeys.put(7, "jenjang");
      sKeys.put(8, "juknis");
      sKeys.put(9, "kompetensi");
      sKeys.put(10, "kota");
      sKeys.put(11, "kuota");
      sKeys.put(12, "lokasi");
      sKeys.put(13, "pesan");
      // 14 is skipped, as in BR, so a lookup of 14 returns null.
      sKeys.put(15, "peserta");
      sKeys.put(16, "sekolah");
      sKeys.put(17, "statistik");
      sKeys.put(18, "text");
    }
  }

  /**
   * This holder is likewise filled on first use, by getLayoutId. It holds the inverse of the tag
   * checks in getDataBinder, with 38 entries, one for each layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key must be exactly the string that getDataBinder's case compares against. Otherwise
      // getLayoutId and getDataBinder would disagree about the same root.
      sKeys.put("layout/activity_aturan_0", id.siap.ppdb.R.layout.activity_aturan);
      sKeys.put("layout/activity_berita_0", id.siap.ppdb.R.layout.activity_berita);
      sKeys.put("layout/activity_create_pesan_0", id.siap.ppdb.R.layout.activity_create_pesan);
      sKeys.put("layout/activity_daftar_sekolah_0", id.siap.ppdb.R.layout.activity_daftar_sekolah);
      sKeys.put("layout/activity_detail_berita_0", id.siap.ppdb.R.layout.activity_detail_berita);
      sKeys.put("layout/activity_jadwal_pendaftaran_0", id.siap.ppdb.R.layout.activity_jadwal_pendaftaran);
      sKeys.put("layout/activity_kuota_0", id.siap.ppdb.R.layout.activity_kuota);
      sKeys.put("layout/activity_langganan_0", id.siap.ppdb.R.layout.activity_langganan);
      sKeys.put("layout/activity_lokasi_0", id.siap.ppdb.R.layout.activity_lokasi);
      sKeys.put("layout/activity_pesan_0", id.siap.ppdb.R.layout.activity_pesan);
      sKeys.put("layout/activity_pilih_jalur_0", id.siap.ppdb.R.layout.activity_pilih_jalur);
      sKeys.put("layout/activity_statistik_0", id.siap.ppdb.R.layout.activity_statistik);
      sKeys.put("layout/dialog_loading_0", id.siap.ppdb.R.layout.dialog_loading);
      sKeys.put("layout/fragment_detail_data_siswa_0", id.siap.ppdb.R.layout.fragment_detail_data_siswa);
      sKeys.put("layout/fragment_pencarian_dialog_0", id.siap.ppdb.R.layout.fragment_pencarian_dialog);
      sKeys.put("layout/fragment_pilihan_jalur_0", id.siap.ppdb.R.layout.fragment_pilihan_jalur);
      sKeys.put("layout/fragment_pilihan_jalur_dialog_0", id.siap.ppdb.R.layout.fragment_pilihan_jalur_dialog);
      sKeys.put("layout/fragment_spinner_cari_daerah_0", id.siap.ppdb.R.layout.fragment_spinner_cari_daerah);
      sKeys.put("layout/item_list_berita_horizontal_0", id.siap.ppdb.R.layout.item_list_berita_horizontal);
      sKeys.put("layout/item_list_berita_vertical_0", id.siap.ppdb.R.layout.item_list_berita_vertical);
      sKeys.put("layout/item_list_daftar_unduhan_0", id.siap.ppdb.R.layout.item_list_daftar_unduhan);
      sKeys.put("layout/item_list_hasil_seleksi_0", id.siap.ppdb.R.layout.item_list_hasil_seleksi);
      sKeys.put("layout/item_list_info_seleksi_0", id.siap.ppdb.R.layout.item_list_info_seleksi);
      sKeys.put("layout/item_list_jadwal_0", id.siap.ppdb.R.layout.item_list_jadwal);
      sKeys.put("layout/item_list_jalur_0", id.siap.ppdb.R.layout.item_list_jalur);
      sKeys.put("layout/item_list_juknis_0", id.siap.ppdb.R.layout.item_list_juknis);
      sKeys.put("layout/item_list_kompetensi_0", id.siap.ppdb.R.layout.item_list_kompetensi);
      sKeys.put("layout/item_list_kuota_0", id.siap.ppdb.R.layout.item_list_kuota);
      sKeys.put("layout/item_list_lokasi_0", id.siap.ppdb.R.layout.item_list_lokasi);
      sKeys.put("layout/item_list_pencarian_peserta_0", id.siap.ppdb.R.layout.item_list_pencarian_peserta);
      sKeys.put("layout/item_list_pesan_0", id.siap.ppdb.R.layout.item_list_pesan);
      sKeys.put("layout/item_list_peserta_0", id.siap.ppdb.R.layout.item_list_peserta);
      sKeys.put("layout/item_list_pilih_kota_0", id.siap.ppdb.R.layout.item_list_pilih_kota);
      sKeys.put("layout/item_list_pilihan_jalur_0", id.siap.ppdb.R.layout.item_list_pilihan_jalur);
      sKeys.put("layout/item_list_pilihan_jenjang_0", id.siap.ppdb.R.layout.item_list_pilihan_jenjang);
      sKeys.put("layout/item_list_sekolah_0", id.siap.ppdb.R.layout.item_list_sekolah);
      sKeys.put("layout/item_list_statistik_0", id.siap.ppdb.R.layout.item_list_statistik);
      // This is the last of the 38 entries, matching the last switch case and the last put into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_list_statistik_kompetensi_0", id.siap.ppdb.R.layout.item_list_statistik_kompetensi);
    }
  }
}
