/*
 * Lists schools by nama and narrows the list by a search. The constructor copies the given list
 * twice: SekolahFilter searches originalListSekolah, while rows and taps read listSekolah. The
 * filter hands its matches to showFilterResult, which swaps listSekolah and refills the adapter's
 * own list so the row count and the row content agree.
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
import id.siap.ppdb.base.SekolahPPDB;
import id.siap.ppdb.filter.SekolahFilter;
import id.siap.ppdb.interfaces.InfoAlamatDetailInterface;
import id.siap.ppdb.interfaces.SekolahFilterInterface;

import java.util.ArrayList;

/**
 * School list adapter shared by the address, capacity and statistics screens; like KotaAdapter,
 * filtering always runs against the list given at construction. A tap opens the school's detail.
 */
public class SekolahAlamatAdapter extends ArrayAdapter<SekolahPPDB> implements SekolahFilterInterface {
    ArrayList<SekolahPPDB> originalListSekolah;
    ArrayList<SekolahPPDB> listSekolah = new ArrayList<SekolahPPDB>();
    SekolahFilter filter;
    Context context;
    int layoutResourceId;
    InfoAlamatDetailInterface infoAlamatDetailInterface;

    public SekolahAlamatAdapter(Context context, int layoutResourceId, ArrayList<SekolahPPDB> listSekolah, InfoAlamatDetailInterface infoAlamatDetailInterface) {
        // ArrayAdapter keeps this list as its backing list, which getCount follows, while rows
        // read the field copy.
        super(context, layoutResourceId, listSekolah);
        this.listSekolah.addAll(listSekolah);

        originalListSekolah = new ArrayList<>();
        originalListSekolah.addAll(listSekolah);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.infoAlamatDetailInterface = infoAlamatDetailInterface;
    }

    @Override
    public Filter getFilter() {
        // The filter is built once, so later searches still run against the constructor's list.
        if (filter == null) {
            filter = new SekolahFilter(originalListSekolah, this);
        }
        return filter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(layoutResourceId, parent, false);
        TextView nama = itemView.findViewById(R.id.itemMenuPPDBText);
        // listSekolah must hold the same items in the same order as the adapter's list, or the
        // rows and the count disagree.
        nama.setText(listSekolah.get(position).nama);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The school is looked up at tap time, so it comes from the list current at that
                // moment.
                infoAlamatDetailInterface.showAlamatDetailFragment(listSekolah.get(position));
            }
        });
        return itemView;
    }

    @Override
    public void showFilterResult(ArrayList<SekolahPPDB> listSekolah) {
        // The field is set before the refill, so getView, run after notifyDataSetChanged, reads
        // the new matches; no matches leave zero rows.
        this.listSekolah = listSekolah;
        clear();
        addAll(listSekolah);
        notifyDataSetChanged();
    }
}
