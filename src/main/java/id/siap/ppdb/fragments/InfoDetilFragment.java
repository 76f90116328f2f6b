/*
 * Hosts a ViewPager of detail pages for one Siswa. It hands the student, the pager itself and the
 * billing callback to InfoDetilPagerAdapter, which builds the pages on the child fragment manager.
 * The host activity must implement BillingInterface, because onAttach casts it. Each start records
 * a "Detail Pencarian" screen view on the application's analytics tracker. A search started here
 * opens SearchDialogFragment, whose result returns through onSearchComplete and opens as a new
 * back-stack entry.
 */
package id.siap.ppdb.fragments;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import id.siap.ppdb.R;
import id.siap.ppdb.SiapPpdbApp;
import id.siap.ppdb.adapter.InfoDetilPagerAdapter;
import id.siap.ppdb.base.Siswa;
import id.siap.ppdb.interfaces.BillingInterface;
import id.siap.ppdb.interfaces.SearchDialogInterface;

public class InfoDetilFragment extends Fragment implements OnClickListener, SearchDialogInterface
{

	Siswa									siswa;
	BillingInterface				billing;
	View									v;
	ViewPager							viewPager;
	private Tracker		mTracker;
	TextView		debugText;

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{

		v = inflater.inflate( R.layout.fragment_info_detil, null );
		viewPager = v.findViewById( R.id.infoDetilViewPager );
		// siswa and billing must already be set, by newInstance and onAttach, before the view is
		// built.
		InfoDetilPagerAdapter pagerAdapter = new InfoDetilPagerAdapter( getChildFragmentManager(), this.siswa, viewPager, billing );
		viewPager.setAdapter( pagerAdapter );
		return v;
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setRetainInstance( true );
		// getActivity is available because onAttach runs before onCreate; the cast requires the
		// application class to be SiapPpdbApp.
		SiapPpdbApp application = (SiapPpdbApp) getActivity().getApplication();
		mTracker = application.getDefaultTracker();
	}

	public static InfoDetilFragment newInstance( Siswa siswa, BillingInterface billing )
	{
		InfoDetilFragment fragment = new InfoDetilFragment();
		fragment.setSiswa( siswa );
		fragment.billing = billing;
		return fragment;
	}

	public void setSiswa( Siswa s )
	{
		this.siswa = s;
	}

	@Override
	public void onClick( View v )
	{
		switch ( v.getId() )
		{
			case R.id.mainButtonBack:
				getActivity().getSupportFragmentManager().popBackStack();
				break;

			case R.id.mainButtonSearch:
				SearchDialogFragment searchDialogFragment = SearchDialogFragment.getInstance( this.getActivity(), this );
				searchDialogFragment.show( getFragmentManager(), "searchDialog" );
				break;
			default:
				break;
		}
	}

	@Override
	public void onSearchComplete( Siswa siswa )
	{
		// Replaces the content of R.id.container and adds the change to the back stack, so Back
		// returns to this screen.
		SearchResultFragment searchResultFragment = SearchResultFragment.newInstance( siswa );
		this.getFragmentManager().beginTransaction().replace( R.id.container, searchResultFragment ).setTransition( FragmentTransaction.TRANSIT_FRAGMENT_OPEN ).addToBackStack( "searchResultFragment" ).commit();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		mTracker.setScreenName( "Detail Pencarian" );
		mTracker.send( new HitBuilders.ScreenViewBuilder().build() );
	}

	@Override
	public void onAttach( Activity activity )
	{
		// Replaces the billing value given to newInstance with the attached activity; a
		// ClassCastException follows if that activity does not implement BillingInterface.
		billing = (BillingInterface) activity;
		super.onAttach( activity );
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}
}
