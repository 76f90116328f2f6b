/*
 * Lists the news for the selected city, level and track. Each onStart builds a JSON URL from the
 * "ppdb" preferences and runs a BeritaTask with this fragment as its BeritaInterface callback. If
 * no city id is stored, it shows KotaJenjangHelper's dialog instead, and that dialog's callback
 * re-reads the preferences and tries the load again. A non-empty result fills the ListView, an
 * empty one shows a "not available" panel, and a download or parsing failure shows either the
 * retry panel or an alert over the old list. The filter button saves the current level, track,
 * stage and list before opening JenjangJalurHelper's dialog, so the failure handlers can put the
 * earlier selection back.
 */
package id.siap.ppdb.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import id.siap.ppdb.R;
import id.siap.ppdb.adapter.BeritaAdapter;
import id.siap.ppdb.base.KotaJenjang;
import id.siap.ppdb.base.infoppdb.BeritaPPDB;
import id.siap.ppdb.helper.JenjangJalurHelper;
import id.siap.ppdb.helper.KotaJenjangHelper;
import id.siap.ppdb.interfaces.BeritaInterface;
import id.siap.ppdb.interfaces.JenjangJalurInterface;
import id.siap.ppdb.interfaces.KotaJenjangInterface;
import id.siap.ppdb.task.BeritaTask;

import java.util.ArrayList;
import java.util.Locale;

public class InfoBeritaFragment extends Fragment implements View.OnClickListener, BeritaInterface, JenjangJalurInterface, KotaJenjangInterface{
    /**
     * Only appears in the text of the parsing-error alert.
     */
    private String titlePage = "Berita";

    private String kotaSelected;
    private String jenjangSelected;
    private String idKotaSelected;
    private String jalur;
    private String idTahap;

    /**
     * Snapshot taken when the filter button is pressed. It stays null until then, so before any
     * filter use the failure handlers restore nothing.
     */
    private String currentJalur;
    private String currentJenjang;
    private String currentTahap;

    private View layout;
    private TextView navigationText;
    private LinearLayout progressWrapper;
    private LinearLayout retry;
    private LinearLayout retryButton;
    private ListView menuListView;

    /**
     * The list that was shown when the filter was opened. onParsingError uses it to choose between
     * the not-found panel and an alert over the old list.
     */
    private  ArrayList<BeritaPPDB> listBeritaCurrent;

    BeritaTask beritaTask;
    /**
     * The last list delivered by a successful download. It is null until the first success, and
     * onDownloadFailed treats null as "nothing to fall back on".
     */
    private ArrayList<BeritaPPDB> listBerita;

    public static InfoBeritaFragment newInstance() {
        InfoBeritaFragment fragment = new InfoBeritaFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_list_berita, null);

        navigationText = layout.findViewById(R.id.infoBeritaNavigationText);
        menuListView = layout.findViewById(R.id.InfoBeritaListView);

        progressWrapper = layout.findViewById(R.id.wrapperBeritaProgress);
        retry = layout.findViewById(R.id.wrapperBeritaRetry);
        retryButton = layout.findViewById(R.id.retryBeritaButton);

        // All three panels start hidden. The progress panel appears in showProgressDialog, and a
        // result or failure callback then swaps it for the list or the retry panel.
        progressWrapper.setVisibility(View.GONE);
        menuListView.setVisibility(View.GONE);
        retry.setVisibility(View.GONE);

        retryButton.setOnClickListener(this);
        // Loads the preference fields that buildInfoBeritaList in onStart uses to build the URL
        // and choose its branch.
        getPreferences();
        setNavigation();

        navigationText.setSelected(true);

