/*
 * Five public int fields with no behaviour; each is zero until set.
 */
package id.siap.ppdb.base.pesan;

public class PesanMeta {
	public int pages;
	public int delta;
	public int rows;
	public int last_row;
	public int row_per_page;
}
