/*
 * Serializable holder of an Integer juknis_id plus judul and content strings.
 */
package id.siap.ppdb.base.infoppdb;

import java.io.Serializable;

public class JuknisPPDB implements Serializable {
	public Integer juknis_id;
	public String judul;
	public String content;
}
