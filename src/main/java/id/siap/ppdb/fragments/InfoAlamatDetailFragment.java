/*
 * Shows one school's name, NPSN, address and phone number under a scrolling header built from the
 * city, level, route and stage saved in the "ppdb" preferences. The school comes from newInstance,
 * either through the retained field or, after the system recreates the fragment, from the
 * "sekolah" argument. The back and home ids in onClick either pop the back stack or replace the
 * container with a fresh InfoFragment.
 */
package id.siap.ppdb.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.base.SekolahPPDB;

import java.util.Locale;

public class InfoAlamatDetailFragment extends Fragment
implements View.OnClickListener  {
	InfoFragment infoFragment;
	private SekolahPPDB sekolah;
	private View layout;
	private TextView view_title;
	private String kotaSelected,jenjangSelected,jalur,idTahap;

	/**
	 * Writes the school to both the field and a new arguments bundle under the key "sekolah",
	 * which onCreateView reads back when the field is empty; newInstance calls it before the
	 * fragment is added.
	 */
	public void setSekolah(SekolahPPDB sekolah) {
		this.sekolah = sekolah;
		Bundle args = new Bundle();
		args.putSerializable("sekolah", sekolah);
		setArguments(args);
	}
	
	/**
	 * The school is kept in a field, which setRetainInstance in onCreate keeps across configuration
	 * changes, and in the fragment arguments, from which a fragment the system recreates reads it.
	 */
	public static InfoAlamatDetailFragment newInstance(SekolahPPDB sekolah) {
		InfoAlamatDetailFragment fragment = new InfoAlamatDetailFragment();
		fragment.setSekolah(sekolah);
      	return fragment;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
	}
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState) {

		layout = inflater.inflate(R.layout.fragment_info_detail_alamat, null);
		// The field is null only when this instance was rebuilt by the system rather than
		// retained, so the serialized copy from the arguments is used instead.
		if (sekolah == null)
			sekolah = (SekolahPPDB) getArguments().getSerializable("sekolah");
	    // Mengambil data dari sekolah yang dipilih
	    String nama = sekolah.nama;
     	// The NPSN must be set, because Integer.toString below unboxes it and a null value throws
     	// there.
     	Integer npsn = sekolah.npsn;
     	String alamat = sekolah.alamat;
     	String no_telp = sekolah.no_telp;
     	
     	view_title = layout.findViewById(R.id.fragmentInfoAlamatDetailText);
     	TextView view_sekolah = layout.findViewById(R.id.infoAlamatnamaSekolah);
     	TextView view_npsn = layout.findViewById(R.id.infoAlamatValueNPSN);
     	TextView view_alamat = layout.findViewById(R.id.infoAlamatValueAlamat);
     	TextView view_notelp = layout.findViewById(R.id.infoAlamatValueNoTelp);
     	
     	String npsnText = Integer.toString(npsn);
     	
     	view_sekolah.setText(nama);
     	view_npsn.setText(npsnText);
     	view_alamat.setText(alamat);
     	view_notelp.setText(no_telp);
     	
	 // Must run after view_title is looked up above, since setNavigation writes straight into it.
	 setNavigation();
	 
     // A marquee only scrolls while the view is selected, single-line, ellipsized with MARQUEE and
     // scrolling horizontally, so a long header moves instead of being cut off.
     view_title.setSelected(true);
     view_title.setSelected(true);
     view_title.setTypeface(null, Typeface.BOLD);
     view_title.setSingleLine();
     view_title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
     view_title.setHorizontallyScrolling(true);
      		
	 return layout;
    }
	
	/**
	 * Home pushes its replacement under the name "infoFragment", so pressing back returns to this
	 * detail page.
	 */
	@Override
    public void onClick(View v) {
		switch (v.getId()) {
		
		//Kembali ke halaman asal
		case R.id.mainButtonBack:
			FragmentManager fm = getActivity().getSupportFragmentManager();
			fm.popBackStack();
			break;
			
		case R.id.mainButtonHome:
			 infoFragment = InfoFragment.newInstance();
			 getFragmentManager()
	            .beginTransaction()
				.replace(R.id.container, infoFragment)
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
				.addToBackStack("infoFragment")
	            .commit();
		}
    }
	
	 /**
	  * A key that was never saved reads as an empty string, so the header never contains "null".
	  */
	 private void getPreferences(){
			SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
			//Get Preferences
			kotaSelected = pref.getString("kota", "");
			jenjangSelected = pref.getString("jenjang", "");
			jalur = pref.getString("jalur", "");
			idTahap = pref.getString("tahap", "");
		}
	
	public void setNavigation(){
		//Get Preferences
		getPreferences();
		String infoTitle;
		// The replacement runs before upper-casing because it is case-sensitive; for example
		// "Kabupaten Bandung", "smp", "umum", "1" becomes "KAB. BANDUNG / SMP / UMUM / 1".
		infoTitle = kotaSelected.replace("Kabupaten", "Kab.");
		infoTitle = infoTitle+" / "+jenjangSelected+" / "+jalur+" / "+idTahap;
		// Locale.US keeps the upper-casing independent of the device language.
		infoTitle = infoTitle.toUpperCase(Locale.US);
		//Set layout
		view_title.setText(infoTitle);
	}
	
}
