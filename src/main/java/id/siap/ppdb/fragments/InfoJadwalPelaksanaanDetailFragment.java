/*
 * A fragment that holds one schedule entry, given through newInstance or setJadwal and kept in the
 * jadwal field.
 */
package id.siap.ppdb.fragments;

import androidx.fragment.app.Fragment;

import id.siap.ppdb.base.infoppdb.JadwalPelaksanaan;

/**
 * One entry of the schedule list.
 */
public class InfoJadwalPelaksanaanDetailFragment extends Fragment {
	private JadwalPelaksanaan jadwal;

	public void setJadwal(JadwalPelaksanaan jadwal) {
		this.jadwal = jadwal;
	}

	/**
	 * The entry goes straight into the field; no arguments bundle is written.
	 */
	public static InfoJadwalPelaksanaanDetailFragment newInstance(JadwalPelaksanaan jadwal) {
		InfoJadwalPelaksanaanDetailFragment fragment = new InfoJadwalPelaksanaanDetailFragment();
		fragment.setJadwal(jadwal);
		return fragment;
	}
}
