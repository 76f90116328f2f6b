package id.siap.ppdb.base;

/**
 * One label and value row of a student detail page.
 */
public class InfoDetilListItem {
	public String label;
	public String value;

	public InfoDetilListItem(String label, String value) {
		this.label = label;
		this.value = value;
	}
}
