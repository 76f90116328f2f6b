package id.siap.ppdb.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import id.siap.ppdb.R;
import id.siap.ppdb.adapter.JuknisAdapter;
import id.siap.ppdb.base.KotaJenjang;
import id.siap.ppdb.base.infoppdb.JuknisPPDB;
import id.siap.ppdb.helper.JenjangJalurHelper;
import id.siap.ppdb.interfaces.JenjangJalurInterface;
import id.siap.ppdb.interfaces.JuknisInterface;
import id.siap.ppdb.task.JuknisTask;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows the juknis list for the city, jenjang and jalur stored in the "ppdb" preferences, and
 * falls back to the last shown page when a new selection fails to download or parse.
 */
public class InfoJuknisFragment extends Fragment implements
	View.OnClickListener, JuknisInterface, JenjangJalurInterface {

	private View layout;
	private TextView navigationText;
	private ListView menuListView;
	private LinearLayout retry, progressWrapper, retryButton;
	private String idKotaSelected, kotaSelected, jenjangSelected, idTahap, jalur;
	private JuknisTask juknisTask;
	/**
	 * Only used in the not-found dialog text.
	 */
	private String titlePage = "Resume Juknis";
	/**
	 * Snapshot taken when the filter dialog opens; restored into the working fields and
	 * preferences if the new selection fails.
	 */
	private String currentJenjang, currentJalur, currentTahap;
	private ArrayList<JuknisPPDB> listJuknis, listJuknisCurrent;
	JenjangDialogFragment jenjangDialogFragment;

	public static InfoJuknisFragment newInstance() {
		InfoJuknisFragment fragment = new InfoJuknisFragment();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retained across configuration changes, so fields such as listJuknis and the current*
		// snapshot survive rotation while the views are inflated again.
		this.setRetainInstance(true);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Reuses the news list layout, so every view id here carries the "Berita" naming.
		layout = inflater.inflate(R.layout.fragment_list_berita, null);

		// set the Navigation Text
		navigationText = layout.findViewById(R.id.infoBeritaNavigationText);

		menuListView = layout.findViewById(R.id.InfoBeritaListView);
		progressWrapper = layout.findViewById(R.id.wrapperBeritaProgress);
		retry = layout.findViewById(R.id.wrapperBeritaRetry);
		retryButton = layout.findViewById(R.id.retryBeritaButton);

		// All three panels start hidden; onStart's request decides which one appears.
		progressWrapper.setVisibility(View.GONE);
		menuListView.setVisibility(View.GONE);
		retry.setVisibility(View.GONE);
		retryButton.setOnClickListener(this);

		// get the current saved preferences
		getPreferences();

		// set the text for the interface
		setNavigation();

		// scrolling bold single-line navigation text
		navigationText.setSelected(true);
		navigationText.setSelected(true);
		navigationText.setTypeface(null, Typeface.BOLD);
		navigationText.setSingleLine();
		navigationText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		navigationText.setHorizontallyScrolling(true);

		return layout;
	}

	@Override
	public void onStart() {
		super.onStart();

		// Runs on every onStart, so returning from the detail screen downloads the list again.
		this.buildInfoJuknisList();
	}

	private void buildInfoJuknisList() {
		String url = "http://" + idKotaSelected + ".edu-portal.example/juknis/"
				+ jenjangSelected + "-" + jalur + ".json";
		
		Log.d("INFOJUKNIS", "url " + url);
		// send request to the server
		juknisTask = new JuknisTask(this, getActivity());
		juknisTask.execute(url);
	}

	@Override
	public void showProgressDialog() {
		// show the loading view
		progressWrapper.setVisibility(View.VISIBLE);
	}

	@Override
	public void onDownloadFailed() {
		// check if there already a page downloaded
		SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
		String cekJson = pref.getString("JuknisJSON", "");

		if ((listJuknis != null) && (cekJson.equals("") == false)) {
			// if there is a page already downloaded
			// stop the loading view
			progressWrapper.setVisibility(View.GONE);

			// set the listMenu accessibility
			menuListView.setVisibility(View.VISIBLE);

			// if there was an error make a dialog
			String alertText = "Pastikan device Anda terhubung dengan Internet.";

			AlertDialogFragment alert = new AlertDialogFragment();
			alert.setDialogText(alertText, "Koneksi Internet Bermasalah");
			alert.show(getFragmentManager(), "InternetError");

			// check if there is previous page before
			if (currentJenjang != null) {
				// there was the current page before
				jenjangSelected = currentJenjang;
				jalur=currentJalur;
				idTahap=currentTahap;

				// save to preferences
				SharedPreferences.Editor editor = pref.edit();
				editor.putString("jenjang", jenjangSelected);
				editor.commit();
				// save to preferences
				editor = pref.edit();
				editor.putString("jalur", jalur);
				editor.commit();
				editor = pref.edit();
				editor.putString("tahap", idTahap);
				editor.commit();

				// if array is empty, say there is no menu
				if (listJuknis.size() == 0) {
					showNotification("NotAvailable");
				} else {
					// setNavigation reloads from the preferences just written, so the header shows
					// the restored selection.
					setNavigation();
				}
			}
		} else {
			// if there is no page previously loaded
			// stop the loading
			progressWrapper.setVisibility(View.GONE);

			// show the retry button
			retry.setVisibility(View.VISIBLE);
			retryButton.setVisibility(View.VISIBLE);

			Toast.makeText(getActivity(), "yuhuuu", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onParsingError(ArrayList<JuknisPPDB> listJuknis) {
		// check if there is a page downloaded
		if ((listJuknisCurrent != null) && (listJuknisCurrent.size() != 0)) {
			// stop the loading view
			progressWrapper.setVisibility(View.GONE);

			// set the listMenu accessibility
			menuListView.setVisibility(View.VISIBLE);

			// if there was an error, show the error in a dialog
			String alertText = "Pada halaman " + titlePage + " data Jenjang "
					+ jenjangSelected + " di " + kotaSelected + " tidak ditemukan";

			AlertDialogFragment alert = new AlertDialogFragment();
			alert.setDialogText(alertText, "Informasi");
			alert.show(getFragmentManager(), "notFoundDialog");

			if (currentJenjang != null) {
				// if there is the previous page
				jenjangSelected = currentJenjang;
				jalur=currentJalur;
				idTahap=currentTahap;
				// save to preferences
				SharedPreferences.Editor editor = getActivity()
						.getSharedPreferences("ppdb", Context.MODE_PRIVATE).edit();
				editor.putString("jenjang", jenjangSelected);
				editor.commit();
				// save to preferences
				editor = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE).edit();
				editor.putString("jalur", jalur);
				editor.commit();
				editor = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE).edit();
				editor.putString("tahap", idTahap);
				editor.commit();

			}
			// set the previous navigation text
			setNavigation();
		} else {
			// if there is no previous page before, show not found page
			showNotification("NotFound");
		}
	}

	@Override
	public void onRetrievingAlamatComplete(ArrayList<JuknisPPDB> listJuknis) {

		// Kept so onDownloadFailed can tell later that a page is already on screen.
		this.listJuknis = listJuknis;

		// A successful but empty response shows the "not available" panel instead of an empty
		// list.
		if (listJuknis.size() == 0) {
			showNotification("NotAvailable");
		} else {
			showListMenu(listJuknis);
		}
	}

	private void showListMenu(ArrayList<JuknisPPDB> listJuknis) {
		if (listJuknis != null) {
			// set the navigation text
			setNavigation();

			// stop the loading view
			progressWrapper.setVisibility(View.GONE);

			// set the listMenu accessibility
			menuListView.setVisibility(View.VISIBLE);

			// show the adapter
			JuknisAdapter adapter = new JuknisAdapter(getActivity(), listJuknis,
					this);
			menuListView.setAdapter(adapter);
		}
	}

	// function for displaying status or error
	private void showNotification(String kode) {
		// setNavigation reloads the preferences, so kotaSelected and jenjangSelected are non-null
		// below, though they may be empty.
		setNavigation();
		progressWrapper.setVisibility(View.GONE);

		retry.setVisibility(View.VISIBLE);

		TextView title = layout.findViewById(R.id.judulBeritaRetry);
		TextView desc = layout.findViewById(R.id.textBeritaRetry);
		String pesan;

		// The retry button is hidden for these states, so the panel works as a message; a failed
		// download shows it again.
		retryButton.setVisibility(View.GONE);

		// determine the notification content
		if (kode.equals("NotAvailable")) {
			title.setText("Juknis Belum Tersedia");
			pesan = "Resume Juknis PPDB " + kotaSelected + " Jenjang "
					+ jenjangSelected.toUpperCase()
					+ " belum tersedia. Info ini akan diupdate "
					+ "setelah Juknis ditetapkan oleh dinas pendidikan, silakan kembali beberapa saat lagi";
			desc.setText(pesan);
		} else if (kode.equals("NotFound")) {
			title.setText("Juknis Tidak Ditemukan");
			pesan = "Resume Juknis PPDB " + kotaSelected + " Jenjang "
					+ jenjangSelected.toUpperCase() + " tidak ditemukan.";
			desc.setText(pesan);
		}

	}

	@Override
	public void onRetrievingAlamatComplete(String coba) {
		Toast.makeText(getActivity(), coba, Toast.LENGTH_SHORT).show();
	}

	// menampilkan konten detail juknis
	@Override
	public void showDetailJuknis(JuknisPPDB juknisItem) {
		InfoJuknisDetailFragment infoJuknisDetailFragment = InfoJuknisDetailFragment
				.newInstance(juknisItem);
		getFragmentManager()
				.beginTransaction()
				.replace(R.id.container, infoJuknisDetailFragment)
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
				.addToBackStack("infoJuknisDetailFragment").commit();
	}

	private void setNavigation() {

		// get the current saved preferences
		getPreferences();

		// Shortens "Kabupaten" to "Kab." and upper-cases with Locale.US so the result does not
		// depend on the device locale, e.g. "Kabupaten Bogor", "sma", "umum" gives "KAB. BOGOR /
		// SMA / UMUM".
		String infoTitle = kotaSelected.replace("Kabupaten", "Kab.");
		infoTitle = infoTitle + " / " + jenjangSelected + " / " + jalur;
		infoTitle = infoTitle.toUpperCase(Locale.US);

		// set the text for the interface
		navigationText.setText(infoTitle);

	}

	private void getPreferences() {
		// get the current saved preferences
		SharedPreferences pref = getActivity().getSharedPreferences("ppdb",
				Context.MODE_PRIVATE);
		kotaSelected = pref.getString("kota", "");
		jenjangSelected = pref.getString("jenjang", "");
		idKotaSelected = pref.getString("id_kota", "");
		jalur = pref.getString("jalur", "");
		idTahap = pref.getString("tahap", "");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.retryBeritaButton:
			retry.setVisibility(View.GONE);
			buildInfoJuknisList();
			break;
		case R.id.mainButtonBack:
			getActivity().getSupportFragmentManager().popBackStack();
			break;
		case R.id.mainButtonFilter:
			retry.setVisibility(View.GONE);

			// remember the current page in case the new selection fails
			currentJenjang = this.jenjangSelected;
			listJuknisCurrent=listJuknis;
			currentJalur=jalur;
			currentTahap=idTahap;
			SharedPreferences pref = getActivity().getSharedPreferences(
					"ppdb", Context.MODE_PRIVATE);
			FragmentManager fm = getFragmentManager();
			JenjangJalurHelper jenjangJalurHelper = new JenjangJalurHelper(
					pref, fm, this);
			jenjangJalurHelper.showDialog();
			break;
		}
	}

	@Override
	public void onJenjangJalurSelected(KotaJenjang kotaJenjang) {
		// Only jenjang is taken from the selection and saved here; jalur and tahap keep whatever
		// values the preferences already hold.
		jenjangSelected=kotaJenjang.jenjang.jenjang;
		setNavigation();
		
		SharedPreferences.Editor editor = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE).edit();
		editor.putString("jenjang", jenjangSelected);
		editor.commit();

		this.buildInfoJuknisList();
	}
}
