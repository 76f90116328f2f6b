/*
 * Renders capacity rows from a list of Kompetensi, inflating a new row view on every call. Each
 * row shows the accepted count (jml_diterima). It shows an out-of-town maximum section only when
 * max_luar_kota is set, and a major-specific caption only when k_kompetensi is non-zero.
 */
package id.siap.ppdb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.base.Kompetensi;

import java.util.ArrayList;

public class DayaTampungNonSMKAdapter extends BaseAdapter {

    ArrayList<Kompetensi> kompetensiList;
    Kompetensi KompetensiItem = new Kompetensi();
    LayoutInflater inflater;

    Context context;

    public DayaTampungNonSMKAdapter(Context context, ArrayList<Kompetensi> kompetensiList){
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
        View itemView = inflater.inflate(R.layout.item_detail_daya_tampung_non_smk, parent, false);

        TextView viewDayaTampung = itemView.findViewById(R.id.infoDayaTampungJumlah);
        TextView viewMaksDayaTampung = itemView.findViewById(R.id.infoDayaTampungJumlah2);
        TextView dayaTampungLabel = itemView.findViewById(R.id.infoDayaTampungLabelKapasistas);
        LinearLayout viewLuarKota = itemView.findViewById(R.id.infoDayaTampungLuarKotaView);
        KompetensiItem = kompetensiList.get(position);
        // A k_kompetensi of 0 leaves the caption from the layout untouched; any other value
        // replaces it with "Kapasitas Jurusan " followed by the kompetensi name.
        if(KompetensiItem.k_kompetensi != 0){
            dayaTampungLabel.setText("Kapasitas Jurusan "+KompetensiItem.kompetensi);
        }
        // Example: an accepted count of 120 becomes the text "120", set on the row only after the
        // out-of-town branch.
        String dayaTampung = Integer.toString(KompetensiItem.jml_diterima);
        // max_luar_kota is a nullable boxed number. Null hides the whole out-of-town section;
        // otherwise, for example, 40 is shown as "40".
        if(KompetensiItem.max_luar_kota == null){
            viewLuarKota.setVisibility(View.GONE);
        }else {
            String maksDayaTampung = Integer.toString(KompetensiItem.max_luar_kota);
            viewMaksDayaTampung.setText(maksDayaTampung);
        }

        viewDayaTampung.setText(dayaTampung);
        return itemView;
    }
}
