/*
 * Passes a chosen Jalur together with a Tahap to the listener.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.Jalur;
import id.siap.ppdb.base.Tahap;

public interface JalurInterface {
	public void setJalurSelected(Jalur jalur,Tahap tahap);	
}
