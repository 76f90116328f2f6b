package id.siap.ppdb.base;

/**
 * Error body of a search: {message, error}.
 */
public class SearchError {
	/**
	 * Fields start null; nothing here requires either to be set.
	 */
	public String message;
	public String error;
}
