package app.sybeNo.palette;

/**
 * Told by equalityArc.showOverlay how the launch overlay went: shown, or no overlay to show.
 */
public interface OverlayListener {
    void onStart();

    void onFallback();
}
