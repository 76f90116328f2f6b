package id.siap.ppdb.base;

import java.io.Serializable;

/**
 * PPDB region from kota.json; every field, id included, is held as a string.
 */
public class KotaPPDB implements Serializable {
	/**
	 * Compare ids with equals, not ==, since they are strings.
	 */
	public String id;
	public String kota;
	public String domain;
	public String dinas;
	public String jenjang;
	public String kalender;
}
