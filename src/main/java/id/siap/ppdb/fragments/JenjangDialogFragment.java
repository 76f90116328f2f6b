/*
 * Lets the user pick a school level (jenjang) for an already chosen city and hands the choice back
 * through a JenjangInterface callback. The caller supplies the preferences, city name, city id and
 * callback through newInstance. Each onStart hides every choice and starts a MasterTask on the
 * city's info.json, with this fragment as the task's listener. The listener methods then show a
 * progress area, a retry area, or the radio buttons for the levels that came back. When a level is
 * checked and the button is pressed, the matching Jenjang is passed to the callback.
 */
package id.siap.ppdb.fragments;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.base.Jenjang;
import id.siap.ppdb.interfaces.JenjangInterface;
import id.siap.ppdb.interfaces.JenjangTaskInterface;
import id.siap.ppdb.task.MasterTask;

import java.util.ArrayList;

public class JenjangDialogFragment extends DialogFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, JenjangTaskInterface {

    private TextView kota;
    private View v;

    RadioGroup radio_group;
    RadioButton radio_sd, radio_smp, radio_sma, radio_smk;
    Button button_jenjang;

    private SharedPreferences pref;

    /**
     * City label shown in the header, also compared with the saved "kota" preference to decide
     * whether to restore the saved level.
     */
    String kotaSelected;
    /**
     * Used as the subdomain of the info URL and passed to the task as its second argument.
     */
    String idKotaSelected;
    JenjangInterface callBackToHideJenjang;
    /**
     * Last list received in showJenjang; onClick searches it by the jenjang field.
     */
    ArrayList<Jenjang> listJenjang;
    /**
     * Stays null until a radio is checked, which keeps the button press from doing anything.
     */
    String jenjangSelected;

