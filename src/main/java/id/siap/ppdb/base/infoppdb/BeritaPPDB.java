/*
 * Serializable holder of four public String fields, with no behaviour or checks.
 */
package id.siap.ppdb.base.infoppdb;

import java.io.Serializable;

public class BeritaPPDB implements Serializable {
	public String berita_id;
	public String judul;
	public String content;
	public String wkt_kirim;
}
