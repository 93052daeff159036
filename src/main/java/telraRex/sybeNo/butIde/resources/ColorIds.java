package telraRex.sybeNo.butIde.resources;

import res.R;

/**
 * Colour ids of the launch overlay.
 */
public final class ColorIds {
    public static final int background = R.color.background;

    private ColorIds() {
    }
}
