package id.siap.ppdb.base;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Admission route from the master table of info.json, with its stages.
 */
public class Jalur implements Serializable {
	public Integer kode;
	public String jalur;
	public String labelSingkat;
	public String labelLengkap;
	/**
	 * Starts empty, never null; serialized with the route, so Tahap must stay Serializable.
	 */
	public ArrayList<Tahap> listTahap = new ArrayList<Tahap>();

	/**
	 * Shown as the item text of the route spinner.
	 */
	@Override
	public String toString() {
		return labelLengkap;
	}
}
