/*
 * On each main-looper run, adds 4000 to Adx.nums, then lets Adx.popWidow decide whether to open
 * its dialog.
 */
package ad;

class PopupRunnable implements Runnable {
	final BannerRefreshTask owner;

	PopupRunnable(BannerRefreshTask owner) {
		this.owner = owner;
	}

	public void run() {
		Adx.nums += 1000 * 4;
		Adx.popWidow();
	}
}
