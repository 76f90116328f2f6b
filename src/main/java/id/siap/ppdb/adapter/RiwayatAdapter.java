/*
 * Shows each search history entry's registration number and name, and greys a row while it is
 * selected. The selection is kept in each Riwayat's isSelected flag, which getSelectedCount reads
 * and setAllUnselected clears. A row's delete button passes its position to
 * RiwayatInterface.onItemRiwayatDelete.
 */
package id.siap.ppdb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.base.Riwayat;
import id.siap.ppdb.interfaces.RiwayatInterface;

import java.util.ArrayList;

/**
 * Search history rows: number and name, highlighted while selected in delete mode; each row's
 * delete button asks the callback to remove that entry.
 */
public class RiwayatAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Riwayat> listRiwayat;
    private RiwayatInterface riwayatInterface;

    public RiwayatAdapter(Context context, ArrayList<Riwayat> listRiwayat, RiwayatInterface riwayatInterface) {
        this.context = context;
        this.listRiwayat = listRiwayat;
        this.riwayatInterface = riwayatInterface;
    }

    @Override
    public int getCount() {
        return listRiwayat.size();
    }

    @Override
    public Object getItem(int position) {
        return listRiwayat.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Counts the entries whose isSelected is true by scanning the whole list. An empty list gives
     * 0.
     */
    public int getSelectedCount() {
        int count = 0;
        for (Riwayat r : listRiwayat) {
            if (r.isSelected)
                count++;
        }
        return count;
    }

    /**
     * Only the flags are cleared here. Rows already drawn keep their grey background until the
     * list is redrawn, for example after notifyDataSetChanged.
     */
    public void setAllUnselected() {
        for (Riwayat r : listRiwayat) {
            r.isSelected = false;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_riwayat, parent, false);
        Riwayat riwayat = listRiwayat.get(position);
        TextView noPendaftaran = itemView.findViewById(R.id.itemRiwayatNoPendaftaran);
        TextView nama = itemView.findViewById(R.id.itemRiwayatNama);
        noPendaftaran.setText(riwayat.noPendaftaran);
        nama.setText(riwayat.nama);
        // Selected rows are drawn light grey and all others transparent, so the colour always
        // follows the flag at draw time.
        itemView.setBackgroundColor(riwayat.isSelected ? Color.LTGRAY : Color.TRANSPARENT);
        itemView.findViewById(R.id.itemRiwayatDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is drawn. If the list changes before the
                // click, it may point at a different entry.
                riwayatInterface.onItemRiwayatDelete(position);
            }
        });
        return itemView;
    }
}
