package id.siap.ppdb.base;

/**
 * One saved search. isRegistered is "1" when notifications are on for the number, else "0";
 * isSelected marks the entry in the history's delete mode.
 */
public class Riwayat {
	public String noPendaftaran;
	public String nama;
	public String isRegistered;
	/**
	 * isSelected is never saved, so it is false after a reload.
	 */
	public boolean isSelected;

	@Override
	public String toString() {
		return noPendaftaran;
	}
}
