/*
 * Shows per-school statistics for the kota, jenjang and jalur saved in the "ppdb" preferences, and
 * reloads them on every start. buildSekolahList builds a current address and a previous-year JSON
 * address from kotaJenjang, then hands both to InfoStatistikTask with the fragment as its
 * listener. The interface callbacks then switch between the progress, retry and list views. Before
 * the jenjang/jalur dialog opens, the current choice and list are snapshotted, so a failed
 * download or parse can put the previous choice back into kotaJenjang and preferences while the
 * old list stays visible.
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
import id.siap.ppdb.helper.KotaJenjangHelper;
import id.siap.ppdb.interfaces.InfoAlamatDetailInterface;
import id.siap.ppdb.interfaces.InfoSekolahAlamatInterface;
import id.siap.ppdb.interfaces.JenjangJalurInterface;
import id.siap.ppdb.interfaces.KotaJenjangInterface;
import id.siap.ppdb.task.InfoStatistikTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class InfoStatistikFragment extends Fragment implements View.OnClickListener, InfoSekolahAlamatInterface,InfoAlamatDetailInterface,JenjangJalurInterface,KotaJenjangInterface {

    /**
     * Snapshot of jenjang, jalur code and tahap code, taken when the filter dialog opens. It is
     * null until then, and the failure callbacks restore it only when it is set. Jalur and tahap
     * are kept as strings and parsed back with Integer.parseInt.
     */
    String currentJenjang;
    String currentJalur;
    String currentTahap;
    /**
     * List from the last successful load. listSekolahCurrent holds the reference taken with the
     * snapshot, so onParsingError can tell whether a non-empty list was showing before the new
     * choice.
     */
    ArrayList<SekolahPPDB> listSekolah;
    ArrayList<SekolahPPDB> listSekolahCurrent;
    SekolahAlamatAdapter adapter;
    private ListView menuListView;
    private View layout;
    private String titlePage = "Statistik PPDB";
    private TextView kotaJenjangText;
    /**
     * Current selection, replaced by a fresh object from KotaJenjangHelper on every setNavigation
     * call. buildSekolahList and the messages read it, so onCreateView must have called
     * setNavigation before the first load.
     */
    private KotaJenjang kotaJenjang;
    LinearLayout progressWrapper;
    LinearLayout retry;
    LinearLayout retryButton;
    InfoAlamatDetailFragment infoAlamatDetailFragment;

    public static InfoStatistikFragment newInstance() {
        InfoStatistikFragment fragment = new InfoStatistikFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Keep the state of the fragment when orientation changes
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_info, null);

        kotaJenjangText = layout.findViewById(R.id.fragmentInfoKotaJenjangText);
        progressWrapper = layout.findViewById(R.id.wrapperProgress);
        retry = layout.findViewById(R.id.wrapperRetry);
        menuListView = layout.findViewById(R.id.fragmentInfoListView);
        retryButton = layout.findViewById(R.id.retryButton);

        // All three areas start hidden; a load callback later shows the progress, retry or list
        // area.
        progressWrapper.setVisibility(View.GONE);
        menuListView.setVisibility(View.GONE);
        retry.setVisibility(View.GONE);
        retryButton.setOnClickListener(this);

        EditText searchText = layout.findViewById(R.id.filterText);
        searchText.setHint("Ketikkan nama sekolah");

        setNavigation();

        // A marquee only scrolls while the TextView is selected, so long titles need
        // setSelected(true) together with single line, marquee ellipsize and horizontal scrolling.
        kotaJenjangText.setSelected(true);

        kotaJenjangText.setSelected(true);
        kotaJenjangText.setTypeface(null, Typeface.BOLD);
        kotaJenjangText.setSingleLine();
        kotaJenjangText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        kotaJenjangText.setHorizontallyScrolling(true);

        return layout;
    }

    /**
     * Reloads on every start, including a return from the detail fragment through the back stack,
     * so the list follows the saved selection.
     */
    @Override
    public void onStart() {
        super.onStart();

        buildSekolahList();
    }

    /**
     * Builds two addresses from the same selection: one under a per-city host, and one under an
     * archive path for the previous year. The current one is passed first. With kodeTahap 2,
     * jenjang J and jalur L, both end in "2-J-L.json".
     */
    public void buildSekolahList(){

        Date tgl = new Date(System.currentTimeMillis());
        Calendar cal = Calendar.getInstance();
        cal.setTime(tgl);
        Integer thn = 0;
        thn = cal.get(cal.YEAR);
        // The device clock's Calendar.YEAR minus one, so the archive address always points at the
        // year before the local date.
        thn--;
        String urlTahunLalu = "http://archive.stats-portal.example/"+thn.toString()+"/"+kotaJenjang.kotaPPDB.id+"/statistik/"+kotaJenjang.kodeTahap+"-"+kotaJenjang.jenjang.jenjang+"-"+kotaJenjang.jalur+".json";
        Log.d("STATISTIK",urlTahunLalu);
        String url = "http://"+kotaJenjang.kotaPPDB.id+".stats-portal.example/statistik/"+kotaJenjang.kodeTahap+"-"+kotaJenjang.jenjang.jenjang+"-"+kotaJenjang.jalur+".json";
        Log.d("STATISTIK",url);
        // The task gets the fragment as its listener, so the callbacks below act on this instance
        // and its views.
        InfoStatistikTask statistikTask = new InfoStatistikTask(this,getActivity());
        statistikTask.execute(url,urlTahunLalu);
    }

    @Override
    public void showProgressDialog() {
        progressWrapper.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDownloadFailed() {
        Log.d("STATISTIK","onDownloadFailed");
        // An empty string from the "StatistikJSON" preference means no stored response. Together
        // with a null listSekolah, it decides whether anything can stay on screen.
        String cekJson = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE).getString("StatistikJSON","");
        // Nothing to fall back on: show the retry area and make its button visible again, since
        // showNotification may have hidden it.
        if(listSekolah == null || cekJson.equals("")) {
            progressWrapper.setVisibility(View.GONE);
            retry.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.VISIBLE);
        } else {
            // Otherwise the earlier list stays visible and an alert is shown. If a snapshot
            // exists, the previous jenjang, jalur and tahap are written back to kotaJenjang and
            // preferences, so the header and the next load match what is shown.
            progressWrapper.setVisibility(View.GONE);
            menuListView.setVisibility(View.VISIBLE);
            String alertText = "Pastikan device anda terhubung dengan Internet.";
            AlertDialogFragment alert = new AlertDialogFragment();
            alert.setDialogText(alertText, "Koneksi Internet Bermasalah");
            alert.show(getFragmentManager(), "InternetError");
            if(currentJenjang != null){
                kotaJenjang.jenjang.jenjang = currentJenjang;
                // currentJalur came from String.valueOf of an int, so parseInt gets the same code
                // back.
                kotaJenjang.kodeJalur = Integer.parseInt(currentJalur);
                kotaJenjang.kodeTahap = Integer.parseInt(currentTahap);
                SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
                // Each key is committed synchronously to the same "ppdb" file that setNavigation
                // reads from.
                pref.edit().putString("jenjang", kotaJenjang.jenjang.jenjang).commit();
                pref.edit().putString("jalur", currentJalur).commit();
                pref.edit().putString("tahap", currentTahap).commit();
                // An empty earlier list shows the not-available notice instead of the list header;
                // showNotification still calls setNavigation itself.
                if (listSekolah.size()==0){
                    showNotification("NotAvailable");
                } else {
                    setNavigation();
                }
            }
        }
    }

    /**
     * Decides from the snapshot list, not the argument. With no earlier list, or an empty one, the
     * NotFound notice replaces the view. Otherwise the earlier list stays, an alert names the
     * jenjang and kota, and the previous choice is restored as in onDownloadFailed.
     */
    @Override
    public void onParsingError(ArrayList<SekolahPPDB> listSekolah) {
        Log.d("STATISTIK","onParsingError");
        if(listSekolahCurrent == null || listSekolahCurrent.size() == 0) {
            showNotification("NotFound");
        }else{
            progressWrapper.setVisibility(View.GONE);
            menuListView.setVisibility(View.VISIBLE);
            String alertText = "Pada halaman "+ titlePage + " data dengan jenjang "+ kotaJenjang.jenjang.jenjang+" di " +kotaJenjang.kotaPPDB.kota+ " tidak ditemukan";
            AlertDialogFragment alert = new AlertDialogFragment();
            alert.setDialogText(alertText,"Informasi");
            alert.show(getFragmentManager(),"notFoundDialog");
            if(currentJenjang != null){
                kotaJenjang.jenjang.jenjang = currentJenjang;
                kotaJenjang.kodeJalur = Integer.parseInt(currentJalur);
                kotaJenjang.kodeTahap = Integer.parseInt(currentTahap);
                SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
                pref.edit().putString("jenjang", kotaJenjang.jenjang.jenjang).commit();
                pref.edit().putString("jalur", currentJalur).commit();
                pref.edit().putString("tahap", currentTahap).commit();
            }
            // Runs after the restore, so the header is rebuilt from the preferences just written.
            setNavigation();
        }
    }

    @Override
    public void onRetrievingAlamatComplete(ArrayList<SekolahPPDB> listSekolah) {
        // setNavigation runs first, so kotaJenjang is fresh before showNotification reads it for
        // its message.
        setNavigation();
        this.listSekolah =listSekolah;
        if (listSekolah.size()==0){
            showNotification("NotAvailable");
        } else {
            showListMenu(listSekolah);
        }
    }

    /**
     * Sorts the list in place by nama with String.compareTo, which is case-sensitive, so "Zeta"
     * sorts before "alpha". It then shows the list with a new adapter whose filter follows the
     * search field.
     */
    private void showListMenu(ArrayList<SekolahPPDB> listSekolah) {

        Collections.sort(listSekolah, new Comparator<SekolahPPDB>() {
            @Override
            public int compare(SekolahPPDB lhs, SekolahPPDB rhs) {
                return lhs.nama.compareTo(rhs.nama);
            }
        });

        if (listSekolah != null) {
            setNavigation();
            progressWrapper.setVisibility(View.GONE);
            menuListView.setVisibility(View.VISIBLE);
            adapter = new SekolahAlamatAdapter(getActivity(), R.layout.item_menu_infoppdb, listSekolah, this);
            menuListView.setAdapter(adapter);
            menuListView.setTextFilterEnabled(true);
            EditText filterText = layout.findViewById(R.id.filterText);
            // Every text change reruns the adapter's filter with the whole field text; the other
            // two callbacks have nothing to do.
            filterText.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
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

    /**
     * Reuses the retry area as an information panel. "NotAvailable" is used for an empty list and
     * "NotFound" for a parse failure with no earlier list; any other kode leaves the title and
     * text as they were.
     */
    private void showNotification(String kode){

        setNavigation();

        progressWrapper.setVisibility(View.GONE);
        retry.setVisibility(View.VISIBLE);

        TextView title = layout.findViewById(R.id.judulRetry);
        TextView desc = layout.findViewById(R.id.textRetry);
        // Notifications hide the retry button, because asking again would return the same empty
        // answer; onDownloadFailed shows it again.
        retryButton.setVisibility(View.GONE);

        if(kode.equals("NotAvailable")){
            title.setText("Statistik Belum Tersedia");
            String pesan = "Data statistik PPDB "+kotaJenjang.kotaPPDB.kota+" Jenjang "+kotaJenjang.jenjang.jenjang.toUpperCase()+" belum tersedia.";
            desc.setText(pesan);
        }else if(kode.equals("NotFound")){
            title.setText("Statistik Tidak Ditemukan");
            String pesan = "Data statistik PPDB "+kotaJenjang.kotaPPDB.kota+" Jenjang "+kotaJenjang.jenjang.jenjang.toUpperCase()+" tidak ditemukan.";
            desc.setText(pesan);
        }
    }

    /**
     * Called through InfoAlamatDetailInterface; the adapter was given this fragment as its
     * callback. The detail replaces the container and goes on the back stack, so Back returns here
     * and onStart reloads the list.
     */
    @Override
    public void showAlamatDetailFragment(SekolahPPDB sekolah) {
        InfoStatistikDetailFragment detailFragment = InfoStatistikDetailFragment.newInstance(sekolah);
        getFragmentManager().beginTransaction().replace(R.id.container, detailFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack("detailFragment")
                .commit();
    }

    /**
     * Rebuilds kotaJenjang from the "ppdb" preferences each time and sets the header. It shortens
     * "Kabupaten" to "Kab." and upper-cases with Locale.US, so kota "Kabupaten X" with jenjang
     * "smp" gives "KAB. X / SMP". Any change made only to the old kotaJenjang object is replaced
     * by what the preferences hold.
     */
    public void setNavigation(){
        SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
        KotaJenjangHelper kotaJenjangHelper = new KotaJenjangHelper(getContext(),pref,getFragmentManager(),this);
        kotaJenjang = kotaJenjangHelper.getKotaJenjang();

        String infoTitle = kotaJenjang.kotaPPDB.kota.replace("Kabupaten","Kab.");
        infoTitle = infoTitle+" / "+kotaJenjang.jenjang.jenjang;
        infoTitle = infoTitle.toUpperCase(Locale.US);

        kotaJenjangText.setText(infoTitle);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.mainButtonBack:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.mainButtonFilter:
                retry.setVisibility(View.GONE);
                // Snapshot the current choice and list before the dialog can change preferences,
                // so the failure callbacks can restore them.
                currentJenjang = kotaJenjang.jenjang.jenjang;
                listSekolahCurrent = listSekolah;
                currentJalur = String.valueOf(kotaJenjang.kodeJalur);
                currentTahap = String.valueOf(kotaJenjang.kodeTahap);
                SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
                FragmentManager fm = getFragmentManager();
                JenjangJalurHelper jenjangJalurHelper = new JenjangJalurHelper(pref,fm,this);
                jenjangJalurHelper.showDialog();
                break;
            case R.id.retryButton:
                // Retry hides the panel and starts the same load again with the saved selection.
                retry.setVisibility(View.GONE);
                buildSekolahList();
                break;
        }
    }

    /**
     * Stores the chosen jenjang and starts a new load; setNavigation reloads kotaJenjang from
     * preferences between these steps.
     */
    @Override
    public void onJenjangJalurSelected(KotaJenjang kotaJenjang) {
        this.kotaJenjang.jenjang.jenjang = kotaJenjang.jenjang.jenjang;
        setNavigation();
        SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
        pref.edit().putString("jenjang",this.kotaJenjang.jenjang.jenjang).commit();
        buildSekolahList();
    }

    /**
     * Left empty: a kota choice has no effect in this fragment.
     */
    @Override
    public void onKotaJenjangSelected(KotaJenjang kotaJenjang) {

    }
}
