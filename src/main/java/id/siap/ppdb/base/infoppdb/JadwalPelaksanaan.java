/*
 * Holds a boxed Integer k_kalender and seven strings; it is not Serializable, unlike BeritaPPDB
 * and JuknisPPDB.
 */
package id.siap.ppdb.base.infoppdb;

public class JadwalPelaksanaan {
	public Integer k_kalender;
	public String kegiatan;
	public String wkt_mulai;
	public String wkt_selesai;
	public String lokasi;
	public String keterangan;	
	public String jam_mulai;
	public String jam_selesai;
	
}
