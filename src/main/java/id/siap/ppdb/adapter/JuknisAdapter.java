/*
 * Shows JuknisPPDB entries as rows with a number and a title, and sends the tapped entry to
 * JuknisInterface.showDetailJuknis. Rows are inflated new on each call. The juknisItem field is
 * shared and overwritten by each bind and tap.
 */
package id.siap.ppdb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.base.infoppdb.JuknisPPDB;
import id.siap.ppdb.interfaces.JuknisInterface;

import java.util.ArrayList;

public class JuknisAdapter extends BaseAdapter {
    JuknisPPDB juknisItem = new JuknisPPDB();
    ArrayList<JuknisPPDB> listJuknis;
    Context context;
    JuknisInterface juknisInterface;

    public JuknisAdapter(Context context, ArrayList<JuknisPPDB> listJuknis, JuknisInterface juknisInterface){
        this.context = context;
        this.listJuknis = listJuknis;
        this.juknisInterface = juknisInterface;
    }
    @Override
    public int getCount() {
        return listJuknis.size();
    }

    @Override
    public Object getItem(int position) {
        return listJuknis.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_menu_juknis, parent, false);
        juknisItem = listJuknis.get(position);
        TextView title = itemView.findViewById(R.id.itemMenuJuknisTitleText);
        TextView num = itemView.findViewById(R.id.itemMenuJuknisNumText);
        String number = "";
        // Ids below 10 are padded to two characters. %02X is hexadecimal, but digits 0 to 9 read
        // the same in hex, so 7 becomes "07". Ids of 10 or more are printed in plain decimal, so
        // 12 stays "12" rather than "0C".
        if(juknisItem.juknis_id < 10){
            number = String.format("%02X",juknisItem.juknis_id);
        }else {
            number = Integer.toString(juknisItem.juknis_id);
        }

        title.setText(juknisItem.judul);
        num.setText(number);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-read at tap time so the callback gets the entry at this position, not the
                // last one bound.
                juknisItem = listJuknis.get(position);
                juknisInterface.showDetailJuknis(juknisItem);
            }
        });
        return itemView;
    }
}
