/*
 * Shows a sorted, filterable list of schools with their intake capacity for the city, level, route
 * and stage stored in the "ppdb" shared preferences. onCreateView reads those preferences and
 * fills the marquee header. onStart builds the request URL and hands it to InfoDayaTampungTask,
 * which reports back through onRetrievingAlamatComplete, onParsingError or onDownloadFailed. When
 * the filter dialog opens, the current selection and list are first copied into the current*
 * fields. If the next fetch then fails, those copies are written back to the fields and to
 * preferences, so the screen keeps showing the earlier data.
 */
package id.siap.ppdb.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.adapter.SekolahAlamatAdapter;
import id.siap.ppdb.base.KotaJenjang;
import id.siap.ppdb.base.SekolahPPDB;
import id.siap.ppdb.helper.JenjangJalurHelper;
import id.siap.ppdb.interfaces.InfoAlamatDetailInterface;
import id.siap.ppdb.interfaces.InfoSekolahAlamatInterface;
import id.siap.ppdb.interfaces.JenjangJalurInterface;
import id.siap.ppdb.task.InfoDayaTampungTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class InfoDayaTampungFragment extends Fragment implements InfoSekolahAlamatInterface, InfoAlamatDetailInterface, OnClickListener, JenjangJalurInterface
{

	private String	titlePage	= "Daya Tampung";
	private ListView	menuListView;
	SekolahAlamatAdapter	adapter;
	InfoDayaTampungTask	infoDayaTampungTask;
	/**
	 * Latest list delivered by the task; null until the first successful download.
	 */
	ArrayList<SekolahPPDB>
													listSekolah;
	/**
	 * Copy of listSekolah taken when the filter dialog opens; onParsingError uses it to decide
	 * whether earlier data can stay on screen.
	 */
	ArrayList<SekolahPPDB>
													listSekolahCurrent;
	private String	idKotaSelected;
	private String	kotaSelected;
	private String	jenjangSelected;
	private String	jalur;
	private String	idTahap;
	private View	layout;
	private TextView	navigationText;
	/**
	 * Selection copied when the filter dialog opens; null until then, which tells the failure
	 * handlers there is nothing to restore.
	 */
	private String	currentJenjang;
	private String	currentJalur;
	private String	currentTahap;
	InfoDayaTampungDetailFragment infoDayaTampungDetailFragment;
	LinearLayout	retryButton;
	LinearLayout	progressWrapper;
	LinearLayout	retry;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// Keeps this instance, and so its lists and copied selection, across configuration
		// changes.
		setRetainInstance( true );
	}

	public static InfoDayaTampungFragment newInstance()
	{
		InfoDayaTampungFragment fragment = new InfoDayaTampungFragment();
		return fragment;
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		// The progress, list and retry panels all start hidden; showProgressDialog and the task
		// callbacks decide which one appears.
		layout = inflater.inflate( R.layout.fragment_info, null );
		navigationText = layout.findViewById( R.id.fragmentInfoKotaJenjangText );
		menuListView = layout.findViewById( R.id.fragmentInfoListView );
		progressWrapper = layout.findViewById( R.id.wrapperProgress );
		retry = layout.findViewById( R.id.wrapperRetry );
		retryButton = layout.findViewById( R.id.retryButton );
		progressWrapper.setVisibility( View.GONE );
		menuListView.setVisibility( View.GONE );
		retry.setVisibility( View.GONE );

		retryButton.setOnClickListener( this );

		EditText filterText = layout.findViewById( R.id.filterText );
		filterText.setHint( "Ketikkan nama sekolah" );
		navigationText.setSelected( true );
		navigationText.setSelected( true );
		navigationText.setTypeface( null, Typeface.BOLD );
		navigationText.setSingleLine();
		navigationText.setEllipsize( TextUtils.TruncateAt.MARQUEE );
		navigationText.setHorizontallyScrolling( true );

		// Preferences must be loaded before onStart builds the URL from them.
		getPreferences();
		setNavigation();

		return layout;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// Runs on every start, so returning from the detail screen fetches the list again.
		buildDayaTampung();
	}

	@SuppressWarnings( "unchecked" )
	public void buildDayaTampung()
	{
		// The host comes from the city id, and the path joins stage, level and route with hyphens:
		// stage "1", level "smp" and route "zonasi" request 1-smp-zonasi.json. Empty preference
		// values give empty segments, not an error.
		String url = "http://";
		url += this.idKotaSelected;
		url += ".siap-psb.com/pagu/";
		url += this.idTahap;
		url += "-" + this.jenjangSelected;
		url += "-" + this.jalur + ".json";
		infoDayaTampungTask = new InfoDayaTampungTask( this, this.getActivity() );
		infoDayaTampungTask.execute( url );
	}

	@Override
	public void showProgressDialog()
	{
		progressWrapper.setVisibility( View.VISIBLE );
	}

	@Override
	public void onDownloadFailed()
	{
		// An empty stored JSON string counts as no cached data; together with a non-null list it
		// decides between keeping the old list with an alert and showing the retry panel.
		SharedPreferences prefs = getActivity().getSharedPreferences( "ppdb", Context.MODE_PRIVATE );
		String cekJson = prefs.getString( "DayaTampungSekolahJSON", "" );
		if ( listSekolah != null && !cekJson.equals( "" ) )
		{
			progressWrapper.setVisibility( View.GONE );
			menuListView.setVisibility( View.VISIBLE );
			String alertText = "Pastikan device Anda terhubung dengan Internet.";
			AlertDialogFragment alert = new AlertDialogFragment();
			alert.setDialogText( alertText, "Koneksi Internet Bermasalah" );
			alert.show( getFragmentManager(), "InternetError" );
			if ( currentJenjang == null )
			{
			}
			else
			{
				jenjangSelected = currentJenjang;
				jalur = currentJalur;
				idTahap = currentTahap;
				SharedPreferences pref = this.getActivity().getSharedPreferences( "ppdb", Context.MODE_PRIVATE );
				pref.edit().putString( "jenjang", jenjangSelected ).commit();
				pref.edit().putString( "jalur", jalur ).commit();
				pref.edit().putString( "tahap", idTahap ).commit();
				if ( listSekolah.size() == 0 ) showNotification( "NotAvailable" );
				else setNavigation();
			}
		}
		else
		{
			progressWrapper.setVisibility( View.GONE );
			retry.setVisibility( View.VISIBLE );
		}
	}

	@Override
	public void onParsingError( ArrayList<SekolahPPDB> listSekolah )
	{
		// Without a list copied by an earlier filter there is nothing to fall back on, so the
		// message panel replaces the alert.
		if ( listSekolahCurrent == null || listSekolahCurrent.size() == 0 ) showNotification( "NotFound" );
		else
		{
			progressWrapper.setVisibility( View.GONE );
			menuListView.setVisibility( View.VISIBLE );
			// Built before the restore below, so the alert names the level that was requested, not
			// the restored one.
			String alertText = "Pada halaman " + titlePage + " data Jenjang " + jenjangSelected + " di " + kotaSelected + " tidak ditemukan";
			AlertDialogFragment alert = new AlertDialogFragment();
			alert.setDialogText( alertText, "Informasi" );
			alert.show( getFragmentManager(), "notFoundDialog" );
			if ( currentJenjang == null )
			{
			}
			else
			{
				jenjangSelected = currentJenjang;
				jalur = currentJalur;
				idTahap = currentTahap;
				SharedPreferences pref = this.getActivity().getSharedPreferences( "ppdb", Context.MODE_PRIVATE );
				pref.edit().putString( "jenjang", jenjangSelected ).commit();
				pref.edit().putString( "jalur", jalur ).commit();
				pref.edit().putString( "tahap", idTahap ).commit();
			}
			setNavigation();
		}
	}

	@Override
	public void onRetrievingAlamatComplete( ArrayList<SekolahPPDB> listSekolah )
	{
		this.listSekolah = listSekolah;
		if ( listSekolah.size() == 0 )
		{
			showNotification( "NotAvailable" );
		}
		else
		{
			showListMenu( listSekolah );
		}
	}

	private void showListMenu( ArrayList<SekolahPPDB> listSekolah )
	{
		// Sorts in place by the natural String order of nama, which is case-sensitive: "Zeta"
		// comes before "alpha".
		Collections.sort( listSekolah, new Comparator<SekolahPPDB>()
		{
			public int compare( SekolahPPDB sekolah1, SekolahPPDB sekolah2 )
			{
				return sekolah1.nama.compareTo( sekolah2.nama );
			}
		} );
		if ( listSekolah != null )
		{
			setNavigation();
			progressWrapper.setVisibility( View.GONE );
			menuListView.setVisibility( View.VISIBLE );
			adapter = new SekolahAlamatAdapter( getActivity(), R.layout.item_menu_infoppdb, listSekolah, this );
			menuListView.setAdapter( adapter );
			menuListView.setTextFilterEnabled( true );
			EditText filterText = layout.findViewById( R.id.filterText );
			filterText.setHint( "Ketikkan nama sekolah" );
			filterText.addTextChangedListener( new TextWatcher()
			{
				// Each keystroke passes the whole field text to the adapter's filter.
				public void onTextChanged( CharSequence s, int start, int before, int count )
				{
					adapter.getFilter().filter( s.toString() );
				}

				public void beforeTextChanged( CharSequence s, int start, int count, int after )
				{
				}

				public void afterTextChanged( Editable s )
				{
				}
			} );
		}
	}

	/**
	 * Reuses the retry panel as a message panel with its button hidden, so no new fetch can start
	 * from here. A code other than the two handled leaves the panel's texts unchanged.
	 */
	private void showNotification( String kode )
	{
		setNavigation();
		progressWrapper.setVisibility( View.GONE );
		retry.setVisibility( View.VISIBLE );
		TextView title = layout.findViewById( R.id.judulRetry );
		TextView desc = layout.findViewById( R.id.textRetry );
		retryButton.setVisibility( View.GONE );
		if ( kode.equals( "NotAvailable" ) )
		{
			title.setText( "Info Daya Tampung Belum Tersedia" );
			// getPreferences defaults jenjangSelected to an empty string, so toUpperCase has a
			// value to work on.
			String pesan = "Data daya tampung PPDB " + kotaSelected + " Jenjang " + jenjangSelected.toUpperCase() + " belum tersedia. Info ini akan diupdate setelah Juknis ditetapkan oleh dinas pendidikan, silakan kembali beberapa saat lagi";
			desc.setText( pesan );
		}
		else if ( kode.equals( "NotFound" ) )
		{
			title.setText( "Info Daya Tampung Tidak Ditemukan" );
			String pesan = "Data daya tampung PPDB " + kotaSelected + " Jenjang " + jenjangSelected.toUpperCase() + " tidak ditemukan.";
			desc.setText( pesan );
		}
	}

	@Override
	public void showAlamatDetailFragment( SekolahPPDB sekolah )
	{
		infoDayaTampungDetailFragment = InfoDayaTampungDetailFragment.newInstance( sekolah );

		// The detail screen replaces this one in R.id.container and goes on the back stack, so
		// Back returns here and onStart fetches again.
		getFragmentManager().beginTransaction().replace( R.id.container, infoDayaTampungDetailFragment ).setTransition( FragmentTransaction.TRANSIT_FRAGMENT_FADE ).addToBackStack( "infoDayaTampungDetailFragment" ).commit();
	}

	@Override
	public void onClick( View v )
	{
		switch ( v.getId() )
		{
			case R.id.mainButtonBack:
				getActivity().getSupportFragmentManager().popBackStack();
				break;
			case R.id.mainButtonFilter:
				retry.setVisibility( View.GONE );
				// Copied before the dialog can change the selection; the failure callbacks restore
				// from these fields.
				currentJenjang = jenjangSelected;
				listSekolahCurrent = listSekolah;
				currentJalur = this.jalur;
				currentTahap = this.idTahap;
				SharedPreferences pref = this.getActivity().getSharedPreferences( "ppdb", Context.MODE_PRIVATE );
				FragmentManager fm = getFragmentManager();
				JenjangJalurHelper jenjangJalurHelper = new JenjangJalurHelper( pref, fm, this );
				jenjangJalurHelper.showDialog();
				break;
			case R.id.retryButton:
				retry.setVisibility( View.GONE );
				// Without a break, control falls into the default case, which only breaks.
				buildDayaTampung();
			default:
				break;
		}
	}

	/**
	 * Missing keys read as empty strings; if the activity is not attached, the exception is
	 * swallowed and the fields keep their earlier values.
	 */
	public void getPreferences()
	{
		try
		{
			SharedPreferences pref = this.getActivity().getSharedPreferences( "ppdb", Context.MODE_PRIVATE );
			kotaSelected = pref.getString( "kota", "" );
			jenjangSelected = pref.getString( "jenjang", "" );
			idKotaSelected = pref.getString( "id_kota", "" );
			jalur = pref.getString( "jalur", "" );
			idTahap = pref.getString( "tahap", "" );
		}
		catch ( Exception ex )
		{
		}
	}

	public void setNavigation()
	{
		getPreferences();
		// Example: city "Kabupaten Bogor", level "smp", route "zonasi", stage "1" gives "KAB.
		// BOGOR / SMP / ZONASI / 1"; Locale.US makes the upper-casing independent of the device
		// language.
		String infoTitle = kotaSelected.replace( "Kabupaten", "Kab." );
		infoTitle = infoTitle + " / " + jenjangSelected + " / " + jalur + " / " + idTahap;
		infoTitle = infoTitle.toUpperCase( Locale.US );
		navigationText.setText( infoTitle );
	}

	@Override
	public void onJenjangJalurSelected( KotaJenjang kotaJenjang )
	{
		// setNavigation reloads every selection field from preferences, so the jenjangSelected
		// value written back and used for the request is the one preferences hold at that moment.
		jenjangSelected = kotaJenjang.jenjang.jenjang;
		setNavigation();
		SharedPreferences pref = this.getActivity().getSharedPreferences( "ppdb", Context.MODE_PRIVATE );
		pref.edit().putString( "jenjang", jenjangSelected ).commit();
		buildDayaTampung();
	}
}