    LinearLayout progressWrapper, retry;
    LinearLayout retryButton;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this instance across configuration changes, so the values from setParameters,
        // which are not in an arguments bundle, survive a rotation.
        setRetainInstance(true);
    }

    public void setParameters(SharedPreferences pref, String kotaSelected, String idKotaSelected, JenjangInterface callBackToHideJenjang) {
        this.kotaSelected = kotaSelected;
        this.idKotaSelected = idKotaSelected;
        this.callBackToHideJenjang = callBackToHideJenjang;
        this.pref = pref;
    }

    public static JenjangDialogFragment newInstance(SharedPreferences pref, String kotaSelected, String idKotaSelected, JenjangInterface callBackToHideJenjang) {
        JenjangDialogFragment jenjangDialogFragment = new JenjangDialogFragment();
        jenjangDialogFragment.setParameters(pref, kotaSelected, idKotaSelected, callBackToHideJenjang);

        return jenjangDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Feature requests must come before the dialog's content is set, which is why this runs at
        // the top of onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        v = inflater.inflate(R.layout.fragment_dialog_jenjang, null);

        kota = v.findViewById(R.id.infoJenjangDialogKota);
        kota.setText(kotaSelected);

        progressWrapper = v.findViewById(R.id.wrapperProgress);
        retry = v.findViewById(R.id.wrapperRetry);

        retryButton = v.findViewById(R.id.retryButton);
        retryButton.setOnClickListener(this);

        radio_group = v.findViewById(R.id.radioGroup_jenjang);

        button_jenjang = v.findViewById(R.id.button_pilih_jenjang);

        radio_sd = v.findViewById(R.id.radio_sd);
        radio_smp = v.findViewById(R.id.radio_smp);
        radio_sma = v.findViewById(R.id.radio_sma);
        radio_smk = v.findViewById(R.id.radio_smk);


        radio_group.setOnCheckedChangeListener(this);


        // Every level starts hidden; showJenjang reveals only the ones present in the downloaded
        // list.
        radio_sd.setVisibility(View.GONE);
        radio_smp.setVisibility(View.GONE);
        radio_sma.setVisibility(View.GONE);
        radio_smk.setVisibility(View.GONE);
        radio_group.setVisibility(View.GONE);

        return v;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();

        DisplayMetrics dm = getResources().getDisplayMetrics();

        // The dialog takes 90% of the screen width, e.g. 1080 px wide gives (int)(972.0) = 972 px.
        lp.width = (int)(dm.widthPixels * 0.9);

        getDialog().getWindow().setAttributes(lp);

        // Runs on every start, so coming back to the dialog downloads the list again.
        buildJenjang();
    }

    private void buildJenjang() {
        progressWrapper.setVisibility(View.GONE);
        radio_group.setVisibility(View.GONE);
        retry.setVisibility(View.GONE);

        button_jenjang.setVisibility(View.GONE);

        String url = "http://" + idKotaSelected + ".siap-psb.com/info.json";

        Log.d("master", url);

        MasterTask masterTask = new MasterTask(this, getActivity());
        masterTask.execute(url, idKotaSelected);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        jenjangSelected = null;
        // The choose button gets its listener only here, so it ignores presses until a level has
        // been checked.
        button_jenjang.setOnClickListener(this);
        switch(checkedId)
        {
            case R.id.radio_sd :
                jenjangSelected="sd";
                break;
            case R.id.radio_smp :
                jenjangSelected = "smp";
                break;
            case R.id.radio_sma :
                jenjangSelected = "sma";
                break;
            case R.id.radio_smk :
                jenjangSelected = "smk";
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch(v.getId())
        {
            case R.id.retryButton:
                retry.setVisibility(View.GONE);
                buildJenjang();
                break;

            case R.id.button_pilih_jenjang:
                // Every entry whose jenjang equals the chosen code is passed to the callback, so
                // duplicates in the list would trigger it more than once.
                if (jenjangSelected != null) {
                    for (int i = 0; i < listJenjang.size(); i++) {
                        if (listJenjang.get(i).jenjang.equals(jenjangSelected)) {
                            Jenjang jenjang = listJenjang.get(i);
                            callBackToHideJenjang.setJenjangSelected(jenjangSelected, jenjang);
                        }
                    }
                }

                break;
        }
    }

    @Override
    public void showJenjang(ArrayList<Jenjang> listJenjang) {
        this.listJenjang = listJenjang;

        retry.setVisibility(View.GONE);
        progressWrapper.setVisibility(View.GONE);
        radio_group.setVisibility(View.VISIBLE);
        button_jenjang.setVisibility(View.VISIBLE);

        // kode 1 to 4 maps to the sd, smp, sma and smk buttons, labelled with labelSingkat; any
        // other kode is skipped and no button shows for it.
        if (listJenjang != null) {
            for (int i = 0; i < listJenjang.size(); i++) {
                if (listJenjang.get(i).kode == 1) {
                    radio_sd.setVisibility(View.VISIBLE);
                    radio_sd.setText(listJenjang.get(i).labelSingkat);
                } else if (listJenjang.get(i).kode == 2) {
                    radio_smp.setVisibility(View.VISIBLE);
                    radio_smp.setText(listJenjang.get(i).labelSingkat);
                } else if (listJenjang.get(i).kode == 3) {
                    radio_sma.setVisibility(View.VISIBLE);
                    radio_sma.setText(listJenjang.get(i).labelSingkat);
                } else if (listJenjang.get(i).kode == 4) {
                    radio_smk.setVisibility(View.VISIBLE);
                    radio_smk.setText(listJenjang.get(i).labelSingkat);
                }

            }

            // Restoring runs after the buttons are made visible so the saved level shows as
            // checked.
            currentSelected();
        }
    }

    @Override
    public void onParsingError(ArrayList<Jenjang> listJenjang) {

    }

    @Override
    public void showProgressDialog() {
        progressWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDownloadFailed() {
        progressWrapper.setVisibility(View.GONE);
        retry.setVisibility(View.VISIBLE);
    }

    private void currentSelected() {
        // Without preferences nothing is restored and the user must choose.
        if (pref != null) {
            String currentKota = pref.getString("kota", "");
            String currentJenjang = pref.getString("jenjang", "");

            // The saved level is reused only for the same city; for a different city all buttons
            // stay unchecked.
            if (currentKota.equals(kotaSelected)) {
                if (currentJenjang.equals("sd")) {
                    // setChecked fires onCheckedChanged, which sets jenjangSelected and enables
                    // the button just as a tap would.
                    radio_sd.setChecked(true);
                } else if (currentJenjang.equals("smp")) {
                    radio_smp.setChecked(true);
                } else if (currentJenjang.equals("sma")) {
                    radio_sma.setChecked(true);
                } else if (currentJenjang.equals("smk")) {
                    radio_smk.setChecked(true);
                }
            }
        }

    }
}
