/*
 * Asks for a registration number in a dialog and runs a SearchTask with this fragment as its
 * SearchInterface. The Cari button refuses empty input and otherwise starts the task unless one is
 * running; the Riwayat button opens the history dialog with this fragment as receiver, whose
 * choice fills the input. onSearchBegin hides the keyboard, onSearchComplete hands the Siswa to
 * searchDialogInterface and closes the dialog, and onSearchError shows the error; both of the last
 * two drop the task so the next press builds a new one.
 */
package id.siap.ppdb.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import id.siap.ppdb.R;
import id.siap.ppdb.base.Riwayat;
import id.siap.ppdb.base.Siswa;
import id.siap.ppdb.interfaces.AlertDialogInterface;
import id.siap.ppdb.interfaces.RiwayatDialogInterface;
import id.siap.ppdb.interfaces.SearchDialogInterface;
import id.siap.ppdb.interfaces.SearchInterface;
import id.siap.ppdb.task.SearchTask;

public class SearchDialogFragment extends DialogFragment implements
        View.OnClickListener, SearchInterface, AlertDialogInterface, RiwayatDialogInterface {
    private Context context;
    View searchButtonCari;
    View searchButtonRiwayat;
    EditText inputTextNomorPendaftaran;
    /**
     * Kept between presses so a press during a running search starts nothing; set back to null
     * after a result or an error, since an AsyncTask can run only once.
     */
    SearchTask searchTask;
    private SearchDialogInterface searchDialogInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps context, searchDialogInterface and searchTask across
        // configuration changes, as none of them is saved in a Bundle.
        setRetainInstance(true);
    }

    public static SearchDialogFragment getInstance(Context context, SearchDialogInterface searchDialogInterface) {
        SearchDialogFragment sf = new SearchDialogFragment();
        sf.setMainInterface(context, searchDialogInterface);
        return sf;
    }

    public void setMainInterface(Context context, SearchDialogInterface searchDialogInterface) {
        this.context = context;
        this.searchDialogInterface = searchDialogInterface;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.view_search_dialog, null, false);
        searchButtonCari = v.findViewById(R.id.searchDialogButtonCari);
        searchButtonCari.setOnClickListener(this);
        searchButtonRiwayat = v.findViewById(R.id.searchDialogButtonRiwayat);
        searchButtonRiwayat.setOnClickListener(this);
        inputTextNomorPendaftaran = v.findViewById(R.id.searchDialogNomorPendaftaran);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // dialog width: 90% of the screen width
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.width = (int) (dm.widthPixels * 0.9);
        getDialog().getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchDialogButtonCari:

                // Only exactly empty text is refused; input made of spaces still starts a search.
                if (inputTextNomorPendaftaran.getEditableText().toString().equals("")) {
                    AlertDialogFragment alert = new AlertDialogFragment();
                    alert.setDialogText("Silakan masukkan Nomor Pendaftaran Anda sebelum memulai proses pencarian.", "Informasi");
                    alert.show(getFragmentManager(), "errorDialog");
                    return;
                }

                if (searchTask == null) {
                    searchTask = new SearchTask(getActivity(), this);
                }

                // A press while the task is running does nothing, so one search runs at a time.
                if (searchTask.getStatus() != AsyncTask.Status.RUNNING) {
                    String searchText = inputTextNomorPendaftaran.getEditableText().toString();
                    searchTask.execute(searchText);
                }

                break;
            case R.id.searchDialogButtonRiwayat:
                // The history dialog calls onRiwayatSelected on this fragment when an entry is
                // tapped.
                RiwayatDialogFragment riwayatDialogFragment = RiwayatDialogFragment.getInstance(this);
                riwayatDialogFragment.show(getFragmentManager(), "riwayatDialog");

                break;
        }
    }

    @Override
    public void onSearchBegin() {
        Toast.makeText(getActivity(), "Searching...", Toast.LENGTH_SHORT).show();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the current activity, not the context stored at creation,
        // which may be gone.
        imm.hideSoftInputFromWindow(inputTextNomorPendaftaran.getWindowToken(), 0);
    }

    @Override
    public void onSearchComplete(Siswa siswa) {
        // Cleared before forwarding so a later search, if this dialog is shown again, creates a
        // new task.
        searchTask = null;
        searchDialogInterface.onSearchComplete(siswa);
        dismiss();
    }

    @Override
    public void onSearchError(String error, String errorTitle) {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        Log.d("SIAP PPDB", "error "+error+" : "+errorTitle);
        alertDialogFragment.setDialogText(error, errorTitle);
        // A dialog closed while its search ran has no fragment manager left to show the error in.
        if (isAdded())
            alertDialogFragment.show(getFragmentManager(), "errorDialog");
        // Dropped after an error so the next Cari press builds a new task instead of executing the
        // finished one.
        searchTask = null;
    }

    @Override
    public void onAlertDialogOkButtonClicked() {

    }

    @Override
    public void onRiwayatSelected(Riwayat riwayat) {
        // Only fills the field; the search waits for a Cari press.
        inputTextNomorPendaftaran.setText(riwayat.noPendaftaran);
    }
}
