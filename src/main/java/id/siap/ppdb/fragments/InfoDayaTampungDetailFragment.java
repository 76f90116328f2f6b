/*
 * Shows capacity details for one school: its name, plus its list of Kompetensi in a ListView. The
 * school comes from newInstance or setSekolah, which store it in a field and in the arguments.
 * onCreateView loads the city, level, track and stage from the "ppdb" preferences for the
 * breadcrumb. It uses the SMK adapter only when the stored level is exactly "smk", and the non-SMK
 * adapter otherwise.
 */
package id.siap.ppdb.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.adapter.DayaTampungNonSMKAdapter;
import id.siap.ppdb.adapter.DayaTampungSMKAdapter;
import id.siap.ppdb.base.Kompetensi;
import id.siap.ppdb.base.SekolahPPDB;

import java.util.ArrayList;
import java.util.Locale;

public class InfoDayaTampungDetailFragment extends Fragment implements View.OnClickListener {
    private SekolahPPDB sekolah;
    /**
     * Created on each menu click before it replaces this screen.
     */
    InfoFragment infoFragment;
    private View layout;
    private TextView navigationText;
    private ListView listKompetensi;
    private TextView namaSekolah;

    private String kotaSelected;
    private String jenjangSelected;
    private String jalur;
    private String idTahap;

    DayaTampungSMKAdapter adapterSMK;
    DayaTampungNonSMKAdapter adapterNonSMK;

    /**
     * Replaces any existing arguments with a Bundle holding only the school under "sekolah".
     */
    public void setSekolah(SekolahPPDB sekolah) {
        this.sekolah = sekolah;
        Bundle args = new Bundle();
        args.putSerializable("sekolah", sekolah);
        setArguments(args);
    }

    public static InfoDayaTampungDetailFragment newInstance(SekolahPPDB sekolah) {
        InfoDayaTampungDetailFragment fragment = new InfoDayaTampungDetailFragment();
        fragment.setSekolah(sekolah);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes so the school set by newInstance survives
        // rotation; after process death it is read back from the arguments.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_info_detail_daya_tampung, null);
        // After the fragment is rebuilt from saved state, the field is null and the school is read
        // back from the arguments.
        if (sekolah == null)
            sekolah = (SekolahPPDB) getArguments().getSerializable("sekolah");

        navigationText = layout.findViewById(R.id.fragmentInfoDayaTampungNavigationText);
        namaSekolah = layout.findViewById(R.id.infoDayaTampungNamaSekolah);
        listKompetensi = layout.findViewById(R.id.infoDayaTampungListViewKompetensi);

        navigationText.setSelected(true);

        // LANGSUNG TAMPIL DI LAYAR 1 DEFAULT nya 5 line.
        navigationText.setSelected(true);
        navigationText.setTypeface(null, Typeface.BOLD);
        navigationText.setSingleLine();
        navigationText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        navigationText.setHorizontallyScrolling(true);

        // Must run before setNavigation and the level check below; otherwise those string fields
        // are still null and calling replace or equals on them throws.
        getPreferences();
        setNavigation();

        namaSekolah.setText(sekolah.nama);

        // The comparison is exact and case-sensitive, so a stored "SMK" goes to the non-SMK
        // adapter. Both branches show the same sekolah.kompetensi list.
        if(jenjangSelected.equals("smk")) {
            buildViewSMK();
        } else {
            buildViewOther();
        }

        return layout;
    }

    public void buildViewSMK() {
        ArrayList<Kompetensi> arrayKompetensi;
        arrayKompetensi = sekolah.kompetensi;
        adapterSMK = new DayaTampungSMKAdapter(getActivity(), arrayKompetensi);
        listKompetensi.setAdapter(adapterSMK);
    }

    public void buildViewOther() {
        ArrayList<Kompetensi> arrayKompetensi;
        arrayKompetensi = sekolah.kompetensi;
        adapterNonSMK = new DayaTampungNonSMKAdapter(getActivity(), arrayKompetensi);
        listKompetensi.setAdapter(adapterNonSMK);
    }

    public void getPreferences() {
        SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
        kotaSelected = pref.getString("kota", "");
        jenjangSelected = pref.getString("jenjang", "");
        jalur = pref.getString("jalur", "");
        idTahap = pref.getString("tahap", "");
    }

    public void setNavigation() {
        String infoTitle;
        infoTitle = kotaSelected.replace("Kabupaten", "Kab.");
        // Includes the stage as a fourth part, e.g. "Kabupaten X", "smk", "zonasi", "1" gives
        // "KAB. X / SMK / ZONASI / 1".
        infoTitle = infoTitle + " / " + jenjangSelected + " / " + jalur + " / " + idTahap;
        infoTitle = infoTitle.toUpperCase(Locale.US);
        navigationText.setText(infoTitle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_button_menu:
                infoFragment = InfoFragment.newInstance();
                // Uses a fade transition and adds the menu screen to the back stack, so Back
                // returns to this detail screen.
                getFragmentManager().beginTransaction()
                        .replace(R.id.container, infoFragment)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .addToBackStack("infoFragment")
                        .commit();
                break;

            case R.id.mainButtonBack:
                // Pops this screen to return to the one that opened it.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }
}
