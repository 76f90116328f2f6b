/*
 * Renders one row per Kompetensi for a capacity list, inflating a fresh row on each call so
 * visibility starts from the layout defaults every time. Each row shows the kompetensi name and
 * its accepted count. When max_luar_kota is present, it adds an out-of-town maximum with its label
 * and a separating comma.
 */
package id.siap.ppdb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.base.Kompetensi;

import java.util.ArrayList;

public class DayaTampungSMKAdapter extends BaseAdapter {

    ArrayList<Kompetensi> kompetensiList;
    /**
     * Overwritten on every bind, so it reflects only the most recently drawn row.
     */
    Kompetensi kompetensiItem = new Kompetensi();
    LayoutInflater inflater;

    Context context;

    public DayaTampungSMKAdapter(Context context, ArrayList<Kompetensi> kompetensiList){
        this.kompetensiList = kompetensiList;
        this.context = context;
    }
    @Override
    public int getCount() {
        return kompetensiList.size();
    }

    @Override
    public Object getItem(int position) {
        return kompetensiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_detail_daya_tampung_smk, parent, false);

        TextView viewNamaKompetensi = itemView.findViewById(R.id.infoDayaTampungNamaKompetensi);
        TextView viewDayaTampung = itemView.findViewById(R.id.infoDayaTampungJumlah);
        TextView viewMaksLuarKota = itemView.findViewById(R.id.infoDayaTampungLuarKota);
        TextView viewMaksLuarKotaLabel = itemView.findViewById(R.id.infoDayaTampungKeterangan);
        TextView viewKoma = itemView.findViewById(R.id.infoDayaTampungKoma);
        kompetensiItem = kompetensiList.get(position);
        String dayaTampung = Integer.toString(kompetensiItem.jml_diterima);
        // A null max_luar_kota hides all three out-of-town views (label, value and comma)
        // together, so no stray separator is left after the count.
        if(kompetensiItem.max_luar_kota == null){
            viewMaksLuarKotaLabel.setVisibility(View.GONE);
            viewMaksLuarKota.setVisibility(View.GONE);
            viewKoma.setVisibility(View.GONE);
        }else {
            viewMaksLuarKotaLabel.setVisibility(View.VISIBLE);
            String maksDayaTampung = Integer.toString(kompetensiItem.max_luar_kota);
            viewMaksLuarKota.setText(maksDayaTampung);
        }
        viewNamaKompetensi.setText(kompetensiItem.kompetensi);
        viewDayaTampung.setText(dayaTampung);


        return itemView;
    }
}
