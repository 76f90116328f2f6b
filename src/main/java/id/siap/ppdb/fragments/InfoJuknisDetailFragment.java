/*
 * Shows one JuknisPPDB item: its title, and its HTML content in a WebView, under a header built
 * from the "ppdb" preferences. The item reaches the fragment through newInstance and setJuknis.
 * The share button builds a link text from the selection that KotaJenjangHelper returns. The title
 * bar's list button opens InfoFragment on the back stack.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.base.KotaJenjang;
import id.siap.ppdb.base.TitleBar;
import id.siap.ppdb.base.infoppdb.JuknisPPDB;
import id.siap.ppdb.helper.KotaJenjangHelper;
import id.siap.ppdb.helper.ShareHelper;
import id.siap.ppdb.interfaces.KotaJenjangInterface;

import java.util.Locale;

public class InfoJuknisDetailFragment extends Fragment implements View.OnClickListener, KotaJenjangInterface {
    private JuknisPPDB juknis;
    /**
     * The item is kept in a field, which setRetainInstance keeps across rotation, and in the
     * arguments, from which a fragment the system recreates reads it.
     */
    public void setJuknis (JuknisPPDB juknis){
        this.juknis = juknis;
        Bundle args = new Bundle();
        args.putSerializable("juknis", juknis);
        setArguments(args);
    }
    public static InfoJuknisDetailFragment newInstance (JuknisPPDB juknis) {
        InfoJuknisDetailFragment f = new InfoJuknisDetailFragment();
        f.setJuknis(juknis);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_info_detail_berita, null);
        // The field is set either by setJuknis or by the retained instance, so the arguments are
        // read only when the system recreated the fragment.
        if (juknis == null)
            juknis = (JuknisPPDB) getArguments().getSerializable("juknis");
        TextView navigation = layout.findViewById(R.id.infoBeritaDetailNavigationText);
        TextView title = layout.findViewById(R.id.infoBeritaDetailTitleText);
        TextView time = layout.findViewById(R.id.infoBeritaDetailTimeText);
        LinearLayout buttonShare = layout.findViewById(R.id.infoBeritaDetailShareButton);
        buttonShare.setOnClickListener(this);

        // The time line is hidden, as this layout's time field is not used for juknis items.
        time.setVisibility(View.GONE);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
        String kotaSelected = sharedPreferences.getString("kota", "");
        String jenjangSelected = sharedPreferences.getString("jenjang", "");
        String jalur = sharedPreferences.getString("jalur","");
        // Example: "Kabupaten X", "sma" and "1" give "KAB. X / SMA / 1 / RESUME JUKNIS" after the
        // Locale.US uppercasing.
        String infoTitle = kotaSelected.replace("Kabupaten","Kab.");
        infoTitle = infoTitle+" / "+jenjangSelected+" / "+jalur+" / RESUME JUKNIS";
        infoTitle = infoTitle.toUpperCase(Locale.US);
        navigation.setText(infoTitle);
        title.setText(juknis.judul);
        navigation.setSelected(true);
        navigation.setSelected(true);
        navigation.setTypeface(null, Typeface.BOLD);
        navigation.setSingleLine();
        navigation.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        navigation.setHorizontallyScrolling(true);

        WebView webView = layout.findViewById(R.id.webViewBerita);
        // The single-column layout without a wide viewport fits the text to the screen width.
        // JavaScript is off, so scripts in the content do not run.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setMinimumFontSize(10);
        webView.getSettings().setDefaultFontSize(12);
        // The content is taken as a raw HTML string, '%' and '#' included; no base URL is given,
        // so relative links in the content are not resolved.
        webView.loadDataWithBaseURL(null, juknis.content,"text/html","UTF-8", null);
        return layout;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()){
            case R.id.mainButtonBack:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.infoBeritaDetailShareButton:
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
                // This fragment is passed as the helper's KotaJenjangInterface listener.
                // getKotaJenjang supplies the city id and the jenjang, jalur and tahap codes for
                // the link.
                KotaJenjangHelper kotaJenjangHelper = new KotaJenjangHelper(this.getContext(), sharedPreferences,this.getFragmentManager(), this);
                KotaJenjang kotaJenjang = kotaJenjangHelper.getKotaJenjang();
                String domainkota = "http://"+kotaJenjang.kotaPPDB.id+".portal-daftar.example";
                String kodejenjang= kotaJenjang.jenjang.kode.toString();
                String kodejalur = String.valueOf(kotaJenjang.kodeJalur);
                String kodetahap = String.valueOf(kotaJenjang.kodeTahap);
                // Each code is prefixed with a zero. For example, jenjang code "2", jalur 1 and
                // tahap 3 give the fragment part /#!/020103/aturan.
                String text = domainkota+"/#!/0"+kodejenjang+"0"+kodejalur+"0"+kodetahap+"/aturan";
                ShareHelper.shareText(getActivity(), text);
                break;
            // The title bar's list button.
            case TitleBar.ID_BUTTON_LIST:
                // A fresh InfoFragment replaces the container with a back-stack entry, so Back
                // returns to this detail.
                InfoFragment infoFragment = InfoFragment.newInstance();
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container, infoFragment)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack("infoFragment")
                        .commit();
                break;
        }
    }

    /**
     * Required because this fragment is the helper's listener; a selection made through that
     * helper changes nothing here.
     */
    @Override
    public void onKotaJenjangSelected(KotaJenjang kotaJenjang) {

    }
}
