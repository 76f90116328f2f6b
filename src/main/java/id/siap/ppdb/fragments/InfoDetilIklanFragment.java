/*
 * A ViewPager page that shows a banner ad between previous and next arrows; the arrows ask the
 * pager, through InfoDetilPageFragmentInterface, to switch pages. The end arrows are hidden by
 * position: index 0 loses the back arrow, and the last index, taken from getNumFragments, loses
 * the forward one.
 */
package id.siap.ppdb.fragments;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import id.siap.ppdb.R;
import id.siap.ppdb.interfaces.InfoDetilPageFragmentInterface;

public class InfoDetilIklanFragment extends Fragment implements OnClickListener
{
	View											v;
	ImageView									arrowNext;
	ImageView									arrowPrev;
	private int								pageIndex;
	/**
	 * The page index and pager callback are fields set through newInstance; a page the system
	 * recreates reads the index from its arguments and takes the callback from its pager.
	 */
	private InfoDetilPageFragmentInterface	infoDetilPageFragmentInterface;
	AdView adView;

	public static InfoDetilIklanFragment newInstance( InfoDetilPageFragmentInterface infoDetilPageFragmentInterface, int pageIndex )
	{
		InfoDetilIklanFragment fragment = new InfoDetilIklanFragment();

		fragment.pageIndex = pageIndex;
		fragment.infoDetilPageFragmentInterface = infoDetilPageFragmentInterface;
		Bundle args = new Bundle();
		args.putInt( "pageIndex", pageIndex );
		fragment.setArguments( args );
		return fragment;
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		v = inflater.inflate( R.layout.fragment_info_detil_iklan, null );
		if ( infoDetilPageFragmentInterface == null )
		{
			pageIndex = getArguments().getInt( "pageIndex" );
			// The container must be the ViewPager itself, and its adapter must implement
			// InfoDetilPageFragmentInterface, or this cast fails.
			infoDetilPageFragmentInterface = (InfoDetilPageFragmentInterface) ( (ViewPager) container ).getAdapter();
		}
		arrowNext = v.findViewById( R.id.infoDetilPageArrowRight );
		arrowPrev = v.findViewById( R.id.infoDetilPageArrowLeft );

		//Iklan
		adView = v.findViewById(R.id.adView1);
		// A new ad request is made each time the view is created.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		arrowNext.setOnClickListener( this );
		arrowPrev.setOnClickListener( this );
		return v;
	}

	@Override
	public void onResume()
	{
		if ( pageIndex == 0 )
		{
			arrowPrev.setVisibility( View.GONE );
		}
		// Example: with 4 pages, index 3 hides the forward arrow; with a single page both arrows
		// are hidden.
		if ( pageIndex == infoDetilPageFragmentInterface.getNumFragments() - 1 )
		{
			arrowNext.setVisibility( View.GONE );
		}
		super.onResume();
	}

	@Override
	public void onClick( View v )
	{
		int pageIndex;
		switch ( v.getId() )
		{
			case R.id.infoDetilPageArrowLeft:
				// The test uses the field, not the local, so the left arrow does nothing on page
				// 0.
				pageIndex = this.pageIndex - 1;
				if ( this.pageIndex > 0 ) infoDetilPageFragmentInterface.showPage( pageIndex );
				break;
			case R.id.infoDetilPageArrowRight:
				pageIndex = this.pageIndex + 1;
				if ( this.pageIndex <= infoDetilPageFragmentInterface.getNumFragments() - 1 ) infoDetilPageFragmentInterface.showPage( pageIndex );
				break;
		}
	}

}
