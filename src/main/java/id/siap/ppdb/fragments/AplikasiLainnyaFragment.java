/*
 * A screen of four rows, each opening a related app by package name. onClick maps each row id to
 * exactly one package and calls startNewActivity, which launches the installed app, or falls back
 * to that app's store listing when no launch intent exists.
 */
package id.siap.ppdb.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import id.siap.ppdb.R;

public class AplikasiLainnyaFragment extends Fragment implements View.OnClickListener {
	
	private View view;
	private LinearLayout llUn,llReader, llOrtu, llPtk;
	
	public static AplikasiLainnyaFragment newInstance() {
		AplikasiLainnyaFragment f = new AplikasiLainnyaFragment();
        return f;
    }
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_aplikasilain, container, false);
		
		llUn = view.findViewById(R.id.llUn);
		llUn.setOnClickListener(this);
		
		llReader = view.findViewById(R.id.llReader);
		llReader.setOnClickListener(this);
		
		llOrtu = view.findViewById(R.id.llOrtu);
		llOrtu.setOnClickListener(this);
		
		llPtk = view.findViewById(R.id.llPtk);
		llPtk.setOnClickListener(this);
		
		getActivity().getActionBar().setTitle("Aplikasi Lainnya");
		
		return view;
	}
	
	
	public void startNewActivity(Context context, String packageName) {
	    Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
	    if (intent != null) {
	        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        startActivity(intent);
	    } else {
	    	
	    	Intent googlePlay = new Intent(Intent.ACTION_VIEW);
    		googlePlay.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		googlePlay.setData(Uri.parse("market://details?id=" + packageName + "&referrer=utm_source%3Dandroid%26utm_medium%3Dlink%26utm_campaign%3Dsiapmobile"));
        	
	    	if(googlePlay!=null) {
	    		try {
	    			startActivity(googlePlay);
	    		}
	    		
	    		catch(ActivityNotFoundException m) {
	    			Log.d("APLIKASI LAIN", m.getMessage());
	    		}
	    	}
	    }
	}
	

	@Override
	public void onClick(View v) {
		// Row ids not listed below fall through and do nothing.
		switch(v.getId()) {
		case R.id.llUn:
			startNewActivity(getActivity(), "id.siap.un");
			break;
			
		case R.id.llReader:
			startNewActivity(getActivity(), "id.siap.newsreader");
			break;
			
		case R.id.llOrtu:
			startNewActivity(getActivity(), "id.siap.ortu");
			break;
			
		case R.id.llPtk:
			startNewActivity(getActivity(), "id.siap.ptk");
			break;
			
		}
	}
}
