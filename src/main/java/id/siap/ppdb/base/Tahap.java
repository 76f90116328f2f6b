package id.siap.ppdb.base;

/**
 * Stage of a route; kode is the key in info.json, label its text.
 */
public class Tahap {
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
