/*
 * Stores a context and a probe URL given at construction. Start, stop, probe and onProbeResult
 * have empty bodies. The isReachable method always returns true, and the static isAvailable method
 * always returns false.
 */
package telraRex.sybeNo.network.dispatchBindingScope;

import android.content.Context;

import app.ads.codec.ByteDecoder;

public class NetworkProbe {
    private static final String tag = ByteDecoder.decodeLeadingKey((byte)64, new byte[]{}, new byte[]{});

    private Context appContext;
    private String probeUrl;

    public NetworkProbe(Context context, String url) {
        appContext = context;
        probeUrl = url;
    }

    public static boolean isAvailable(Context context) {
        return false;
    }

    public void start() {
    }

    public void onProbeResult(String content) {
    }

    public void stop() {
    }

    public void probe() {
    }

    public boolean isReachable(){
        return true;
    }
}
