/*
 * Narrows a list of KotaPPDB items to those whose kota text contains the typed text, ignoring
 * case, and hands the result to a KotaFilterInterface. The Filter base class runs performFiltering
 * off the UI thread and passes its FilterResults to publishResults, which forwards the list; the
 * original list is only read, never changed.
 */
package id.siap.ppdb.filter;

import android.widget.Filter;

import id.siap.ppdb.base.KotaPPDB;
import id.siap.ppdb.interfaces.KotaFilterInterface;

import java.util.ArrayList;

public class KotaFilter extends Filter{

	KotaFilterInterface filterInterface;
	ArrayList<KotaPPDB> originalListKota;
	
	public KotaFilter(ArrayList<KotaPPDB> list, KotaFilterInterface filterInterface) {
		super();
		this.originalListKota = list;
		this.filterInterface = filterInterface;
	}

	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		// Lowering both the constraint and each kota makes the match case-insensitive, so "ban"
		// matches "Bandung" and "BANDA ACEH".
		constraint = constraint.toString().toLowerCase();
		FilterResults result = new FilterResults();
		if(constraint != null && constraint.toString().length() > 0) {
			ArrayList<KotaPPDB> filteredItems = new ArrayList<KotaPPDB>();
			for (int i = 0, l = originalListKota.size(); i < l; i++) {
				KotaPPDB kotaItem = originalListKota.get(i);
				if(kotaItem.kota.toString().toLowerCase().contains(constraint))
					filteredItems.add(kotaItem);
			}
			result.count = filteredItems.size();
			result.values = filteredItems;
		}
		else {
			// An empty constraint returns the constructor's list object itself, not a copy.
			synchronized(this) {
				result.values = originalListKota;
				result.count = originalListKota.size();
			}
		}
		return result;
	}

	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
		ArrayList<KotaPPDB> listKota=(ArrayList<KotaPPDB>) results.values;
		filterInterface.showFilterResultKota(listKota);
	}

}
