/*
 * Adapts a list of DrawerItem entries into drawer rows, each with an icon, a title and a counter
 * badge. getView recycles convertView through nonExpand and inflates only when no view is
 * supplied.
 */
package id.siap.ppdb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import id.siap.ppdb.R;

import java.util.List;

public class DrawListAdapter extends BaseAdapter {

	private Context context;
	private List<DrawerItem> drawerItems;
	LayoutInflater mInflater;

	public DrawListAdapter(Context context, List<DrawerItem> drawerItems) {
		this.context = context;
		this.drawerItems = drawerItems;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Replaces the contents in place by clearing then appending, so the list object given to the
	 * constructor is itself modified; no notify call is made here. Passing this adapter's own list
	 * would empty it before the copy.
	 */
	public void addItem(List<DrawerItem> list){
		drawerItems.clear();
		drawerItems.addAll( list );
	}

	@Override
	public int getCount() {
		return drawerItems.size();
	}

	@Override
	public Object getItem(int position) {
		return drawerItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        DrawerItem item = drawerItems.get(position);
        return nonExpand(item, convertView );
	}

    private View nonExpand(DrawerItem item, View convertView){
        ImageView imgIcon;
        TextView txtTitle;
		TextView txtCount;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.draw_item, null);
        }

        // Imageview
        imgIcon = convertView.findViewById(R.id.icon);
        txtTitle = convertView.findViewById(R.id.title);
		txtCount = convertView.findViewById(R.id.counter);

        imgIcon.setImageResource(item.getIcon());
        txtTitle.setText(item.getTitle());
		// Both branches set visibility because a recycled row may still carry the previous item's
		// counter state. A count of "0" hides the badge; "5" shows it.
		if(!item.getCount().equals("0")){
			txtCount.setVisibility(View.VISIBLE);
			txtCount.setText(item.getCount());
		}else{
			txtCount.setVisibility(View.GONE);
		}
        return convertView;
    }
}
