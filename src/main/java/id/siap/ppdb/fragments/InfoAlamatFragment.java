/*
 * Downloads and lists school addresses for the city, level, route and stage saved in the "ppdb"
 * preferences. AlamatSekolahTask reports back through the InfoSekolahAlamatInterface methods:
 * showProgressDialog, then onRetrievingAlamatComplete, onDownloadFailed or onParsingError. A
 * successful list is sorted by name, shown with a type-to-filter box, and a row opens
 * InfoAlamatDetailFragment through showAlamatDetailFragment. The filter button saves the current
 * selection before opening a level dialog; if loading for the new level then fails and an earlier
 * list exists, that selection is written back to both the fields and the preferences.
 */
package id.siap.ppdb.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.adapter.SekolahAlamatAdapter;
import id.siap.ppdb.base.KotaJenjang;
import id.siap.ppdb.base.SekolahPPDB;
import id.siap.ppdb.helper.JenjangJalurHelper;
import id.siap.ppdb.interfaces.InfoAlamatDetailInterface;
import id.siap.ppdb.interfaces.InfoSekolahAlamatInterface;
import id.siap.ppdb.interfaces.JenjangJalurInterface;
import id.siap.ppdb.task.AlamatSekolahTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class InfoAlamatFragment extends Fragment
    implements InfoSekolahAlamatInterface, InfoAlamatDetailInterface, View.OnClickListener,
    JenjangJalurInterface {
  private TextView kotaJenjangText;

  // Mengatur taks/tugas
  private AlamatSekolahTask sekolahTask;
  /**
   * Only used inside the not-found alert text.
   */
  private String titlePage = "Alamat Sekolah";

  private View layout;
  private ListView menuListView;
  private EditText filterText;
  SekolahAlamatAdapter adapter;
  ArrayList<SekolahPPDB> OriginListSekolah;
  InfoAlamatDetailFragment infoAlamatDetailFragment;
  LinearLayout progressWrapper, retry, retryButton;

  // Preferences
  String idKotaSelected, kotaSelected;
  String jenjangSelected, jalur, idTahap;
  /**
   * Snapshot of the selection taken when the filter button is pressed; these stay null until the
   * first press, which is how the failure handlers know whether there is anything to restore.
   */
  String currentJenjang, currentJalur, currentTahap;

  // Array List
  ArrayList<SekolahPPDB> listSekolah, listSekolahCurrent;

  public static InfoAlamatFragment newInstance() {
    InfoAlamatFragment fragment = new InfoAlamatFragment();
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRetainInstance(true);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    layout = inflater.inflate(R.layout.fragment_info, null);
    kotaJenjangText = layout.findViewById(R.id.fragmentInfoKotaJenjangText);
    filterText = layout.findViewById(R.id.filterText);
    filterText.setHint("Ketikkan nama sekolah");

    progressWrapper = layout.findViewById(R.id.wrapperProgress);
    retry = layout.findViewById(R.id.wrapperRetry);
    menuListView = layout.findViewById(R.id.fragmentInfoListView);
    retryButton = layout.findViewById(R.id.retryButton);
    // Sembunyikan elemen didalam list view
    progressWrapper.setVisibility(View.GONE);
    menuListView.setVisibility(View.GONE);
    retry.setVisibility(View.GONE);

    retryButton.setOnClickListener(this);
    kotaJenjangText.setSelected(true);
    kotaJenjangText.setSelected(true);
    kotaJenjangText.setTypeface(null, Typeface.BOLD);
    kotaJenjangText.setSingleLine();
    kotaJenjangText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    kotaJenjangText.setHorizontallyScrolling(true);
    getPreferences();
    setNavigation();

    return layout;
  }

  /**
   * Runs on every start, including the return from the detail page, so the list is downloaded
   * again each time.
   */
  @Override public void onStart() {
    super.onStart();
    buildSekolahList();
  }

  // Task untuk mendapatkan data alamat sekolah
  public void buildSekolahList() {
    // The city id becomes the host prefix and the file name is tahap-jenjang-jalur; for example
    // tahap "1", jenjang "smp", jalur "umum" requests 1-smp-umum.json.
    String url = "http://"
        + idKotaSelected
        + ".school-info.example/sekolah/info/"
        + idTahap
        + "-"
        + jenjangSelected
        + "-"
        + jalur
        + ".json";
    Log.d("INFO ALAMAT", "url " + url);
    // A new task is made on every call, and the activity is passed in for the task's own use.
    sekolahTask = new AlamatSekolahTask(this, getActivity());
    sekolahTask.execute(url);
  }

  @Override public void showProgressDialog() {
    progressWrapper.setVisibility(View.VISIBLE); // Tampilkan animasi loading
  }

  /**
   * The retry panel appears when there is no list in memory or nothing cached under
   * "AlamatSekolahJSON"; otherwise the old list stays on screen and only an alert is shown.
   */
  @Override public void onDownloadFailed() {
    // Cek local json
    String cekJson =
        getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE).getString("AlamatSekolahJSON", "");
    if (listSekolah == null || cekJson.equals("")) {
      progressWrapper.setVisibility(View.GONE); // Sembukan animasi loading
      retry.setVisibility(View.VISIBLE);
      retryButton.setVisibility(View.VISIBLE);
    } else {
      progressWrapper.setVisibility(View.GONE); // Sembukan animasi loading
      menuListView.setVisibility(View.VISIBLE);
      // Tampilkan alert error
      String alertText = "Pastikan device anda terhubung dengan Internet.";
      AlertDialogFragment alert = new AlertDialogFragment();
      alert.setDialogText(alertText, "Koneksi Internet Bermasalah");
      alert.show(getFragmentManager(), "InternetError");

      // A filter change was in progress, so the previous level, route and stage go back into the
      // fields and the preferences, keeping the header matched to the list that is still shown.
      if (currentJenjang != null) {
        jenjangSelected = currentJenjang;
        jalur = currentJalur;
        idTahap = currentTahap;
        SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
        // Each value is committed before setNavigation runs, because setNavigation reloads every
        // field from the preferences and would otherwise show the failed selection.
        pref.edit().putString("jenjang", jenjangSelected).commit();
        pref.edit().putString("jalur", jalur).commit();
        pref.edit().putString("tahap", idTahap).commit();
        if (listSekolah.size() == 0) {
          showNotification("NotAvailable");
        } else {
          setNavigation();
        }
      }
    }
  }

  /**
   * Decides from the list snapshotted at the filter press, not from the argument: with no earlier
   * list it shows the NotFound notice, otherwise it keeps the old list, alerts, and restores the
   * earlier selection.
   */
  @Override public void onParsingError(ArrayList<SekolahPPDB> listSekolah) {
    if (listSekolahCurrent == null || listSekolahCurrent.size() == 0) {
      showNotification("NotFound");
    } else {
      progressWrapper.setVisibility(View.GONE); // Sembukan animasi loading
      menuListView.setVisibility(View.VISIBLE);
      // Alert dialog
      String alertText =
          "Pada halaman "
              + titlePage
              + " data Jenjang "
              + jenjangSelected
              + " di "
              + kotaSelected
              + " tidak ditemukan";
      AlertDialogFragment alert = new AlertDialogFragment();
      alert.setDialogText(alertText, "Informasi");
      alert.show(getFragmentManager(), "notFoundDialog");

      if (currentJenjang != null) {
        jenjangSelected = currentJenjang;
        jalur = currentJalur;
        idTahap = currentTahap;
        SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
        pref.edit().putString("jenjang", jenjangSelected).commit();
        pref.edit().putString("jalur", jalur).commit();
        pref.edit().putString("tahap", idTahap).commit();
      }
      // Rebuilds the header from the preferences that were just restored.
      setNavigation();
    }
  }

  @Override public void onRetrievingAlamatComplete(ArrayList<SekolahPPDB> listSekolah) {
    // Kept so that a later failed download can fall back to this list and to the empty-list check
    // in onDownloadFailed.
    this.listSekolah = listSekolah;
    if (listSekolah.size() == 0) {
      showNotification("NotAvailable");
    } else {
      showListMenu(listSekolah);
    }
  }

  private void showListMenu(ArrayList<SekolahPPDB> listSekolah) {
    // Urutkan list data berdasarkan sekolah berdasarkan nama sekolah
    Collections.sort(listSekolah, new Comparator<SekolahPPDB>() {
      // Sorts the given list in place, so listSekolah ends up in this order as well;
      // String.compareTo orders by character code, so upper-case names come before lower-case
      // ones.
      public int compare(SekolahPPDB lhs, SekolahPPDB rhs) {
        return lhs.nama.compareTo(rhs.nama); // Sort secara ASC
      }
    });
    if (listSekolah != null) {
      setNavigation();
      progressWrapper.setVisibility(View.GONE); // Sembukan animasi loading
      menuListView.setVisibility(View.VISIBLE);

      adapter = new SekolahAlamatAdapter(getActivity(), R.layout.item_menu_infoppdb, listSekolah,
          InfoAlamatFragment.this);
      menuListView.setAdapter(adapter);
      menuListView.setTextFilterEnabled(true);

      // Fitur cari nama sekolah
      filterText.addTextChangedListener(new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Every keystroke passes the whole text to the adapter's Filter, which decides how rows
          // are matched.
          adapter.getFilter().filter(s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      });
    }
  }

  // Set pesan error
  private void showNotification(String kode) {
    // The notice is a retry panel with its button hidden, because reloading the same selection
    // would give the same result.
    setNavigation();
    progressWrapper.setVisibility(View.GONE); // Sembukan animasi loading
    retry.setVisibility(View.VISIBLE); // Memunculkan pesan retry
    TextView title = layout.findViewById(R.id.judulRetry);
    TextView desc = layout.findViewById(R.id.textRetry);

    // Sembunyikan retry button
    retryButton.setVisibility(View.GONE);

    // Set JudulPesan dan pesan error
    if (kode.equals("NotAvailable")) {
      title.setText("Info Alamat Belum Tersedia");
      String pesan = "Data alamat sekolah untuk "
          + kotaSelected
          + " Jenjang "
          + jenjangSelected.toUpperCase()
          + " belum tersedia. Info ini akan diupdate setelah Juknis ditetapkan oleh dinas pendidikan, silakan kembali beberapa saat lagi";
      desc.setText(pesan);
    } else if (kode.equals("NotFound")) {
      title.setText("Info Alamat Tidak Ditemukan");
      String pesan = "Data alamat sekolah untuk "
          + kotaSelected
          + " Jenjang "
          + jenjangSelected.toUpperCase()
          + " tidak ditemukan.";
      desc.setText(pesan);
    }
  }

  @Override public void showAlamatDetailFragment(SekolahPPDB sekolah) {
    infoAlamatDetailFragment = InfoAlamatDetailFragment.newInstance(sekolah);
    // Added to the back stack so that pressing back on the detail page returns to this list.
    getFragmentManager().beginTransaction()
        .replace(R.id.container, infoAlamatDetailFragment)
        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        .addToBackStack("infoAlamatDetailFragment")
        .commit();
  }

  /**
   * Keys that are missing read as empty strings, and buildSekolahList puts them straight into the
   * request address.
   */
  private void getPreferences() {
    SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
    // Get Preferences
    kotaSelected = pref.getString("kota", "");
    jenjangSelected = pref.getString("jenjang", "");
    idKotaSelected = pref.getString("id_kota", "");
    jalur = pref.getString("jalur", "");
    idTahap = pref.getString("tahap", "");
  }

  public void setNavigation() {
    // Get Preferences
    getPreferences();
    String infoTitle;
    // Same header format as the detail page, for example "KAB. BANDUNG / SMP / UMUM / 1".
    infoTitle = kotaSelected.replace("Kabupaten", "Kab.");
    infoTitle = infoTitle + " / " + jenjangSelected + " / " + jalur + " / " + idTahap;
    infoTitle = infoTitle.toUpperCase(Locale.US);
    // Set layout
    kotaJenjangText.setText(infoTitle);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      // Coba ulang download data
      case R.id.retryButton:
        // The panel is hidden first so the progress view from the new task is not covered by the
        // old message.
        retry.setVisibility(View.GONE);
        buildSekolahList();
        break;

      // Kembali ke halaman asal
      case R.id.mainButtonBack:
        FragmentManager fm = getActivity().getSupportFragmentManager();
        fm.popBackStack();
        break;

      case R.id.mainButtonFilter:
        retry.setVisibility(View.GONE);
        JenjangJalurHelper jenjangJalurHelper;

        // Simpan pilihan saat ini
        currentJenjang = jenjangSelected;
        listSekolahCurrent = listSekolah;
        currentJalur = jalur;
        currentTahap = idTahap;

        // Dialog filter pengumuman
        SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
        FragmentManager fm2 = getFragmentManager();
        jenjangJalurHelper = new JenjangJalurHelper(pref, fm2, this);
        jenjangJalurHelper.showDialog();

        break;
    }
  }

  /**
   * Receives the choice from the dialog opened by the filter button; only the level is taken from
   * it, while city, route and stage keep their saved values, and the list is then downloaded
   * again.
   */
  @Override public void onJenjangJalurSelected(KotaJenjang kotaJenjang) {
    jenjangSelected = kotaJenjang.jenjang.jenjang;
    // Set layout
    setNavigation();
    // SP
    SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
    pref.edit().putString("jenjang", jenjangSelected).commit();
    // bulid new list sekolah
    buildSekolahList();
  }
}
