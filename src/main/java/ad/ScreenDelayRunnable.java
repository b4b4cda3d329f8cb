/*
 * Runs on the main thread after ScreenDelayThread's delay and requests Adx's interstitial through
 * showScreen.
 */
package ad;

class ScreenDelayRunnable implements Runnable {
	final ScreenDelayThread owner;

	ScreenDelayRunnable(ScreenDelayThread owner) {
		this.owner = owner;
	}

	public void run() {
		Adx.showScreen();
	}
}
