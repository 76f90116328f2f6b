/*
 * Pager contract: report the fragment count and show a page by its number.
 */
package id.siap.ppdb.interfaces;

public interface InfoDetilPageFragmentInterface {
	public int getNumFragments();
	public void showPage(int pageNum);
}
