package id.siap.ppdb.base;

import java.io.Serializable;

/**
 * The chosen region, level, route and stage. kotaPPDB and jenjang start non-null, so callers can
 * fill their fields right after creating one.
 */
public class KotaJenjang implements Serializable {
	public KotaPPDB kotaPPDB = new KotaPPDB();
	public Jenjang jenjang = new Jenjang();
	/**
	 * These three start null; unboxing kodeJalur or kodeTahap before they are set throws
	 * NullPointerException.
	 */
	public String jalur;
	public Integer kodeJalur;
	public Integer kodeTahap;
}
