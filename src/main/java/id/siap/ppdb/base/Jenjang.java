package id.siap.ppdb.base;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * School level from the master table of info.json, with the routes open for it.
 */
public class Jenjang implements Serializable {
	public Integer kode;
	public String jenjang;
	public String labelSingkat;
	public String labelLengkap;
	/**
	 * Starts empty; serialized with the level, so Jalur must stay Serializable.
	 */
	public ArrayList<Jalur> listJalur = new ArrayList<Jalur>();
}
