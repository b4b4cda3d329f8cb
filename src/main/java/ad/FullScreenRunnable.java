/*
 * Runs on the main looper after FullScreenThread's delay and calls Ady.addScreen only when the
 * flag given to Ady.addFullScreen was true.
 */
package ad;

class FullScreenRunnable implements Runnable {
	final FullScreenThread owner;
	private final boolean addScreenOver;

	FullScreenRunnable(FullScreenThread owner, boolean addScreenOver) {
		this.owner = owner;
		this.addScreenOver = addScreenOver;
	}

	public void run() {
		if (addScreenOver) {
			Ady.addScreen();
		}
	}
}