        // LANGSUNG TAMPIL DI LAYAR 1 DEFAULT nya 5 line.
        navigationText.setSelected(true);
        navigationText.setTypeface(null, Typeface.BOLD);
        navigationText.setSingleLine();
        navigationText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        navigationText.setHorizontallyScrolling(true);

        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart also runs when the user comes back from the detail screen through the back
        // stack, so the list is downloaded again each time it becomes visible.
        buildInfoBeritaList();
    }

    private void buildInfoBeritaList () {
        String url = "http://"+idKotaSelected+".ppdb-online.example/berita/"+jenjangSelected+"-"+jalur+".json";
        Log.d("BERITA", url);

        // An empty city id means no city has been chosen yet. The dialog's onKotaJenjangSelected
        // callback re-reads the preferences and calls this method again.
        if("".equals(idKotaSelected)) {
            SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
            KotaJenjangHelper helper = new KotaJenjangHelper(getContext(), pref, getFragmentManager(), this);
            helper.showDialog();
        } else {
            // A new task is created for each load, with this fragment receiving its progress,
            // result and failure callbacks.
            beritaTask = new BeritaTask(this, getActivity());
            beritaTask.execute(url);
        }
    }

    // ALERT PROGRES DIALOG
    @Override
    public void showProgressDialog() {
        progressWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDownloadFailed() {
        // The cached "BeritaJSON" preference is only checked for emptiness here.
        String cekJson = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE).getString("BeritaJSON", "");

        // With no list ever loaded, or no cached JSON, only the retry panel can be shown.
        // Otherwise the old list stays on screen and an alert explains the connection problem.
        if(listBerita == null || cekJson.equals("")) {
            progressWrapper.setVisibility(View.GONE);
            retry.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.VISIBLE);
        } else {
            progressWrapper.setVisibility(View.GONE);
            menuListView.setVisibility(View.VISIBLE);

            String alertText = "Pastikan device Anda terhubung dengan Internet.";
            AlertDialogFragment alert = new AlertDialogFragment();
            alert.setDialogText(alertText, "Koneksi Internet Bermasalah");
            alert.show(getFragmentManager(), "InternetError");

            // Non-null only after the filter was used. The saved level, track and stage go back
            // into the fields and the preferences, so a failed filter change falls back to the
            // previous selection.
            if (currentJenjang != null) {
                jenjangSelected = currentJenjang;
                jalur = currentJalur;
                idTahap = currentTahap;

                SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
                pref.edit().putString("jenjang", jenjangSelected).commit();
                pref.edit().putString("jalur", jalur).commit();
                pref.edit().putString("tahap", idTahap).commit();

                // listBerita is non-null here because of the check above. An empty list shows the
                // not-available panel; otherwise setNavigation re-reads the restored preferences
                // into the breadcrumb.
                if(listBerita.size() == 0) {
                    showNotification("NotAvailable");
                } else {
                    setNavigation();
                }
            }
        }
    }

    @Override
    public void onParsingError(ArrayList<BeritaPPDB> listBerita) {
        // Decides from the list saved when the filter was opened. With no list or an empty one,
        // the not-found panel appears; otherwise the old list stays visible behind an alert.
        if (listBeritaCurrent == null || listBeritaCurrent.size() == 0) {
            showNotification("NotFound");
        } else {
            progressWrapper.setVisibility(View.GONE);
            menuListView.setVisibility(View.VISIBLE);

            String alertText = "Pada halaman " + titlePage + " data Jenjang " + jenjangSelected + " di " + kotaSelected + " tidak ditemukan";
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
            // setNavigation re-reads the preferences, so the breadcrumb shows the restored
            // selection rather than the one that failed.
            setNavigation();
        }
    }
    // END ALERT PROGRESS DIALOG

    // WHEN GET ALAMAT BERHASIL DAPAT (DARI INTERFACE)
    @Override
    public void onRetrievingAlamatComplete(String result) {
        Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRetrievingAlamatComplete(ArrayList<BeritaPPDB> listBerita) {
        // Kept so that a later failure and the next filter snapshot can refer to it. The size()
        // call below expects a non-null list.
        this.listBerita = listBerita;

        if(listBerita.size() == 0) {
            showNotification("NotAvailable");
        } else {
            showListMenu(listBerita);
        }
    }
    // END WHEN GET ALAMAT BERHASIL

    // TAMPILAN LIST BERITA
    private void showListMenu(ArrayList<BeritaPPDB> listBerita) {
        // A null list leaves the screen unchanged, with the progress panel still showing if it was
        // visible.
        if(listBerita != null) {
            BeritaAdapter adapter;
            setNavigation();
            progressWrapper.setVisibility(View.GONE);
            menuListView.setVisibility(View.VISIBLE);
            // This fragment is handed to the adapter as its callback, alongside the list to
            // display.
            adapter = new BeritaAdapter(getActivity(), listBerita, this);
            menuListView.setAdapter(adapter);
        }
    }
    // END TAMPILAN LIST BERITA

    // TAMPILAN JIKA jsonArray == 0 dan TIDAK ADA DATA
    private void showNotification(String kode) {
        String pesan;
        String judul;

        // The breadcrumb is refreshed from the preferences before the message text is built from
        // kotaSelected and jenjangSelected.
        setNavigation();
        progressWrapper.setVisibility(View.GONE);
        retry.setVisibility(View.VISIBLE);

        TextView title = layout.findViewById(R.id.judulBeritaRetry);
        TextView desc = layout.findViewById(R.id.textBeritaRetry);
        // The retry button is hidden here, so these empty or missing messages offer no retry from
        // this panel; a failed download shows it again.
        retryButton.setVisibility(View.GONE);

        if(kode.equals("NotAvailable")) {
            judul = "Berita Belum Tersedia";
            title.setText(judul);

            // The level is upper-cased with the default locale here, while setNavigation uses
            // Locale.US. For example, "smp" becomes "SMP".
            pesan = "Belum ada berita / pengumuman PPDB "+kotaSelected+" Jenjang "+jenjangSelected.toUpperCase();

            desc.setText(pesan);
        } else if(kode.equals("NotFound")) {
            judul = "Berita Tidak Ditemukan";
            title.setText(judul);

            pesan = "Data berita / pengumuman PPDB "+kotaSelected+" Jenjang "+jenjangSelected.toUpperCase()+" tidak ditemukan.";

            desc.setText(pesan);
        }
    }
    // TAMPILAN JIKA jsonArray == 0 DAN TIDAK ADA DATA

    @Override
    public void showDetailBerita(BeritaPPDB beritaItem) {
        InfoBeritaDetailFragment infoBeritaDetailFragment;
        // The detail screen replaces this one on the back stack, so Back returns here and onStart
        // downloads the list again.
        infoBeritaDetailFragment = InfoBeritaDetailFragment.newInstance(beritaItem);

        getFragmentManager().beginTransaction()
                .replace(R.id.container, infoBeritaDetailFragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack("infoBeritaDetailFragment")
                .commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retryBeritaButton:
                // Hides the retry panel and reloads using the current fields, without reading the
                // preferences again first.
                retry.setVisibility(View.GONE);
                buildInfoBeritaList();
                break;

            case R.id.mainButtonBack:
                getActivity().getSupportFragmentManager().popBackStack();
                break;

            case R.id.mainButtonFilter:
                retry.setVisibility(View.GONE);

                // Saves the current selection and list before the dialog can change them, so the
                // failure handlers can restore both.
                currentJenjang = jenjangSelected;
                listBeritaCurrent = listBerita;
                currentJalur = jalur;
                currentTahap = idTahap;

                SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
                FragmentManager fm = getFragmentManager();
                JenjangJalurHelper jenjangJalurHelper;
                // The helper calls onJenjangJalurSelected on this fragment when a level is chosen.
                jenjangJalurHelper = new JenjangJalurHelper(pref, fm, this);
                jenjangJalurHelper.showDialog();
                break;
        }
    }

    /**
     * Calls getPreferences first, so every field it shows is overwritten from storage. Unlike the
     * detail screen's breadcrumb, this one has no "BERITA" suffix.
     */
    private void setNavigation() {
        String infoTitle;
        getPreferences();

        infoTitle = kotaSelected.replace("Kabupaten", "Kab.");
        infoTitle = infoTitle + " / " + jenjangSelected + " / " + jalur;
        infoTitle = infoTitle.toUpperCase(Locale.US);
        navigationText.setText(infoTitle);
    }

    private void getPreferences() {
        SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
        // Each key defaults to "", so these fields are never null after this call. The empty city
        // id is what buildInfoBeritaList checks for.
        kotaSelected = pref.getString("kota", "");
        jenjangSelected = pref.getString("jenjang", "");
        idKotaSelected = pref.getString("id_kota", "");
        jalur = pref.getString("jalur", "");
        idTahap = pref.getString("tahap", "");
    }

    // WHEN SELECT JENJANG
    @Override
    public void onJenjangJalurSelected(KotaJenjang kotaJenjang) {
        jenjangSelected = kotaJenjang.jenjang.jenjang;
        setNavigation();

        SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
        pref.edit().putString("jenjang", jenjangSelected).commit();

        // Reloads using the current fields. If the load fails, the handlers restore the snapshot
        // taken when the filter button was pressed.
        buildInfoBeritaList();
    }
    // END WHEN SELECT JENJANG

    @Override
    public void onKotaJenjangSelected(KotaJenjang kotaJenjang) {
        // Re-reads the preferences so the chosen city reaches idKotaSelected before the reload. If
        // it is still empty, buildInfoBeritaList shows the dialog again.
        getPreferences();
        buildInfoBeritaList();
    }
}
