/*
 * Posted to the main looper by ScreenThread 10000 ms after Ady.addScreen runs; its run method does
 * no work.
 */
package ad;

class ScreenRunnable implements Runnable {
	final ScreenThread owner;

	ScreenRunnable(ScreenThread owner) {
		this.owner = owner;
	}

	public void run() {
	}
}
