/*
 * Builds a title bar inside a view that holds an R.id.titleBar group. getTitleBar or setLayout
 * stores the context and finds that group, and setTitle fills its R.id.mainPageTitle text.
 * addButton inflates one of seven button layouts, attaches the listener, pins the button left or
 * right and centres it vertically, then sets its id. Each added view is also kept in a per-kind
 * field so clearButtons can detach it later. setLayout must run first, since the other methods
 * read the stored group and context.
 */
package id.siap.ppdb.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.siap.ppdb.R;

public class TitleBar {
	/**
	 * Keys for the switch in addButton; only these seven values inflate a button.
	 */
	public static final int BUTTON_SEARCH =8,
							BUTTON_BACK = 3,
							BUTTON_SETTING = 4, 
							BUTTON_FILTER = 5, 
							BUTTON_LIST = 6, 
							BUTTON_LOCATION =7, 
							BUTTON_WRITE = 9;		

	/**
	 * addButton gives each inflated button view the matching id from here through setId, as its
	 * last step.
	 */
	public static final int ID_BUTTON_BACK = R.id.mainButtonBack,
							ID_BUTTON_SEARCH = R.id.mainButtonSearch,
							ID_BUTTON_SETTING =R.id.mainButtonSetting,
							ID_BUTTON_LIST = 6, 
							ID_BUTTON_WRITE = R.id.mainButtonWrite,
							ID_BUTTON_LOCATION =7, 
							ID_BUTTON_FILTER=R.id.mainButtonFilter;
							
	
	public static final int POSITION_LEFT = 0,
							POSITION_RIGHT = 1;
	
	private Context context;
	
	/**
	 * Each field holds the latest view of its kind from addButton, which clearButtons later
	 * detaches.
	 */
	private View searchButtonView, backButtonView, settingButtonView, listButtonView, locationButtonView, filterButtonView, writeButtonView;
	private ViewGroup titleBarView;
	
	/**
	 * Returns an instance already bound through setLayout, so setTitle and addButton can be called
	 * on it at once.
	 */
	public static TitleBar getTitleBar(Context con, View view){
		TitleBar tb = new TitleBar();
		tb.setLayout(con, view);
		return tb;
	}	
	
	public void setLayout(Context con, View view){
		context = con;
		titleBarView = view.findViewById(R.id.titleBar);
	}	
	
	public TitleBar setTitle(String tt){
		TextView text = titleBarView.findViewById(R.id.mainPageTitle);
		text.setText(tt);
		// Returning this lets the call chain straight after getTitleBar.
		return this;
	}
	
	public void addButton(int buttonConst, int position, View.OnClickListener listener){
		View v = null;
		int buttonID = -1;
		switch (buttonConst) {
			
			case BUTTON_SETTING:
				// Inflated with no parent, so the view has no layout params until addView below.
				v = ((LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
						R.layout.view_button_setting, null);
				buttonID = ID_BUTTON_SETTING;
				settingButtonView = v;
				break;
				
			case BUTTON_LIST:
				v = ((LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
						R.layout.view_button_list, null);
				buttonID = ID_BUTTON_LIST;
				listButtonView = v;
				break;
				
			case BUTTON_LOCATION:
				v = ((LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
						R.layout.view_button_location, null);
				buttonID = ID_BUTTON_LOCATION;
				locationButtonView = v;
				break;	
				
			case BUTTON_FILTER:
				v = ((LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
						R.layout.view_button_filter, null);
				buttonID = ID_BUTTON_FILTER;
				filterButtonView = v;
				break;
				
			case BUTTON_BACK:
				v = ((LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
						R.layout.view_button_back, null);
				buttonID = ID_BUTTON_BACK;
				backButtonView = v;
				break;
			
			case BUTTON_SEARCH:
				v = ((LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
						R.layout.view_button_search, null);
				buttonID = ID_BUTTON_SEARCH;
				searchButtonView = v;
				break;
				
			case BUTTON_WRITE:
				v = ((LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
						R.layout.view_button_write, null);
				buttonID = ID_BUTTON_WRITE;
				writeButtonView = v;
				break;	
									
		}
		v.setOnClickListener(listener);
		titleBarView.addView(v);
		// addView gives the parentless view the parent's default layout params, so this cast holds
		// only while R.id.titleBar is a RelativeLayout.
		RelativeLayout.LayoutParams ps = (android.widget.RelativeLayout.LayoutParams) v.getLayoutParams();
		// Only POSITION_RIGHT is tested, so any other value, not just POSITION_LEFT, aligns the
		// button left.
		if(position == POSITION_RIGHT){
			ps.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		}else{
			ps.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		}
		// Vertical centring applies on either side; setLayoutParams then re-applies the edited
		// rules.
		ps.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		v.setLayoutParams(ps);	
		v.setId(buttonID);
	}
	
	/**
	 * Adding the same kind twice overwrites its field, so only the later view is removed; the
	 * fields keep their views after removal.
	 */
	public void clearButtons(){
		if(searchButtonView != null)
			titleBarView.removeView(searchButtonView);
		
		if(backButtonView != null)
			titleBarView.removeView(backButtonView);
		
		if (settingButtonView != null)
			titleBarView.removeView(settingButtonView);
		
		if (listButtonView != null)
			titleBarView.removeView(listButtonView);
		
		if (locationButtonView != null)
			titleBarView.removeView(locationButtonView);
		
		if (filterButtonView != null)
			titleBarView.removeView(filterButtonView);
		
		if (writeButtonView != null)
			titleBarView.removeView(writeButtonView);
	}

}
