/*
 * A fragment that carries one found student, set through newInstance or setSiswa and kept in the
 * siswa field.
 */
package id.siap.ppdb.fragments;

import androidx.fragment.app.Fragment;

import id.siap.ppdb.base.Siswa;

/**
 * Result of a search for one student.
 */
public class SearchResultFragment extends Fragment {
	private Siswa siswa;

	public void setSiswa(Siswa siswa) {
		this.siswa = siswa;
	}

	/**
	 * The student is stored on the instance directly, not in arguments.
	 */
	public static SearchResultFragment newInstance(Siswa siswa) {
		SearchResultFragment fragment = new SearchResultFragment();
		fragment.setSiswa(siswa);
		return fragment;
	}
}
