/*
 * Reports the MainMenu entry that was clicked.
 */
package id.siap.ppdb.interfaces;

import id.siap.ppdb.base.MainMenu;

public interface MainMenuInterface {
	public void onMainMenuClicked(MainMenu selected);

}
