package id.siap.ppdb.base.infoppdb;

/**
 * Technical guideline entry with a numeric id, a title and content.
 */
public class JuknisPPDB {
	public Integer juknis_id;
	public String judul;
	public String content;
}
