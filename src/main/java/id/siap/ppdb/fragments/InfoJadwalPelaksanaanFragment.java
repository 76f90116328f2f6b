/*
 * Shows the schedule list for the city, jenjang, jalur and tahap saved in the "ppdb" preferences.
 * The preferences are read into fields, a JSON URL is built from them on every onStart, and a
 * JadwalPelaksanaanTask is started with this fragment as its callback. The task's callbacks then
 * switch between the progress, list and retry panels. The filter button snapshots the current
 * choice and list, then opens a jenjang/jalur dialog. If a later load fails, that snapshot is
 * written back to preferences so the header matches the list still on screen.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.adapter.JadwalPelaksanaanAdapter;
import id.siap.ppdb.base.KotaJenjang;
import id.siap.ppdb.base.infoppdb.JadwalPelaksanaan;
import id.siap.ppdb.helper.JenjangJalurHelper;
import id.siap.ppdb.interfaces.InfoJadwalPelaksanaanDetailInterface;
import id.siap.ppdb.interfaces.InfoJadwalPelaksanaanInterface;
import id.siap.ppdb.interfaces.JenjangJalurInterface;
import id.siap.ppdb.task.JadwalPelaksanaanTask;

import java.util.ArrayList;
import java.util.Locale;

public class InfoJadwalPelaksanaanFragment extends Fragment implements View.OnClickListener,
        InfoJadwalPelaksanaanInterface, InfoJadwalPelaksanaanDetailInterface, JenjangJalurInterface{

    /**
     * listJadwal holds the latest list delivered to onRetrievingAlamatComplete. currentListJadwal
     * is the copy taken when the filter dialog opens, and onParsingError checks it to choose
     * between a full-screen notice and a dialog over the old list.
     */
    ArrayList<JadwalPelaksanaan> listJadwal;
    ArrayList<JadwalPelaksanaan> currentListJadwal;

    private TextView navigationText;
    /**
     * These fields mirror the preference keys kota, jenjang, id_kota, jalur and tahap. The
     * current* fields stay null until the filter button is pressed; after that they hold the
     * choice made before the dialog.
     */
    private String kotaSelected, jenjangSelected, idKotaSelected, jalur, currentJenjang, currentJalur,
            idTahap, currentTahap;

    LinearLayout progressWrapper, retry, retryButton;
    ListView menuListView;
    private String titlePage = "Jadwal";
    private View layout;
    JadwalPelaksanaanTask jadwalPelaksanaanTask;

    public static InfoJadwalPelaksanaanFragment newInstance() {
        InfoJadwalPelaksanaanFragment f = new InfoJadwalPelaksanaanFragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the instance is retained, lists and snapshot fields survive configuration
        // changes, while onCreateView rebuilds every view reference.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_info, null);
        navigationText  = layout.findViewById(R.id.fragmentInfoKotaJenjangText);
        progressWrapper = layout.findViewById(R.id.wrapperProgress);
        retry = layout.findViewById(R.id.wrapperRetry);
        menuListView = layout.findViewById(R.id.fragmentInfoListView);
        retryButton = layout.findViewById(R.id.retryButton);
        EditText filterText = layout.findViewById(R.id.filterText);
        // Every content panel starts hidden; the task callbacks decide which of progress, list or
        // retry becomes visible.
        filterText.setVisibility(View.GONE);
        progressWrapper.setVisibility(View.GONE);
        menuListView.setVisibility(View.GONE);
        retry.setVisibility(View.GONE);
        retryButton.setOnClickListener(this);

        navigationText.setSelected(true);
        navigationText.setSelected(true);
        navigationText.setTypeface(null, Typeface.BOLD);
        navigationText.setSingleLine();
        navigationText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        navigationText.setHorizontallyScrolling(true);
        // The selection fields must be filled before onStart builds the URL from them.
        getPreferences();
        setNavigation();
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A download starts on every onStart, so coming back from the detail fragment on the back
        // stack fetches the schedule again.
        buildJadwalPelaksanaan();
    }

    /**
     * Example: id_kota "k1", tahap "1", jenjang "smp" and jalur "2" give subdomain k1 and path
     * /jadwal/1-smp-2.json. Empty preference values leave empty segments, as in /jadwal/--.json.
     */
    private void buildJadwalPelaksanaan() {
        String url = "http://";
        url = url+ idKotaSelected;
        url = url+ ".portal-daftar.example/jadwal/";
        url = url+ idTahap;
        url = url+"-"+jenjangSelected;
        url = url+"-"+jalur+ ".json";
        Log.d("JADWAL",url);
        // A new task object is made for every request, with this fragment passed as its callback
        // target.
        jadwalPelaksanaanTask = new JadwalPelaksanaanTask(this, getActivity());
        jadwalPelaksanaanTask.execute(url);
    }

    @Override
    public void showProgressDialog() {
        progressWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDownloadFailed() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
        String cekJson = sharedPreferences.getString("AlamatSekolahJSON","");
        // The retry panel appears when nothing has loaded yet or the stored "AlamatSekolahJSON"
        // string is empty. Otherwise the earlier list stays visible under an alert.
        if((listJadwal == null) || (cekJson.equals(""))){
            progressWrapper.setVisibility(View.GONE);
            retry.setVisibility(View.VISIBLE);
        }
        else {
            progressWrapper.setVisibility(View.GONE);
            menuListView.setVisibility(View.VISIBLE);
            String alertText = "Pastikan device Anda terhubung dengan Internet.";
            AlertDialogFragment alert = new AlertDialogFragment();
            alert.setDialogText(alertText, "Koneksi Internet Bermasalah");
            alert.show(getFragmentManager(), "InternetError");
            // currentJenjang is non-null only after the filter button was used. In that case the
            // earlier jenjang, jalur and tahap go back into preferences, so the header and later
            // URLs match the list still shown.
            if (currentJenjang != null) {
                jenjangSelected = currentJenjang;
                jalur = currentJalur;
                idTahap = currentTahap;
                SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
                pref.edit().putString("jenjang", jenjangSelected).commit();
                pref.edit().putString("jalur", jalur).commit();
                pref.edit().putString("tahap", idTahap).commit();
                // listJadwal is non-null here, because the null case was sent to the retry branch
                // above.
                if (listJadwal.size() == 0) {
                    showNotification("NotAvailable");
                } else {
                    setNavigation();
                }
            }

        }

    }

    @Override
    public void onParsingError(ArrayList<JadwalPelaksanaan> listJadwal) {
        // With no filter snapshot, as on a first load, the "NotFound" panel replaces the content.
        // Otherwise the old list stays and a dialog names the page, jenjang and city.
        if(currentListJadwal == null) {
            showNotification("NotFound");
        }
        else {
            progressWrapper.setVisibility(View.GONE);
            menuListView.setVisibility(View.VISIBLE);
            String alertText = "Pada halaman " + titlePage + " data Jenjang " + jenjangSelected
                    + " di " + kotaSelected + " tidak ditemukan";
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
            setNavigation();
        }

    }


    @Override
    public void onRetrievingAlamatComplete(ArrayList<JadwalPelaksanaan> listJadwal) {
        // The list is kept so a later failed download can leave it on screen and the filter button
        // can snapshot it.
        this.listJadwal = listJadwal;
        if(listJadwal.size() == 0){
            showNotification("NotAvailable");
        }
        else {
            showListMenu(listJadwal);
        }

    }

    private void showListMenu(ArrayList<JadwalPelaksanaan> listJadwal) {
        if (listJadwal != null) {
            setNavigation();
            progressWrapper.setVisibility(View.GONE);
            menuListView.setVisibility(View.VISIBLE);
            JadwalPelaksanaanAdapter adapter = new JadwalPelaksanaanAdapter(getActivity(), listJadwal,this);
            menuListView.setAdapter(adapter);
        }
    }

    /**
     * The content is replaced by the retry panel with its button hidden, so these notices offer no
     * retry. Codes other than the two handled keep the layout's own texts. toUpperCase here uses
     * the default locale.
     */
    private void showNotification (String kode){
        setNavigation();
        progressWrapper.setVisibility(View.GONE);
        retry.setVisibility(View.VISIBLE);
        TextView title = layout.findViewById(R.id.judulRetry);
        TextView desc = layout.findViewById(R.id.textRetry);
        retryButton.setVisibility(View.GONE);
        if (kode.equals("NotAvailable")){
            title.setText("Jadwal Belum Tersedia");
            String pesan =   "Jadwal pelaksanaan PPDB "+kotaSelected+
                    " Jenjang " + jenjangSelected.toUpperCase()+ " belum tersedia. "+
                    "Info ini akan diupdate setelah Juknis ditetapkan oleh dinas pendidikan, " +
                    "silakan kembali beberapa saat lagi";
            desc.setText(pesan);
        }
        else if (kode.equals("NotFound")){
            title.setText("Jadwal Tidak Ditemukan");
            String pesan =   "Jadwal pelaksanaan PPDB "+kotaSelected+
                    " Jenjang " + jenjangSelected.toUpperCase()+ " tidak ditemukan.";
            desc.setText(pesan);
        }
    }

    @Override
    public void showJadwalPelaksanaanDetailFragment(JadwalPelaksanaan jadwal) {
        // Replacing the container and adding a back-stack entry means Back returns here, and
        // onStart then downloads again.
        InfoJadwalPelaksanaanDetailFragment infoJadwalDetailFragment = InfoJadwalPelaksanaanDetailFragment.newInstance(jadwal);
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.container, infoJadwalDetailFragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .addToBackStack("infoJadwalDetailFragment")
                .commit();
    }

    /**
     * The empty-string defaults mean missing keys yield empty text rather than null, so the string
     * building in setNavigation and buildJadwalPelaksanaan still runs.
     */
    public void getPreferences() {
        SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
        kotaSelected = pref.getString("kota", "");
        jenjangSelected = pref.getString("jenjang", "");
        idKotaSelected = pref.getString("id_kota","");
        jalur = pref.getString("jalur","");
        idTahap = pref.getString("tahap","");
    }

    /**
     * This reloads every selection field from preferences, so any field changed in memory but not
     * yet saved is replaced by the stored value. Example: "Kabupaten X", "smp", "2", "1" becomes
     * "KAB. X / SMP / 2 / 1". Locale.US keeps the uppercasing the same on every device locale.
     */
    public void setNavigation(){
        getPreferences();
        String infoTitle = kotaSelected.replace("Kabupaten","Kab.");
        infoTitle = infoTitle+" / "+jenjangSelected+" / "+jalur+" / "+idTahap;
        infoTitle = infoTitle.toUpperCase(Locale.US);
        navigationText.setText(infoTitle);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()){
            case R.id.mainButtonBack:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            // Only the retry panel is hidden before reloading; buildJadwalPelaksanaan itself does
            // not show the progress panel.
            case R.id.retryButton:
                retry.setVisibility(View.GONE);
                buildJadwalPelaksanaan();
                break;
            case R.id.mainButtonFilter:
                retry.setVisibility(View.GONE);
                // The snapshot is taken before the dialog, so the failure callbacks can restore
                // this choice if the new selection cannot be loaded.
                currentJenjang = jenjangSelected;
                currentListJadwal = listJadwal;
                currentJalur = jalur;
                currentTahap = idTahap;
                SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
                FragmentManager fm = getFragmentManager();
                // Passing this as the JenjangJalurInterface makes the dialog's choice arrive in
                // onJenjangJalurSelected.
                JenjangJalurHelper jenjangJalurHelper = new JenjangJalurHelper(pref,fm, this);
                jenjangJalurHelper.showDialog();
                break;
        }
    }

    @Override
    public void onJenjangJalurSelected(KotaJenjang kotaJenjang) {
        jenjangSelected = kotaJenjang.jenjang.jenjang;
        // setNavigation reloads jenjangSelected from preferences. The value committed and used for
        // the URL below is therefore the stored one, not the one just read from kotaJenjang.
        setNavigation();
        SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
        pref.edit().putString("jenjang",jenjangSelected).commit();
        buildJadwalPelaksanaan();
    }
}
