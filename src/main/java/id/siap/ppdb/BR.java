package id.siap.ppdb;

/**
 * Variable ids of the app's data-binding layouts, numbered alphabetically from _all. 14 belongs to
 * a variable that no present layout uses, so it stays unnamed.
 */
public class BR {
  /**
   * 0 stands for every variable at once, which is why real variables start at 1.
   */
  public static final int _all = 0;

  public static final int berita = 1;

  public static final int dataSiswa = 2;

  public static final int file = 3;

  public static final int item = 4;

  public static final int jadwal = 5;

  public static final int jalur = 6;

  public static final int jenjang = 7;

  public static final int juknis = 8;

  public static final int kompetensi = 9;

  public static final int kota = 10;

  public static final int kuota = 11;

  public static final int lokasi = 12;

  public static final int pesan = 13;

  /**
   * There is no 14 here. These numbers must stay equal to the keys in InnerBrLookup of the app's
   * DataBinderMapperImpl.
   */
  public static final int peserta = 15;

  public static final int sekolah = 16;

  public static final int statistik = 17;

  public static final int text = 18;
}
