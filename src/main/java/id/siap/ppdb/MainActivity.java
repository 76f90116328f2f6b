package id.siap.ppdb;

import androidx.fragment.app.FragmentActivity;

import id.siap.ppdb.interfaces.BillingInterface;

/**
 * Host of the older version's screens: they report the drawer section they show, and read or
 * start the upgrade purchase through BillingInterface.
 */
public class MainActivity extends FragmentActivity implements BillingInterface {
	private int currentSection;
	private boolean beli = false;

	public void onSectionAttached(int number) {
		currentSection = number;
	}

	/**
	 * The older version's purchase flow is not in the tree; the current app sells the upgrade in
	 * ui.langganan.LanggananActivity.
	 */
	@Override
	public void subscribe() {
	}

	@Override
	public boolean isBeli() {
		return beli;
	}

	@Override
	public void setBeli(boolean b) {
		beli = b;
	}

	@Override
	public void beli(Boolean beli) {
		this.beli = beli != null && beli;
	}
}
