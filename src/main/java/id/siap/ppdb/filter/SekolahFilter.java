/*
 * Narrows a list of SekolahPPDB items to those whose nama contains the typed text, ignoring case,
 * and passes the result to SekolahFilterInterface.showFilterResult. Filtering runs in
 * performFiltering off the UI thread, and publishResults stores the list in listSekolah before
 * forwarding it.
 */
package id.siap.ppdb.filter;

import android.widget.Filter;

import id.siap.ppdb.base.SekolahPPDB;
import id.siap.ppdb.interfaces.SekolahFilterInterface;

import java.util.ArrayList;

public class SekolahFilter extends Filter {
	
	SekolahFilterInterface filterInterface;
	/**
	 * originalListSekolah is the unfiltered source and is only read; listSekolah holds the most
	 * recently published result.
	 */
	ArrayList<SekolahPPDB> originalListSekolah, listSekolah;

	public SekolahFilter(ArrayList<SekolahPPDB> list,
			SekolahFilterInterface filterInterface) {
		super();
		this.originalListSekolah = list;
		this.filterInterface = filterInterface;
		
		
	}

	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		constraint = constraint.toString().toLowerCase();
		FilterResults result = new FilterResults();
		if(constraint != null && constraint.toString().length() > 0) {
			ArrayList<SekolahPPDB> filteredItems = new ArrayList<SekolahPPDB>();
			for (int i = 0, l = originalListSekolah.size(); i < l; i++) {
				SekolahPPDB sekolahItem = originalListSekolah.get(i);
				// A substring match on lowered text, so "smp" matches "SMP Negeri 1" and also
				// "Sekolah SMP Terpadu".
				if(sekolahItem.nama.toString().toLowerCase().contains(constraint))
					filteredItems.add(sekolahItem);
			}
			result.count = filteredItems.size();
			result.values = filteredItems;
		}
		else {
			synchronized(this) {
				// An empty constraint returns the constructor's list object itself, so the
				// callback gets the full list.
				result.values = originalListSekolah;
				result.count = originalListSekolah.size();
			}
		}
		return result;
	}

	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
		listSekolah=(ArrayList<SekolahPPDB>) results.values;
		filterInterface.showFilterResult(listSekolah);
	}

}
