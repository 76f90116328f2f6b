/*
 * One page of a detail ViewPager: a title over a list of InfoDetilListItem rows, with arrows that
 * ask the pager, through InfoDetilPageFragmentInterface, to move to the neighbouring page. The
 * content and page callback are held in fields and mirrored into the arguments, so a page the
 * system rebuilds can restore its title, rows and index from there. Arrows at the first and last
 * positions are hidden when the page resumes.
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
import android.widget.ListView;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.adapter.InfoDetilItemAdapter;
import id.siap.ppdb.base.InfoDetilListItem;
import id.siap.ppdb.interfaces.InfoDetilPageFragmentInterface;

import java.util.ArrayList;

public class InfoDetilPageFragment extends Fragment implements OnClickListener
{
	View											v;
	ArrayList<InfoDetilListItem>	listItem;
	TextView									pageTitle;
	String										title;
	ListView									contentListView;
	ImageView									arrowNext;
	ImageView									arrowPrev;
	private int								pageIndex;
	private InfoDetilPageFragmentInterface	infoDetilPageFragmentInterface;

	/**
	 * Content is passed through setContent, which also puts it in the fragment arguments.
	 */
	public static InfoDetilPageFragment newInstance( ArrayList<InfoDetilListItem> listItem, String title, InfoDetilPageFragmentInterface infoDetilPageFragmentInterface, int pageIndex )
	{
		InfoDetilPageFragment fragment = new InfoDetilPageFragment();
		fragment.setContent( listItem, title, infoDetilPageFragmentInterface, pageIndex );
		return fragment;
	}

	/**
	 * Must run before the fragment's state is saved, because setArguments throws after that; each
	 * call replaces the whole argument bundle.
	 */
	public void setContent( ArrayList<InfoDetilListItem> listItem, String title, InfoDetilPageFragmentInterface infoDetilPageFragmentInterface, int pageIndex )
	{
		this.listItem = listItem;
		this.title = title;
		this.infoDetilPageFragmentInterface = infoDetilPageFragmentInterface;
		this.pageIndex = pageIndex;
		Bundle args = new Bundle();
		// The list is stored as Serializable, so its items must be serializable too for the
		// arguments to be saved.
		args.putSerializable( "listItem", listItem );
		args.putString( "title", title );
		args.putInt( "pageIndex", pageIndex );
		setArguments( args );
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		v = inflater.inflate( R.layout.fragment_info_detil_page, null );
		// A page the system recreates reads its content from the arguments and takes the callback
		// from its pager.
		if ( infoDetilPageFragmentInterface == null )
		{
			// This unchecked cast relies on the stored value being the same list type that
			// setContent wrote.
			listItem = (ArrayList<InfoDetilListItem>) getArguments().getSerializable( "listItem" );
			title = getArguments().getString( "title" );
			pageIndex = getArguments().getInt( "pageIndex" );
			infoDetilPageFragmentInterface = (InfoDetilPageFragmentInterface) ( (ViewPager) container ).getAdapter();
		}
		arrowNext = v.findViewById( R.id.infoDetilPageArrowRight );
		arrowPrev = v.findViewById( R.id.infoDetilPageArrowLeft );
		contentListView = v.findViewById( R.id.infoDetilList );
		// Rebuilt each time the view is created, from whichever list the fields or the arguments
		// supplied.
		InfoDetilItemAdapter adapter = new InfoDetilItemAdapter( this.getActivity(), listItem );
		contentListView.setAdapter( adapter );
		pageTitle = v.findViewById( R.id.infoDetilPageTitle );
		pageTitle.setText( title );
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
		// Example: with 3 pages, index 2 hides the forward arrow; a lone page at index 0 hides
		// both arrows.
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
				pageIndex = this.pageIndex - 1;
				// The test uses the field, so the left arrow is ignored on the first page.
				if ( this.pageIndex > 0 ) infoDetilPageFragmentInterface.showPage( pageIndex );
				break;
			case R.id.infoDetilPageArrowRight:
				pageIndex = this.pageIndex + 1;
				if ( this.pageIndex <= infoDetilPageFragmentInterface.getNumFragments() - 1 ) infoDetilPageFragmentInterface.showPage( pageIndex );
				break;
		}
	}

}
