/*
 * Callback contract with one no-argument method that signals an orientation update.
 */
package sybeNo.orientation.parseCo;

public interface OrientationCallback {
    void onOrientationUpdate();
}
