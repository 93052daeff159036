/*
 * Callback interface with a single no-argument onComplete that returns nothing.
 */
package app.sybeNo.palette;

public interface OverlayCallback {
	public void onComplete();
}
