/*
 * Feeds a list of BeritaPPDB news items into a list view, one freshly inflated row per getView
 * call (convertView is not reused). Each row shows the item's title and send time. It hides a tag
 * badge when the item's id appears in a comma-separated list kept in the "ppdb" shared
 * preferences. On tap it hands that row's item to the BeritaInterface callback.
 */
package id.siap.ppdb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.base.infoppdb.BeritaPPDB;
import id.siap.ppdb.interfaces.BeritaInterface;

import java.util.ArrayList;

public class BeritaAdapter extends BaseAdapter {
    /**
     * Shared by all rows and overwritten on every bind and every tap, so it holds only the last
     * item touched, not a per-row value.
     */
    BeritaPPDB beritaItem = new BeritaPPDB();
    ArrayList<BeritaPPDB> listBerita;
    Context context;
    BeritaInterface beritaInterface;

    public BeritaAdapter(Context context, ArrayList<BeritaPPDB> listBerita, BeritaInterface beritaInterface){
        this.context = context;
        this.listBerita = listBerita;
        this.beritaInterface = beritaInterface;
    }

    @Override
    public int getCount() {
        return this.listBerita.size();
    }

    @Override
    public Object getItem(int position) {
        return listBerita.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_menu_berita, parent, false);
        beritaItem = listBerita.get(position);
        TextView judul = itemView.findViewById(R.id.itemMenuBeritaJudulText);
        TextView tanggal = itemView.findViewById(R.id.itemMenuBeritaTanggalText);
        TextView tagBerita = itemView.findViewById(R.id.itemMenuBeritaTagBerita);
        // Example: a stored value "4,9" splits into "4" and "9". A row whose berita_id equals
        // either entry gets its tag badge hidden, and every other row keeps the layout's default
        // visibility.
        String tagBeritaString = context.getSharedPreferences("ppdb", Context.MODE_PRIVATE).getString("tagBerita", "");
        if(tagBeritaString != null){
            String[] split = tagBeritaString.split(",");
            for(int i = 0; i<split.length; i++){
                if(split[i].equals(beritaItem.berita_id)){
                    tagBerita.setVisibility(View.GONE);
                    break;
                }
            }
        }
        judul.setText(beritaItem.judul);
        tanggal.setText(beritaItem.wkt_kirim);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up again at tap time from the captured position, so the callback gets the
                // entry at this index rather than whichever row was bound last.
                beritaItem = listBerita.get(position);
                beritaInterface.showDetailBerita(beritaItem);
            }
        });
        return itemView;
    }
}
