/*
 * Turns a list of MenuInfoPPDB entries into menu rows labelled with each entry's label. On tap it
 * passes the chosen entry to InfoMenuInterface to open its fragment. A row is inflated on each
 * getView call without reusing convertView.
 */
package id.siap.ppdb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.base.infoppdb.MenuInfoPPDB;
import id.siap.ppdb.interfaces.InfoMenuInterface;

import java.util.ArrayList;

public class MenuInfoPPDBAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<MenuInfoPPDB> menuList;
    private MenuInfoPPDB menuInfo;
    InfoMenuInterface callBackToOpenSelectedMenu;

    public MenuInfoPPDBAdapter (Context context, ArrayList<MenuInfoPPDB> menuList, InfoMenuInterface callBackToOpenSelectedMenu){
        this.context = context;
        this.menuList = menuList;
        this.callBackToOpenSelectedMenu = callBackToOpenSelectedMenu;
    }
    @Override
    public int getCount() {
        return this.menuList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root means layout parameters declared on the row layout's root
        // element are not applied by the inflater.
        View menuItemView = inflater.inflate(R.layout.item_menu_infoppdb, null);

        TextView label = menuItemView.findViewById(R.id.itemMenuPPDBText);
        label.setText(menuList.get(position).label);
        menuItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // menuInfo is set only here, from the position captured when the row was built, so
                // it holds the last entry tapped.
                menuInfo = menuList.get(position);
               callBackToOpenSelectedMenu.showMenuSelectedFragment(menuInfo);
            }
        });
        return menuItemView;
    }
}
