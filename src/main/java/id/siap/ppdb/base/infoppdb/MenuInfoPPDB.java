/*
 * Holds a label and an Integer id, both set by the constructor; eight static ID_ constants,
 * numbered 0 to 7 in steps of one, are declared alongside.
 */
package id.siap.ppdb.base.infoppdb;

public class MenuInfoPPDB {
	
	public MenuInfoPPDB(String l, Integer i){
		label = l;
		id = i;
	}
	
	public String label;
	public Integer id;
	
	public static final int ID_ALAMAT_SEKOLAH=0;
	public static final int ID_DAYA_TAMPUNG=1;
	public static final int ID_JADWAL_PELAKSANAAN=2;
	public static final int ID_BERITA=3;
	public static final int ID_RESUME_JUKNIS=4;
	public static final int ID_STATISTIK_PPDB=5;
	public static final int ID_SEBARAN_NUN=6;
	public static final int ID_ARSIP=7;
}
