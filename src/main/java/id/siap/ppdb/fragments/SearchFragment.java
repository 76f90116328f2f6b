/*
 * Looks up a registration number that the user types or picks from the history dialog, running a
 * SearchTask with this fragment as SearchInterface. It can also be opened with arguments holding a
 * push message and id; onCreateView reads them and onResume takes no_daftar from the message,
 * fills the field and searches without a press. argsAlreadyConsumed, set after a result or an
 * error, stops that automatic search from running again. A result is saved to history unless it
 * came from a push message, then SearchResultFragment replaces this one on the back stack; an
 * error shows an alert and removes the push preference for the id.
 */
package id.siap.ppdb.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import id.siap.ppdb.MainActivity;
import id.siap.ppdb.R;
import id.siap.ppdb.base.Riwayat;
import id.siap.ppdb.base.RiwayatPencarian;
import id.siap.ppdb.base.Siswa;
import id.siap.ppdb.interfaces.AlertDialogInterface;
import id.siap.ppdb.interfaces.RiwayatDialogInterface;
import id.siap.ppdb.interfaces.SearchInterface;
import id.siap.ppdb.parser.GCMParser;
import id.siap.ppdb.task.SearchTask;

public class SearchFragment extends Fragment implements
        View.OnClickListener, SearchInterface, AlertDialogInterface, RiwayatDialogInterface{
    private Context context;
    /**
     * Stays true for the life of the retained instance once a search ends, so rebuilding the view
     * or resuming does not reread the arguments or search again.
     */
    private Boolean argsAlreadyConsumed = false;
    private View searchButtonCari;
    private View searchButtonRiwayat;
    private EditText inputTextNomorPendaftaran;
    private SearchTask searchTask;
    private LoadingDialogFragment loadingDialogFragment;
    /**
     * Push message and id from the arguments; a non-null gcmMessage marks the pending or running
     * search as started by a push.
     */
    private String gcmMessage;
    private String gcmId;
    private Bundle args;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public static SearchFragment getInstance(Context context) {
        SearchFragment sf = new SearchFragment();
        sf.setContext(context);
        return sf;
    }

    public void setContext(Context c) {
        context = c;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search, null, false);
        searchButtonCari = v.findViewById(R.id.searchButtonCari);
        searchButtonCari.setOnClickListener(this);
        searchButtonRiwayat = v.findViewById(R.id.searchButtonRiwayat);
        searchButtonRiwayat.setOnClickListener(this);
        inputTextNomorPendaftaran = v.findViewById(R.id.inputTextNomorPendaftaran);

        // Arguments are read only on a creation with no saved state and only until they are
        // consumed.
        if (savedInstanceState == null && !argsAlreadyConsumed) {
            args = getArguments();
            if (args != null) {
                gcmMessage = args.getString("message");
                gcmId = args.getString("id");
            }
        }
        return v;
    }

    public void onResume() {
        // Runs on every resume until a result or error arrives: the value GCMParser gives for
        // no_daftar is put in the field and searched.
        if (!argsAlreadyConsumed && gcmMessage != null) {
            inputTextNomorPendaftaran.setText(GCMParser.parse("no_daftar", gcmMessage));
            doSearch();
        }
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchButtonCari:

                if (inputTextNomorPendaftaran.getEditableText().toString().equals("")) {
                    AlertDialogFragment alert = new AlertDialogFragment();
                    alert.setDialogText("Silakan masukkan Nomor Pendaftaran Anda sebelum memulai proses pencarian.", "Informasi");
                    alert.show(getFragmentManager(), "errorDialog");
                    return;
                }
                doSearch();
                break;
            case R.id.searchButtonRiwayat:
                RiwayatDialogFragment riwayatDialogFragment = RiwayatDialogFragment.getInstance(this);
                riwayatDialogFragment.show(getFragmentManager(), "riwayatDialog");
                break;
        }
    }

    public void doSearch() {
        // A finished AsyncTask cannot execute again, so it is replaced; a running one makes this
        // call do nothing, which keeps repeated resumes or presses to one search.
        if (searchTask == null || searchTask.getStatus() == AsyncTask.Status.FINISHED) {
            searchTask = new SearchTask(getActivity(), this);
        }
        if (searchTask.getStatus() != AsyncTask.Status.RUNNING) {
            String searchText = inputTextNomorPendaftaran.getEditableText().toString();
            searchTask.execute(searchText);
        }
    }

    @Override
    public void onSearchBegin() {
        loadingDialogFragment = new LoadingDialogFragment();
        loadingDialogFragment.setDialogText("Sedang mencari data, silakan tunggu...", "Pencarian");
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputTextNomorPendaftaran.getWindowToken(), 0);
        // Only one loading dialog is shown, even if the search begins again while one is already
        // present; the field then keeps the one shown, so it is the one dismissed.
        Fragment loadingDialog = getFragmentManager().findFragmentByTag("loadingDialog");
        if (loadingDialog == null) {
            loadingDialogFragment.show(getFragmentManager(), "loadingDialog");
        } else {
            loadingDialogFragment = (LoadingDialogFragment) loadingDialog;
        }
    }

    @Override
    public void onSearchComplete(Siswa siswa) {
        // Searches started from a push message are not added to history; others are saved with
        // their number, name and isRegistered "0".
        if (gcmMessage == null) {
            RiwayatPencarian searchHistory = new RiwayatPencarian(getActivity());
            Riwayat r = new Riwayat();
            r.noPendaftaran = siswa.dataPendaftaran.no_daftar;
            r.nama = siswa.nama;
            r.isRegistered = "0";
            searchHistory.add(r);
        }
        // Clearing the push state here keeps onResume from searching again when the user comes
        // back from the result screen.
        gcmMessage = null;
        args = null;
        argsAlreadyConsumed = true;
        if (loadingDialogFragment != null) {
            // Allowing state loss matches the commit below, which may run after state is saved.
            loadingDialogFragment.dismissAllowingStateLoss();
        }
        searchTask = null;
        SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(siswa);
        // The result may arrive after the app went to the background and its state was saved.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, searchResultFragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .addToBackStack("searchResultFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void onSearchError(String error, String errorTitle) {
        // Failure also counts as consuming the push arguments, so the search is not retried on
        // resume.
        argsAlreadyConsumed = true;
        gcmMessage = null;
        SharedPreferences pref = getActivity().getSharedPreferences("push", Context.MODE_PRIVATE);
        // Removes the "pid" entry for this push id from the "push" preferences; with no push id
        // the string concatenation makes the key "pidnull".
        pref.edit().remove("pid"+gcmId).commit();
        if (loadingDialogFragment != null) {
            loadingDialogFragment.dismiss();
        }
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.setDialogText(error, errorTitle);
        alertDialogFragment.show(getFragmentManager(), "errorDialog");
        searchTask = null;
    }

    @Override
    public void onAlertDialogOkButtonClicked() {

    }

    @Override
    public void onRiwayatSelected(Riwayat riwayat) {
        // Only fills the field; the search starts with the Cari button.
        inputTextNomorPendaftaran.setText(riwayat.noPendaftaran);
    }

    /**
     * Reports section 1 to MainActivity before attaching; the cast means this fragment can only
     * attach to a MainActivity, as any other activity throws ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        ((MainActivity) activity).onSectionAttached(1);
        super.onAttach(activity);
    }
}
