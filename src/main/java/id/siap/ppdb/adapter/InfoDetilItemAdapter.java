/*
 * Shows one label/value pair per row of a student's detail page. The rows are read straight from
 * the list handed to the constructor.
 */
package id.siap.ppdb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.base.InfoDetilListItem;

import java.util.ArrayList;

/**
 * Label and value rows of one student detail page.
 */
public class InfoDetilItemAdapter extends BaseAdapter {
    /**
     * The context is used only to get the LayoutInflater in getView.
     */
    private Context context;
    private ArrayList<InfoDetilListItem> listItem;

    public InfoDetilItemAdapter(Context context, ArrayList<InfoDetilListItem> listItem) {
        this.context = context;
        this.listItem = listItem;
    }

    @Override
    public int getCount() {
        return listItem.size();
    }

    @Override
    public Object getItem(int position) {
        return listItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id. Ids therefore shift whenever the list changes.
        return position;
    }

    /**
     * A new item_info_detil view is inflated on every call; convertView is never reused. A
     * position outside the list makes ArrayList.get throw IndexOutOfBoundsException.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_info_detil, parent, false);
        TextView label = itemView.findViewById(R.id.itemInfoDetilLabel);
        TextView value = itemView.findViewById(R.id.itemInfoDetilValue);
        label.setText(listItem.get(position).label);
        value.setText(listItem.get(position).value);
        return itemView;
    }
}
