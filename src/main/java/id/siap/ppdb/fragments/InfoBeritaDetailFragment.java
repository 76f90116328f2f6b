/*
 * Shows one news item. onCreateView reads the selected city, level and track from the "ppdb"
 * preferences and turns them into a scrolling upper-case breadcrumb. It adds the item's id to a
 * comma-separated "tagBerita" preference when the id is not already there, then fills the title,
 * time and HTML body. The KotaJenjang fetched from KotaJenjangHelper during onCreateView is kept
 * in a field, and the share click reads it, so that click relies on the view having been created
 * first.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.base.KotaJenjang;
import id.siap.ppdb.base.infoppdb.BeritaPPDB;
import id.siap.ppdb.helper.KotaJenjangHelper;
import id.siap.ppdb.helper.ShareHelper;
import id.siap.ppdb.interfaces.KotaJenjangInterface;

import java.util.Locale;

/**
 * Detail screen for one news item; the item must be set through newInstance or setBerita before
 * onCreateView runs, because onCreateView reads its id, title, time and content without a null
 * check.
 */
public class InfoBeritaDetailFragment extends Fragment implements View.OnClickListener, KotaJenjangInterface{
    private KotaJenjang kotaJenjang;
    private BeritaPPDB berita;

    /**
     * Stores the item both in the field and in a fresh arguments Bundle that replaces any earlier
     * arguments, so the item can still be recovered if the field is lost.
     */
    public void setBerita(BeritaPPDB berita) {
        this.berita = berita;
        Bundle args = new Bundle();
        args.putSerializable("berita", berita);
        setArguments(args);
    }

    public static InfoBeritaDetailFragment newInstance(BeritaPPDB berita) {
        InfoBeritaDetailFragment fragment = new InfoBeritaDetailFragment();
        fragment.setBerita(berita);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes, so the berita field set by
        // newInstance survives rotation; after process death it is read back from the arguments.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_info_detail_berita, null);
        // The field is null when the fragment was rebuilt from saved state; the item then comes
        // back from the "berita" argument. If neither setBerita nor newInstance was called,
        // getArguments() is null and this line throws.
        if (berita == null)
            berita = (BeritaPPDB) getArguments().getSerializable("berita");

        TextView navigation = layout.findViewById(R.id.infoBeritaDetailNavigationText);
        TextView title = layout.findViewById(R.id.infoBeritaDetailTitleText);
        TextView time = layout.findViewById(R.id.infoBeritaDetailTimeText);
        LinearLayout shareButton = layout.findViewById(R.id.infoBeritaDetailShareButton);

        shareButton.setOnClickListener(this);

        SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);

        // INISIALISASI DIALOG KOTA DAN JENJANG
        KotaJenjangHelper kotaJenjangHelper =  new KotaJenjangHelper(getContext(), pref, getFragmentManager(), this);
        // Kept for onClick, which builds the share link from its city id and level code.
        kotaJenjang = kotaJenjangHelper.getKotaJenjang();

        String kotaSelected = pref.getString("kota", "");
        String jenjangSelected = pref.getString("jenjang", "");
        String jalur = pref.getString("jalur", "");
        String infoTitle;

        // Shortens the city prefix and adds a fixed suffix, e.g. "Kabupaten X", "smp", "zonasi"
        // becomes "KAB. X / SMP / ZONASI / BERITA".
        infoTitle = kotaSelected.replace("Kabupaten", "Kab.");
        infoTitle = infoTitle + " / " + jenjangSelected + " / " + jalur + " / " + "BERITA";
        infoTitle = infoTitle.toUpperCase(Locale.US);
        navigation.setText(infoTitle);

        String tagBerita = pref.getString("tagBerita", "");

        if(tagBerita != null) {
            // When the preference is still "", the split gives [""], so no element matches and the
            // append yields ",12" for id 12; a later id 15 gives ",12,15", and split(",") on that
            // returns ["", "12", "15"].
            String[] split = tagBerita.split(",");
            // Used as a found flag: 0 means no element equals the id, 1 means one does.
            Integer tag = 0;

            for(int i = 0; i < split.length;i++ ) {
                if(split[i].equals(berita.berita_id)) {
                    tag = 1;
                    break;
                }
            }

            if(tag == 0) {
                // The id is appended only when no element matched, so opening the same item again
                // does not add it twice. commit() writes synchronously before the view is
                // returned.
                tagBerita += "," + berita.berita_id;
                pref.edit().putString("tagBerita", tagBerita).commit();
            }
        } else {
            pref.edit().putString("tagBerita", berita.berita_id).commit();
        }

        navigation.setSelected(true);

        // LANGSUNG TAMPIL DI LAYAR 1 DEFAULT nya 5 line.
        navigation.setSelected(true);
        navigation.setTypeface(null, Typeface.BOLD);
        // A single line plus MARQUEE ellipsizing lets a long breadcrumb scroll sideways; the
        // marquee only runs while the view is selected, which the earlier setSelected(true) calls
        // ensure.
        navigation.setSingleLine();
        navigation.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        navigation.setHorizontallyScrolling(true);

        title.setText(berita.judul);
        time.setText(berita.wkt_kirim);

        WebView webView = layout.findViewById(R.id.webViewBerita);
        // The HTML is loaded as a data string, so relative links and images in the content have no
        // base URL to resolve against; unlike loadData, this form does not read '%' and '#' as URL
        // escapes.
        webView.loadDataWithBaseURL(null, berita.content, "text/html", "UTF-8", null);

        return layout;
    }

    @Override
    public void onClick(View v) {
        InfoFragment infoFragment;
        String domainKota;
        String kodeJenjang;

        switch (v.getId()) {
            case R.id.infoBeritaDetailShareButton:
                domainKota = "http://"+kotaJenjang.kotaPPDB.id+".ppdb-online.example";
                kodeJenjang = String.valueOf(kotaJenjang.jenjang.kode);

                ShareHelper.shareText(getActivity(), domainKota+"/#!/0"+kodeJenjang+"/berita");
                break;

            case R.id.mainButtonBack:
                // Pops this screen off the activity's back stack, returning to whatever screen
                // opened it.
                getActivity().getSupportFragmentManager().popBackStack();
                break;

            case R.id.main_button_menu:
                infoFragment = InfoFragment.newInstance();
                // Replaces the container with a new InfoFragment and records it under
                // "infoFragment", so Back returns to this detail screen.
                getFragmentManager().beginTransaction()
                        .replace(R.id.container, infoFragment)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack("infoFragment")
                        .commit();
                break;
        }
    }

    /**
     * Left empty, so a city or level chosen through the helper's dialog does not change this
     * screen.
     */
    @Override
    public void onKotaJenjangSelected(KotaJenjang kotaJenjang) {

    }
}
