/*
 * Shows one school's score recap as labels and a bar chart. The school comes from setSekolah, and
 * the navigation line from the city, level and path saved in the "ppdb" shared preferences.
 * onCreateView fills this year's and last year's lowest, highest and average values from the entry
 * at index 0 of sekolah.kompetensi, shown once as raw strings. toFloat then turns them into bar
 * heights on a 0–10 or 0–100 scale. Clicks either pop the back stack or open a fresh InfoFragment
 * in the shared container.
 */
package id.siap.ppdb.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.ValueDependentColor;
import com.jjoe64.graphview.helper.StaticLabelsFormatter;
import com.jjoe64.graphview.series.BarGraphSeries;
import com.jjoe64.graphview.series.DataPoint;

import id.siap.ppdb.R;
import id.siap.ppdb.base.SekolahPPDB;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class InfoStatistikDetailFragment extends Fragment implements View.OnClickListener {

	private SekolahPPDB sekolah;
	private View layout;
	InfoFragment infoFragment;

	/**
	 * Keeps the school both in the field and in the arguments bundle, so the field gives fast
	 * access while the fragment lives and the bundle can rebuild it later; newInstance relies on
	 * this.
	 */
	public void setSekolah(SekolahPPDB sekolah) {
		this.sekolah = sekolah;
		Bundle args = new Bundle();
		args.putSerializable("sekolah", sekolah);
		setArguments(args);
	}

	public static InfoStatistikDetailFragment newInstance(SekolahPPDB sekolah) {
		InfoStatistikDetailFragment fragment = new InfoStatistikDetailFragment();
		fragment.setSekolah(sekolah);
	    return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retained so the sekolah field survives rotation; after process death it is read back
		// from the arguments.
		this.setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		layout = inflater.inflate(R.layout.fragment_info_detail_statistik, null);
		if (sekolah == null)
			sekolah = (SekolahPPDB) getArguments().getSerializable("sekolah");
		TextView title, navigation, tahunSekarang, terendah, tertinggi, rataRata, tahunLalu,
				terendahLalu,tertinggiLalu,rataRataLalu;

		SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
		String kotaSelected = pref.getString("kota","");
		String jenjangSelected = pref.getString("jenjang","");
		String jalur = pref.getString("jalur", "");
		// "Kabupaten" is shortened before the text is joined and uppercased. For example,
		// "Kabupaten Bogor", "smp" and "zonasi" give "KAB. BOGOR / SMP / ZONASI". Locale.US keeps
		// the uppercasing the same whatever the device language is.
		String infoTitle = kotaSelected.replace("Kabupaten", "Kab.");
		infoTitle = infoTitle+" / "+ jenjangSelected +" / "+ jalur;
		infoTitle = infoTitle.toUpperCase(Locale.US);

		navigation = layout.findViewById(R.id.infoStatistikDetailNavigationText);
		title = layout.findViewById(R.id.infoStatistikDetailTitleText);
		tahunSekarang = layout.findViewById(R.id.tahunSekarang);
		terendah = layout.findViewById(R.id.valueTerendahText);
		tertinggi = layout.findViewById(R.id.valueTertinggiText);
		rataRata = layout.findViewById(R.id.valueRataText);
		tahunLalu = layout.findViewById(R.id.tahunLaluText);
		terendahLalu = layout.findViewById(R.id.valueTerendahtahunLaluText);
		tertinggiLalu = layout.findViewById(R.id.valueTertinggitahunLaluText);
		rataRataLalu = layout.findViewById(R.id.valueRatatahunLaluText);

		navigation.setText(infoTitle);
		navigation.setSelected(true);
		navigation.setSelected(true);
		navigation.setTypeface(null, Typeface.BOLD);
		navigation.setSingleLine();
		navigation.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		navigation.setHorizontallyScrolling(true);

		title.setText(sekolah.nama);
		// The year labels come from the device clock, and last year is simply that year minus one.
		Date tglSkr = new Date();
		Calendar cal = GregorianCalendar.getInstance();
		cal.setTime(tglSkr);
		Integer thnSkr = cal.get(Calendar.YEAR);
		Integer thnLalu = thnSkr-1;

		tahunSekarang.setText(thnSkr.toString());
		// These labels show the server strings unchanged; only the chart below uses parsed
		// numbers. sekolah.kompetensi must hold at least one entry, because only index 0 is read.
		terendah.setText(sekolah.kompetensi.get(0).rekap_terendah);
		tertinggi.setText(sekolah.kompetensi.get(0).rekap_tertinggi);
		rataRata.setText(sekolah.kompetensi.get(0).rekap_rata);

		tahunLalu.setText(thnLalu.toString());
		terendahLalu.setText(sekolah.kompetensi.get(0).rekap_terendah_tahun_lalu);
		tertinggiLalu.setText(sekolah.kompetensi.get(0).rekap_tertinggi_tahun_lalu);
		rataRataLalu.setText(sekolah.kompetensi.get(0).rekap_rata_tahun_lalu);

		Float nilaiTerendah = toFloat(sekolah.kompetensi.get(0).rekap_terendah);
		Float nilaiTertinggi = toFloat(sekolah.kompetensi.get(0).rekap_tertinggi);
		Float nilaiRataRata = toFloat(sekolah.kompetensi.get(0).rekap_rata);
		Float nilaiTerendahLalu = toFloat(sekolah.kompetensi.get(0).rekap_terendah_tahun_lalu);
		Float nilaiTertinggiLalu = toFloat(sekolah.kompetensi.get(0).rekap_tertinggi_tahun_lalu);
		Float nilaiRataRataLalu = toFloat(sekolah.kompetensi.get(0).rekap_rata_tahun_lalu);

		// scale of the graph: 0-10 or 0-100
		Integer nilai;
		// Only this year's lowest and last year's average decide the scale. For example, 8.5 and
		// 9.2 keep it at 10, while a lowest of 35 switches it to 100.
		if ((nilaiTerendah > 10) || (nilaiRataRataLalu > 10)) {
			nilai = 100;
		} else {
			nilai = 10;
		}

		// Becomes the height of the bar at x = 1. That bar is painted with color 0, so it pushes
		// the vertical range up to the chosen scale without being seen.
		Float nilaiMaks = (float) nilai;
		
		ValueDependentColor<DataPoint> seriesStyle = new ValueDependentColor<DataPoint>() {
		            @Override
		            public int get(DataPoint data) {
		            	Integer red = null, green = null, blue = null;
		            	// Bars stand at x = 0..9. Those at x == 0 and x % 3 == 1 get color 0 (transparent)
		            	// and act as spacers between the groups; x % 3 == 2 is last year in gray,
		            	// x % 3 == 0 is this year in orange.
		            	if(data.getX() % 3 != 1 && data.getX() != 0) {
		            		if (data.getX() % 3 == 2) {
				                red = 208;
				                green = 208;
				                blue = 208;
		            		} else if (data.getX() % 3 == 0) {
				                red = 255;
				                green = 174;
				                blue = 85;
		            		}
		            		// Only x % 3 values of 0 or 2 reach this point, because the integer x
		            		// values 0..9 with x % 3 == 1 were filtered out above. So one branch
		            		// has always set all three color parts.
		            		return Color.rgb(red, green, blue);
		            	} else
		            		return 0;
		            }
		        };

		// Ten bars in groups of three: an empty or hidden bar, then last year, then this year. The
		// groups are lowest (x 1–3), highest (x 4–6) and average (x 7–9), and that order has to
		// match the coloring rule above.
		BarGraphSeries<DataPoint> exampleSeries = new BarGraphSeries<DataPoint>(
				new DataPoint[] { new DataPoint(0, 0), new DataPoint(1, nilaiMaks), new DataPoint(2, nilaiTerendahLalu), new DataPoint(3, nilaiTerendah),
						new DataPoint(4, 0), new DataPoint(5, nilaiTertinggiLalu),
						new DataPoint(6, nilaiTertinggi), new DataPoint(7, 0), new DataPoint(8, nilaiRataRataLalu), new DataPoint(9, nilaiRataRata) });
		exampleSeries.setValueDependentColor(seriesStyle);

		final GraphView graphView  = new GraphView(
			getActivity());
		
		graphView.addSeries(exampleSeries);
		graphView.getGridLabelRenderer().setGridColor(Color.GRAY);
		graphView.getGridLabelRenderer().setTextSize(12);
		graphView.getGridLabelRenderer().setHorizontalLabelsColor(Color.GRAY);
		graphView.getGridLabelRenderer().setVerticalLabelsColor(Color.GRAY);
		graphView.getGridLabelRenderer().setNumHorizontalLabels(2);
		graphView.getGridLabelRenderer().setNumVerticalLabels(6);
		graphView.getGridLabelRenderer().setLabelVerticalWidth(20);
		StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);
		// Five labels spread over the x range, with empty strings at both ends so the edges stay
		// unlabelled and the three names sit between them.
		staticLabelsFormatter.setHorizontalLabels(new String[] {"", "Terendah","Tertinggi","Rata-rata",""});
		graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
		// This local variable hides the layout field; the method reads through this.layout and
		// returns the inflated root, not this inner LinearLayout.
		LinearLayout layout = this.layout.findViewById(R.id.layout);
		layout.addView(graphView);
		
		return this.layout;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.mainButtonBack:
			getActivity().getSupportFragmentManager().popBackStack();
			break;
		// Opens a new InfoFragment in place of the current screen and puts the step on the back
		// stack, so pressing back returns to this detail view.
		case R.id.mainButtonBeranda: {
			InfoFragment infoFragment = InfoFragment.newInstance();
			getFragmentManager()
					.beginTransaction()
					.replace(R.id.container, infoFragment)
					.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
					.addToBackStack("infoFragment").commit();
			break;
		}
		}
	}

	/**
	 * Returns 0 for null and for plain strings that don't parse as a float. Any string containing
	 * "th" goes down the age path instead. That path needs at least five space-separated tokens
	 * with integers at positions 2 and 4, and it has no catch, so a shorter or non-numeric text
	 * throws.
	 */
	public static Float toFloat(String data) {
	    Float c;
	    if(data==null){
	    	c = 0f;
	    } else if (data.contains("th")) {
	    	String[] ar = data.split(" ");
	    	// Months and days take two digits each, so "12 th 3 bl 5 hr" gives 12.0305.
	    	String usia = String.format(Locale.US, "%s.%02d%02d", ar[0], Integer.valueOf(ar[2]), Integer.valueOf(ar[4]));
			c = Float.valueOf(usia);
		} else {

			try {
				c = Float.valueOf(data);
	    } catch (NumberFormatException e) {
	    	c = 0.0f;
	    }
		}
	    return c;
	    
	}
	

	
}
