package id.siap.ppdb;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import id.siap.ppdb.interfaces.BillingInterface;
import id.siap.ppdb.ui.langganan.LanggananActivity;

/**
 * Host of the older version's screens: they report the drawer section they show, and read or
 * start the upgrade purchase through BillingInterface.
 */
public class MainActivity extends FragmentActivity implements BillingInterface {
	/**
	 * This holds only the last number reported by onSectionAttached, and is 0 until the first
	 * call.
	 */
	private int currentSection;
	private boolean beli = false;

	public void onSectionAttached(int number) {
		currentSection = number;
	}

	/**
	 * The upgrade is sold by the subscription screen.
	 */
	@Override
	public void subscribe() {
		startActivity(new Intent(this, LanggananActivity.class));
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
		// A null Boolean counts as not bought, so unboxing never throws here.
		this.beli = beli != null && beli;
	}
}
