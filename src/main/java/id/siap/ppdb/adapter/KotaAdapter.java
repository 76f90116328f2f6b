/*
 * Backs a filterable picker of KotaPPDB entries: rows show each entry's kota name, and a tap
 * reports the entry through KotaSelectedInterface. Filtering is delegated to KotaFilter, which
 * works on an untouched copy of the starting entries. It returns matches through
 * showFilterResultKota, which swaps both the list read by getView and the ArrayAdapter's own items
 * for the result.
 */
package id.siap.ppdb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.base.KotaPPDB;
import id.siap.ppdb.filter.KotaFilter;
import id.siap.ppdb.interfaces.KotaFilterInterface;
import id.siap.ppdb.interfaces.KotaSelectedInterface;

import java.util.ArrayList;

public class KotaAdapter extends ArrayAdapter<KotaPPDB> implements KotaFilterInterface {
    KotaPPDB kotaItem = new KotaPPDB();
    ArrayList<KotaPPDB> originalListKota;
    ArrayList<KotaPPDB> listKota = new ArrayList<KotaPPDB>();
    KotaFilter filter;
    Context context;
    KotaSelectedInterface callBackToGetKota;

    LayoutInflater inflater;
    public KotaAdapter(Context context, int textViewResourceId,  ArrayList<KotaPPDB> listKota, KotaSelectedInterface callBackToGetKota){
        super(context, textViewResourceId, listKota);
        // Both fields are copies. The ArrayAdapter's own list is cleared during filtering, and
        // originalListKota must keep every entry so later searches still start from the full set.
        this.listKota.addAll(listKota);

        originalListKota = new ArrayList<>();
        originalListKota.addAll(listKota);
        this.context = context;
        this.callBackToGetKota = callBackToGetKota;
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, bound to originalListKota and to this adapter as the result
        // receiver.
        if(filter == null){
            filter = new KotaFilter(originalListKota, this);
        }
        return filter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_dialog_kota, parent, false);
        kotaItem = listKota.get(position);
        TextView lokasi = itemView.findViewById(R.id.InfoDialogItemKota);
        lokasi.setText(kotaItem.kota);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kotaItem = listKota.get(position);
                callBackToGetKota.setKotaSelected(kotaItem);
            }
        });
        return itemView;
    }

    @Override
    public void showFilterResultKota(ArrayList<KotaPPDB> listKota) {
        this.listKota = listKota;
        this.notifyDataSetChanged();

        // Rebuilding the ArrayAdapter's items keeps its count equal to listKota's size, which
        // getView indexes by position. If they diverged, a position could fall past the end of
        // listKota.
        clear();
        final int l = this.listKota.size();
        for (int i = 0; i < l; i++) {
            add(this.listKota.get(i));
        }
        this.notifyDataSetInvalidated();
    }
}
