/*
 * Shows Ady.banner again after BannerHandler hid it; only a GONE banner changes, and an INVISIBLE
 * one stays as is.
 */
package ad;

import android.view.View;

class BannerShowRunnable implements Runnable {
	final BannerHandler owner;

	BannerShowRunnable(BannerHandler owner) {
		this.owner = owner;
	}

	public void run() {
		if (Ady.banner.getVisibility() == View.GONE) {
			Ady.banner.setVisibility(View.VISIBLE);
		}
	}
}
