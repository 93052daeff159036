/*
 * Calling initialize forces the GameAnalyticsManager singleton to be created and discards the
 * returned instance.
 */
package app.sybeNo.palette.lifecycle;

import app.ads.codec.ByteDecoder;

public class Initializer {
    private static final String logTag = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0xCD, new byte[]{});

    public static void initialize() {
        GameAnalyticsManager.getInstance();
    }
}
