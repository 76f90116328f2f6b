/*
 * Shows the saved city and school level and lets the user change them. Each time it starts, a
 * KotaJenjangHelper built on the "ppdb" preferences reads the current KotaJenjang, and its city
 * name, city id and level fill three text views. The button opens the helper's dialog with this
 * fragment as the listener. On a new choice the fragment reads the stored value again, refreshes
 * the view and shows a confirmation alert.
 */
package id.siap.ppdb.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.siap.ppdb.MainActivity;
import id.siap.ppdb.R;
import id.siap.ppdb.base.KotaJenjang;
import id.siap.ppdb.helper.KotaJenjangHelper;
import id.siap.ppdb.interfaces.KotaJenjangInterface;

public class LocationFragment extends Fragment implements View.OnClickListener, KotaJenjangInterface {

    private View v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        v = inflater.inflate(R.layout.fragment_lokasi, null);

        v.findViewById(R.id.buttonKotaJenjangStartDialog).setOnClickListener(this);

        return v;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining keeps this fragment instance across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onStart() {
        // get current selected kota
        SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);

        KotaJenjangHelper kotaJenjangHelper = new KotaJenjangHelper(getContext(), pref, getFragmentManager(), this);

        KotaJenjang kj = kotaJenjangHelper.getKotaJenjang();

        updateKotaJenjang(kj);

        super.onStart();
    }

    /**
     * Needs a KotaJenjang whose kotaPPDB and jenjang are both set, since their fields are read
     * without checks.
     */
    private void updateKotaJenjang(KotaJenjang kj) {
        // update di view

        TextView lokasiKotaText = v.findViewById(R.id.lokasiKotaText);

        lokasiKotaText.setText(kj.kotaPPDB.kota);

        TextView lokasiKotaIdText = v.findViewById(R.id.lokasiKotaIdText);

        lokasiKotaIdText.setText(kj.kotaPPDB.id);

        TextView lokasiJenjangText = v.findViewById(R.id.lokasiJenjangText);
        lokasiJenjangText.setText(kj.jenjang.jenjang);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonKotaJenjangStartDialog:
                SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);

                KotaJenjangHelper kotaJenjangHelper = new KotaJenjangHelper(getContext(), pref, getFragmentManager(), this);

                kotaJenjangHelper.showDialog();

                break;
        }
    }

    @Override
    public void onKotaJenjangSelected(KotaJenjang kotaJenjang) {
        SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);

        KotaJenjangHelper kotaJenjangHelper = new KotaJenjangHelper(getContext(), pref, getFragmentManager(), this);

        // Reads the value back from the helper instead of using the argument, so the view shows
        // what was stored.
        KotaJenjang kj = kotaJenjangHelper.getKotaJenjang();

        updateKotaJenjang(kj);

        // show alert
        AlertDialogFragment alert = new AlertDialogFragment();

        // The city name is wrapped in bold HTML tags for the alert, which parses its body as HTML.
        String text = "Setting lokasi dan jenjang telah tersimpan. Semua konten yang Anda lihat selanjutnya berdasarkan lokasi terakhir yaitu <b>" +
                kj.kotaPPDB.kota + "</b>";

        alert.setDialogText(text, "Lokasi Baru Tersimpan");
        alert.setButtonText("OK");

        alert.show(getFragmentManager(), "kotaJenjangTersimpan");
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ((MainActivity) activity).onSectionAttached(4);
    }
}
