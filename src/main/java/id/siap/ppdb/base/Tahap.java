package id.siap.ppdb.base;

import java.io.Serializable;

/**
 * Stage of a route; kode is the key in info.json, label its text.
 */
public class Tahap implements Serializable {
	/**
	 * kode is a String here, unlike the Integer codes of Jalur and Jenjang.
	 */
	public String kode;
	public String label;

	/**
	 * Shown as the item text of the stage spinner, which also finds the chosen stage by this text.
	 */
	@Override
	public String toString() {
		return label;
	}
}
