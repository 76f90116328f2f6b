/*
 * Lists JadwalPelaksanaan entries by their kegiatan text, one freshly inflated row per call. On
 * tap it passes the tapped entry to the callback that opens its detail fragment.
 */
package id.siap.ppdb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.base.infoppdb.JadwalPelaksanaan;
import id.siap.ppdb.interfaces.InfoJadwalPelaksanaanDetailInterface;

import java.util.ArrayList;

public class JadwalPelaksanaanAdapter extends BaseAdapter {

    ArrayList<JadwalPelaksanaan> listJadwal;
    JadwalPelaksanaan jadwalItem = new JadwalPelaksanaan();
    LayoutInflater inflater;
    Context context;
    InfoJadwalPelaksanaanDetailInterface callBackToShowJadwalDetail;

    public JadwalPelaksanaanAdapter (Context context, ArrayList<JadwalPelaksanaan> listJadwal, InfoJadwalPelaksanaanDetailInterface callBackToShowJadwalDetail){
        this.listJadwal = listJadwal;
        this.context = context;
        this.callBackToShowJadwalDetail = callBackToShowJadwalDetail;
    }
    @Override
    public int getCount() {
        return listJadwal.size();
    }

    @Override
    public Object getItem(int position) {
        return listJadwal.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they carry no item identity once the list changes order.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_menu_infoppdb, parent, false);
        // jadwalItem is a shared field reassigned on every bind, so it reflects only the last row
        // drawn.
        jadwalItem = listJadwal.get(position);
        TextView kegiatan = itemView.findViewById(R.id.itemMenuPPDBText);
        kegiatan.setText(jadwalItem.kegiatan);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up again at click time from the captured position, because jadwalItem has
                // by then been overwritten by the last bind. The callback therefore receives
                // whatever entry sits at that index in listJadwal when tapped.
                jadwalItem = listJadwal.get(position);
                callBackToShowJadwalDetail.showJadwalPelaksanaanDetailFragment(jadwalItem);
            }
        });
        return itemView;
    }
}
