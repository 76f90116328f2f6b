/*
 * Dialog that lets the user pick a jalur, then one of that jalur's tahap entries for the given
 * jenjang, and reports the pair to a JalurInterface. Arguments arrive through getInstance and are
 * read back from the Bundle when the fields are empty. onStart sizes the window and builds the
 * jalur spinner, whose selection fills the tahap spinner. The submit button resolves the chosen
 * Tahap by label and hands both values back.
 */
package id.siap.ppdb.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.base.Jalur;
import id.siap.ppdb.base.Jenjang;
import id.siap.ppdb.base.KotaJenjang;
import id.siap.ppdb.base.Tahap;
import id.siap.ppdb.interfaces.JalurInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The same instance listens to both spinners and to the submit button.
 */
public class JalurDialogFragment extends DialogFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    Spinner spinnerJalur;
    Spinner spinnerTahap;
    Button btnSubmit;
    KotaJenjang kotaJenjang;
    Jenjang jenjang;
    JalurInterface jalurInterface;
    View v;

    /**
     * Arguments are kept in fields, which setRetainInstance keeps across rotation, and the data
     * also in a Bundle, from which a dialog the system rebuilds reads it; the callback cannot be.
     */
    public static JalurDialogFragment getInstance(KotaJenjang kotaJenjang, JalurInterface jalurInterface, Jenjang jenjang){
        JalurDialogFragment fragment = new JalurDialogFragment();
        fragment.setParameters(kotaJenjang,jalurInterface,jenjang);
        return fragment;
    }

    public void setParameters(KotaJenjang kotaJenjang, JalurInterface jalurInterface, Jenjang jenjang){
        this.kotaJenjang = kotaJenjang;
        this.jalurInterface = jalurInterface;
        this.jenjang = jenjang;
        Bundle args = new Bundle();
        args.putSerializable("kotaJenjang", kotaJenjang);
        args.putSerializable("jenjang", jenjang);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, so the no-title
        // request comes here, before the view is returned. The transparent drawable replaces the
        // default window background.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        v = inflater.inflate(R.layout.fragment_dialog_jalur, null);
        // Null fields mean the dialog was rebuilt without getInstance, so the data comes from the
        // Bundle; jalurInterface stays null in that case.
        if (kotaJenjang == null) {
            kotaJenjang = (KotaJenjang) getArguments().getSerializable("kotaJenjang");
            jenjang = (Jenjang) getArguments().getSerializable("jenjang");
        }

        TextView kotaSelected = v.findViewById(R.id.infoJenjangDialogKota);
        kotaSelected.setText(kotaJenjang.kotaPPDB.kota);

        return v;
    }


    @Override
    public void onStart() {
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();

        DisplayMetrics dm = getResources().getDisplayMetrics();

        // 90% of the screen width, so 1080 px gives 972. It is applied before super.onStart.
        lp.width =  (int) (dm.widthPixels * 0.9);
        getDialog().getWindow().setAttributes(lp);
        // Spinners are rebuilt on each start, which also resets their selections.
        spinnerJalurBuild();
        addListenerButton();

        super.onStart();


    }

    /**
     * Copies jenjang.listJalur, so sorting by kode leaves the original list's order untouched.
     */
    private void spinnerJalurBuild() {
        spinnerJalur = v.findViewById(R.id.spinnerJalur);

        ArrayList<Jalur> list = new ArrayList<>();
        for(int i = 0;i<jenjang.listJalur.size();i++){
            list.add(jenjang.listJalur.get(i));
        }

        Collections.sort(list, new Comparator<Jalur>() {
            @Override
            public int compare(Jalur lhs, Jalur rhs) {
                return lhs.kode.compareTo(rhs.kode);
            }
        });

        ArrayAdapter<Jalur> dataAdapter = new ArrayAdapter<Jalur>(getActivity(),
                android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerJalur.setAdapter(dataAdapter);
        spinnerJalur.setOnItemSelectedListener(this);
    }

    /**
     * Collects the tahap entries of every Jalur whose jalur equals the argument, sorted by kode.
     * Lists from several matching Jalur entries are merged, and no match leaves the spinner empty.
     */
    private void spinnerTahapBuild(String jalur) {
        spinnerTahap = v.findViewById(R.id.spinnerTahap);

        ArrayList<Tahap> list = new ArrayList<>();
        for(int i = 0;i<jenjang.listJalur.size();i++){
            if(jenjang.listJalur.get(i).jalur.equals(jalur)) {
                for (int j = 0; j < jenjang.listJalur.get(i).listTahap.size(); j++) {
                    list.add(jenjang.listJalur.get(i).listTahap.get(j));
                }
            }
        }

        Collections.sort(list, new Comparator<Tahap>() {
            @Override
            public int compare(Tahap lhs, Tahap rhs) {
                return lhs.kode.compareTo(rhs.kode);
            }
        });

        ArrayAdapter<Tahap> dataAdapter = new ArrayAdapter<Tahap>(getActivity(),
            android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTahap.setAdapter(dataAdapter);
        spinnerTahap.setOnItemSelectedListener(this);
    }
    private void addListenerButton() {
        spinnerJalur = v.findViewById(R.id.spinnerJalur);
        spinnerTahap = v.findViewById(R.id.spinnerTahap);
        btnSubmit = v.findViewById(R.id.button_pilih_jalur);
        btnSubmit.setOnClickListener(this);
    }


    /**
     * Only jalur changes matter here: each one rebuilds the tahap spinner, so its choices belong
     * to the selected jalur. The tahap choice is read only on submit.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos,
                               long id) {

        Spinner spinner = (Spinner) parent;
        if(spinner.getId() == R.id.spinnerJalur) {
            Jalur jalur = (Jalur) parent.getItemAtPosition(pos);
            spinnerTahapBuild(jalur.jalur);
        } else if(spinner.getId() == R.id.spinnerTahap) {

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Looks for a Tahap whose label equals the text of the selected tahap item; String.valueOf
     * gives "null" when nothing is selected. With no match, tahap stays null and is passed on as
     * null. With several matches, the last one wins because the loop does not stop.
     */
    @Override
    public void onClick(View v) {
        Jalur jalur = (Jalur)spinnerJalur.getSelectedItem();
        String jalurSelected = String.valueOf(jalur.jalur);
        String tahapSelected = String.valueOf(spinnerTahap.getSelectedItem());


        Tahap tahap = null;

        for(int i = 0;i<jenjang.listJalur.size();i++){
            if(jenjang.listJalur.get(i).jalur.equals(jalurSelected)) {
                for (int j = 0; j < jenjang.listJalur.get(i).listTahap.size(); j++) {
                    if(jenjang.listJalur.get(i).listTahap.get(j).label.equals(tahapSelected)) {
                        tahap = jenjang.listJalur.get(i).listTahap.get(j);
                    }
                }
            }
        }

        // A dialog the system rebuilt has lost its caller, so it then only closes.
        if (jalurInterface != null)
            jalurInterface.setJalurSelected(jalur, tahap);
        else
            dismiss();
    }
}
