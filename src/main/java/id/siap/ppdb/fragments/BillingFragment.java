/*
 * A retained fragment showing either a purchase panel or, once bought, the list of registration
 * numbers subscribed to notifications, loaded and saved through NotifikasiHelper. The host
 * activity must implement BillingInterface: it is captured in onAttach, asked isBeli to pick the
 * panel, and told to subscribe when the buy button is pressed. Removal runs in three steps:
 * onItemClick records the row and enables delete, the delete button starts
 * RegistrationIdDeleteTask with that number and the device registration id, and
 * onRegistrationIdDelete shows the server message, drops the entry on success and saves the list.
 */
package id.siap.ppdb.fragments;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import id.siap.ppdb.MainActivity;
import id.siap.ppdb.R;
import id.siap.ppdb.base.Riwayat;
import id.siap.ppdb.helper.GcmHelper;
import id.siap.ppdb.helper.NotifikasiHelper;
import id.siap.ppdb.interfaces.BillingInterface;
import id.siap.ppdb.interfaces.RegistrationIdDeleteInterface;
import id.siap.ppdb.task.RegistrationIdDeleteTask;

import java.util.ArrayList;
import java.util.List;

public class BillingFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, RegistrationIdDeleteInterface {

	private View v;
	
	Button btBeli, btHapus;
	LinearLayout llBelumBeli, llSudahBeli;
	LoadingDialogFragment loadingDialogFragment;
	TextView tvPetunjuk;
	
	ListView lvNotifikasi;
	ArrayAdapter<String> adapter;
	List<String> listNotifikasi = new ArrayList<String>();
	BillingInterface billing;
	
	NotifikasiHelper notifikasiHelper;
	
	/**
	 * Position of the last clicked row; it stays 0 until a row is clicked.
	 */
	int index=0;
	/**
	 * Holds the number being removed across the asynchronous call, so onRegistrationIdDelete knows
	 * which entry to drop.
	 */
	String noPendaftaran;
	
	public static BillingFragment newInstance() {
		BillingFragment billingDialogFragment = new BillingFragment();
        return billingDialogFragment;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // retain this fragment
        setRetainInstance(true);
        
        // The helper is created here, before onCreateView calls loadList.
        notifikasiHelper = new NotifikasiHelper(getActivity());
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.fragment_billing,null);
		
		btBeli = (Button) v.findViewById(R.id.btBeli);
		btBeli.setOnClickListener(this);
		
		btHapus = (Button) v.findViewById(R.id.btHapus);
		btHapus.setOnClickListener(this);
		
		llSudahBeli = (LinearLayout) v.findViewById(R.id.llSudahBeli);
		llBelumBeli = (LinearLayout) v.findViewById(R.id.llBelumBeli);
		
		lvNotifikasi = (ListView) v.findViewById(R.id.lvNotifikasi);
		tvPetunjuk = (TextView) v.findViewById(R.id.tvPetunjuk);
		
		tvPetunjuk.setText(Html.fromHtml("Terima kasih telah menggunakan aplikasi PPDB Mobile, upgrade aplikasi PPDB Mobile Anda untuk menikmati fitur tambahan dari SIAP yaitu :<h4>1. Aplikasi bebas iklan <br>2. Fitur Notifikasi</h4>Fitur Notifikasi adalah fitur yang akan memberikan notifikasi pada smartphone Anda apabila terjadi perubahan status penerimaan PPDB terhadap no. pendaftaran yang sudah Anda subscribe atau daftarkan."));
		
		// This replaces the initial empty list, and the adapter below wraps this same list object,
		// so removals from it show once notifyDataSetChanged runs.
		listNotifikasi = notifikasiHelper.loadList();
		
		adapter=new ArrayAdapter<String>(getActivity(), R.layout.item_notifikasi, listNotifikasi);	
		lvNotifikasi.setAdapter(adapter);		
		lvNotifikasi.setOnItemClickListener(this);
		
		// billing is set in onAttach, which runs before onCreateView.
		if(billing.isBeli()) {
			llSudahBeli.setVisibility(View.VISIBLE);
			llBelumBeli.setVisibility(View.GONE);
		}
		else {
			llSudahBeli.setVisibility(View.GONE);
			llBelumBeli.setVisibility(View.VISIBLE);
		}
		
		return v;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.btBeli:
			billing.subscribe();
			break;
			
		case R.id.btHapus:
			GcmHelper gcmHelper = new GcmHelper(getActivity());
			// The device's registration id is sent with the number so the server can unsubscribe
			// this device from it.
			String registrationId = gcmHelper.getRegistrationId();
					
				// The button is enabled only while index is a chosen row, so get does not throw.
				noPendaftaran = listNotifikasi.get(index);
				RegistrationIdDeleteTask registrationIdDeleteTask = new RegistrationIdDeleteTask(noPendaftaran, registrationId, this);
				// The entry is dropped in onRegistrationIdDelete, only once the server call succeeds;
				// a row must be chosen again before the next removal.
				btHapus.setEnabled(false);
				registrationIdDeleteTask.execute();				
				loadingDialogFragment = new LoadingDialogFragment();
				loadingDialogFragment.setDialogText("Menonaktifkan notifikasi untuk nomor pendaftaran ini, silakan tunggu...", "Proses");

			break;
		}
	}
	
	@Override
	public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        // The cast throws ClassCastException when the host activity does not implement
        // BillingInterface.
        this.billing = (BillingInterface) activity;
        
        ((MainActivity) activity).onSectionAttached(5);
        
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Choosing a row is what enables deletion and sets which entry the delete button acts on.
		btHapus.setEnabled(true);
		index = position;		
	}

	@Override
	public void onRegistrationIdDelete(Boolean success, String result) {
	
		if(loadingDialogFragment!=null && loadingDialogFragment.isVisible()) 
			loadingDialogFragment.dismiss();
		
		// The server's message is shown whether the removal succeeded or failed.
		AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
		alertDialogFragment.setDialogText(result, "Informasi");
		alertDialogFragment.show(getFragmentManager(), "alertRegistration");
		
		// On failure the entry stays, so the user can choose it and try again.
		if(success)
			listNotifikasi.remove(noPendaftaran);
		// remove(Object) drops only the first equal string, so a duplicated number loses one copy
		// per removal. The save runs on both outcomes; after a failure it rewrites the unchanged
		// list.
		this.saveUnregistered();
		
	}
	
	/**
	 * Refreshes the list view from listNotifikasi and then persists that same list, so the screen
	 * and the saved state stay the same.
	 */
	public void saveUnregistered() {
		
		Log.d("BILLING", "size "+listNotifikasi.size());
		
        adapter.notifyDataSetChanged();
		
        notifikasiHelper.saveList(listNotifikasi);
        
	}

	/**
	 * The fragment ignores the progress callbacks; only onRegistrationIdDelete changes the screen.
	 */
	@Override
	public void onRegistrationIdDeleteProgressBegin(int progress, int max) {
		
	}

	@Override
	public void onRegistrationIdDeleteProgressEnd(Riwayat riwayat,
			Boolean success) {
		
	}
	

}
