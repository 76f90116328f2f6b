package id.siap.ppdb.base;

import java.io.Serializable;

/**
 * One label and value row of a student detail page.
 */
public class InfoDetilListItem implements Serializable {
	/**
	 * Holds only Strings, so serializing an item needs no other classes.
	 */
	public String label;
	public String value;

	public InfoDetilListItem(String label, String value) {
		this.label = label;
		this.value = value;
	}
}
