/*
 * Search lifecycle callbacks: begin, error with a tag and message, and completion with a Siswa.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.Siswa;

public interface SearchInterface {
	public void onSearchBegin();
	public void onSearchError(String tag, String message);
	public void onSearchComplete(Siswa siswa);

}
