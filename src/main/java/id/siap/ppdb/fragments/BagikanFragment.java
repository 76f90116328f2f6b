/*
 * A share screen with two buttons: one opens a history dialog and runs a search for the chosen
 * registration number, the other opens the news screen once a location is chosen. Each onStart
 * reads the stored location through KotaJenjangHelper (preferences "ppdb") and opens the picker
 * when no jenjang is stored; a later choice arrives in onKotaJenjangSelected. SearchTask is given
 * this fragment as its listener: onSearchBegin shows a loading dialog, and onSearchComplete or
 * onSearchError dismisses it before showing the result screen or an error dialog.
 */
package id.siap.ppdb.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.siap.ppdb.R;
import id.siap.ppdb.base.KotaJenjang;
import id.siap.ppdb.base.Riwayat;
import id.siap.ppdb.base.Siswa;
import id.siap.ppdb.base.TitleBar;
import id.siap.ppdb.helper.KotaJenjangHelper;
import id.siap.ppdb.interfaces.KotaJenjangInterface;
import id.siap.ppdb.interfaces.RiwayatDialogInterface;
import id.siap.ppdb.interfaces.SearchInterface;
import id.siap.ppdb.task.SearchTask;

public class BagikanFragment extends Fragment implements View.OnClickListener, RiwayatDialogInterface, SearchInterface, KotaJenjangInterface {
	
	View v;
	TitleBar titleBar;
	
	View buttonSeleksiIndividu, buttonBeritaDanPengumuman;
	
	SearchTask searchTask;
	LoadingDialogFragment loadingDialogFragment;
	
	KotaJenjang kotaJenjang;

	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // retain this fragment
	    setRetainInstance(true);
	  }

	  @Override
	  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    v = inflater.inflate(R.layout.fragment_bagikan, null);

	    titleBar = TitleBar.getTitleBar(getActivity(), v);
	    titleBar.setTitle("Bagikan");
	    // The button's id is TitleBar.ID_BUTTON_LOCATION, matched by that branch in onClick.
	    titleBar.addButton(TitleBar.BUTTON_LOCATION, TitleBar.POSITION_RIGHT, this);
	    
	    buttonBeritaDanPengumuman = v.findViewById(R.id.bagikanBeritaPengumumanButton);
	    buttonSeleksiIndividu = v.findViewById(R.id.bagikanSeleksiIndividuButton);
	    
	    buttonBeritaDanPengumuman.setOnClickListener(this);
	    buttonSeleksiIndividu.setOnClickListener(this);
	    
 
	    // This gives kotaJenjang a non-null value before onStart replaces it with the stored one.
	    kotaJenjang = new KotaJenjang();
	    return v;
	  }
	  
	  	@Override
		public void onStart() {
			super.onStart();
			
			SharedPreferences pref = getActivity().getSharedPreferences("ppdb",Context.MODE_PRIVATE);
			KotaJenjangHelper kotaJenjangHelper = new KotaJenjangHelper(getContext(), pref, getFragmentManager(), this);
			// Running in onStart rather than onCreateView rereads the stored location each time
			// the fragment becomes visible again.
			this.kotaJenjang = kotaJenjangHelper.getKotaJenjang();
			
			if(kotaJenjang.jenjang==null) {
				kotaJenjangHelper.showDialog();
			}
		}
		  
		@Override
		public void onClick(View v) {
			
			switch(v.getId()) {
			
			// title bar button for changing the location
			case TitleBar.ID_BUTTON_LOCATION:
				SharedPreferences pref = getActivity().getSharedPreferences("ppdb",Context.MODE_PRIVATE);
				// The helper is created fresh with this fragment as listener, so the picked
				// location comes back through onKotaJenjangSelected.
				KotaJenjangHelper kotaJenjangHelper = new KotaJenjangHelper(getContext(), pref, getFragmentManager(), this);
				kotaJenjangHelper.showDialog();
				break;
			case R.id.bagikanSeleksiIndividuButton:
	    		RiwayatDialogFragment riwayatDialogFragment = RiwayatDialogFragment.getInstance(this);
	    		riwayatDialogFragment.show(getFragmentManager(), "riwayatDialog");
	    		break;
			case R.id.bagikanBeritaPengumumanButton:
				// A missing jenjang code is treated as no location chosen: the user gets an
				// explanation instead of the news screen.
				if(kotaJenjang.jenjang.kode==null) {
					AlertDialogFragment dialog = new AlertDialogFragment();
					dialog.setDialogText("Anda belum menentukan lokasi Anda, silakan tentukan lokasi Anda terlebih dahulu melalui Tab Lokasi.", "Informasi");
		    		dialog.show(getFragmentManager(), "errorDialog");
				}
		    	else {
		    		InfoBeritaFragment infoBeritaFragment = InfoBeritaFragment.newInstance();
			    	
		    		getFragmentManager().beginTransaction()
		    		.replace(R.id.container, infoBeritaFragment).addToBackStack("bagikanBeritaDanPengumuman").commit();
		    	}
		    	break;
	    	}
		}
	  	
	  	@Override
		public void onRiwayatSelected(Riwayat riwayat) {
			// An AsyncTask can execute only once, so a new task is made when none exists or the
			// previous one finished; while one is running, a second pick is ignored by the check
			// below.
			if(searchTask==null||searchTask.getStatus()==AsyncTask.Status.FINISHED) {
				searchTask = new SearchTask(getActivity(), this);  
			}
			if(searchTask.getStatus()!=AsyncTask.Status.RUNNING) {
				// The registration number of the chosen history entry is used as the search text.
				String searchText = riwayat.noPendaftaran;
				searchTask.execute(searchText);
			}
		}
	  	
	  	@Override
		public void onSearchBegin() {
			loadingDialogFragment = new LoadingDialogFragment();
			loadingDialogFragment.setDialogText("Sedang memuat informasi,  silakan tunggu", "Loading");
			loadingDialogFragment.show(getFragmentManager(), "loadingDialog");
		}

		@Override
		public void onSearchComplete(Siswa siswa) {
			if(loadingDialogFragment!=null) 
				loadingDialogFragment.dismiss();
			
			SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(siswa);
	    	// Adding to the back stack lets Back return from the result screen to this one.
	    	getFragmentManager().beginTransaction()
	    		.replace(R.id.container, searchResultFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
	    		.addToBackStack("searchResultFragment").commit();
	    	
		}

		@Override
		public void onSearchError(String error, String errorTitle) {
			if(loadingDialogFragment!=null) 
				loadingDialogFragment.dismiss();
			
			AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
			alertDialogFragment.setDialogText(error, errorTitle);
			alertDialogFragment.show(getFragmentManager(), "errorDialog");
		}
		
		/**
		 * Only the field is updated; the next button press reads it.
		 */
		@Override
		public void onKotaJenjangSelected(KotaJenjang kotaJenjang) {
			this.kotaJenjang = kotaJenjang;
		}
}
