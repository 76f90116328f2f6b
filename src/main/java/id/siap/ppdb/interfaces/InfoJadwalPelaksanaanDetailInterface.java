/*
 * Asks the listener to show a detail fragment for one JadwalPelaksanaan.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.infoppdb.JadwalPelaksanaan;

public interface InfoJadwalPelaksanaanDetailInterface {
	public void showJadwalPelaksanaanDetailFragment(JadwalPelaksanaan pelaksanaan);

}
