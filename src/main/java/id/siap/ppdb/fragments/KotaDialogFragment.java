/*
 * Shows a searchable list of cities downloaded from kota.json and lets the user pick one through a
 * KotaSelectedInterface callback. Each onStart sizes the dialog, hides the list and retry area,
 * and starts a KotaTask with this fragment as its listener. When the list arrives it is sorted by
 * name and wrapped in a KotaAdapter, which receives the callback and so handles a row being
 * picked. A text field filters the adapter as the user types. A failed download shows a retry
 * button that starts the task again.
 */
package id.siap.ppdb.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.adapter.KotaAdapter;
import id.siap.ppdb.base.KotaPPDB;
import id.siap.ppdb.interfaces.KotaInterface;
import id.siap.ppdb.interfaces.KotaSelectedInterface;
import id.siap.ppdb.task.KotaTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class KotaDialogFragment extends DialogFragment implements KotaInterface, View.OnClickListener {

    private View v;

    ListView kotaListView;

    /**
     * Default list; onRetrievingLokasiComplete works on the list passed to it, not on this field.
     */
    ArrayList<KotaPPDB> listKota = new ArrayList<>();

    KotaTask kotaTask;

    LinearLayout progressWrapper, retry;
    LinearLayout retryButton;

    KotaSelectedInterface callBackToGetKota;

    KotaAdapter adapter;

    public void setParameters(KotaSelectedInterface callBackToGetKota) {
        this.callBackToGetKota = callBackToGetKota;
    }

    public static KotaDialogFragment newInstance(KotaSelectedInterface callBackToGetKota) {
        KotaDialogFragment kotaDialogFragment = new KotaDialogFragment();
        kotaDialogFragment.setParameters(callBackToGetKota);
        return kotaDialogFragment;
    }

    TextView progressText;
    ProgressBar progressBar;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps the callback from setParameters across rotation, since it
        // is not stored in arguments.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        v = inflater.inflate(R.layout.fragment_dialog_kota, null);

        kotaListView = v.findViewById(R.id.infoDialogKotaListview);

        progressWrapper = v.findViewById(R.id.wrapperProgress);
        retry = v.findViewById(R.id.wrapperRetry);

        retryButton = v.findViewById(R.id.retryButton);
        retryButton.setOnClickListener(this);


        return v;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();

        DisplayMetrics dm = getResources().getDisplayMetrics();

        // Dialog is 90% wide and 70% tall, e.g. 1080x1920 px gives 972x1344 px.
        lp.width = (int)(dm.widthPixels * 0.9);
        lp.height = (int)(dm.heightPixels*0.7);

        getDialog().getWindow().setAttributes(lp);

        buildKotaDialog();
    }

    private void buildKotaDialog() {
        progressWrapper.setVisibility(View.GONE);
        kotaListView.setVisibility(View.GONE);
        retry.setVisibility(View.GONE);

        String url = "http://siap-psb.com/kota.json";

        // A new task is created on every build, including each retry.
        kotaTask = new KotaTask(this, getActivity());
        kotaTask.execute(url);
    }

    @Override
    public void showProgressDialog() {
        progressWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRetrievingLokasiComplete(ArrayList<KotaPPDB> listKota) {
        if (listKota != null) {
            // Sorts in place by the kota string using String.compareTo, which is case-sensitive,
            // so uppercase names sort before lowercase ones.
            Collections.sort(listKota, new Comparator<KotaPPDB>() {
                @Override
                public int compare(KotaPPDB lhs, KotaPPDB rhs) {
                    return lhs.kota.compareTo(rhs.kota);
                }
            });
        }

        progressWrapper.setVisibility(View.GONE);
        kotaListView.setVisibility(View.VISIBLE);

        ArrayList<KotaPPDB> tempListKota = new ArrayList<>();

        // A null result becomes an empty list, so the adapter shows no rows.
        if (listKota == null) {
            tempListKota = new ArrayList<>();
        } else {
            tempListKota = listKota;
        }

        // The callback goes to the adapter, so row clicks report the chosen city directly.
        adapter = new KotaAdapter(getActivity(), R.layout.item_dialog_kota, tempListKota, callBackToGetKota);
        kotaListView.setAdapter(adapter);

        EditText filterText = v.findViewById(R.id.kotaFilterText);

        // add filter to kota ListView
        kotaListView.setTextFilterEnabled(true);

        // Each edit refilters the current adapter with the full field text; an empty string is
        // passed through to the filter too.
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

    @Override
    public void onDownloadFailed() {
        // Replaces the spinner with the retry area; the list stays hidden.
        progressWrapper.setVisibility(View.GONE);
        retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retryButton :
                retry.setVisibility(View.GONE);
                buildKotaDialog();
                break;

            default :
                break;
        }
    }
}
