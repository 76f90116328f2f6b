package id.siap.ppdb.fragments;

import androidx.fragment.app.Fragment;

/**
 * Info menu of the chosen region, the home of the info detail screens.
 */
public class InfoFragment extends Fragment {

	/**
	 * Takes no arguments, so every instance starts the same.
	 */
	public static InfoFragment newInstance() {
		InfoFragment fragment = new InfoFragment();
		return fragment;
	}
}
