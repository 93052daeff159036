/*
 * Tracks device connectivity through static methods that query the ConnectivityManager of the
 * current activity's application context. A NetworkPollTask, posted on the shared handler when an
 * activity is created, calls updateConnectionState every second. That call caches in the connected
 * flag whether Wi-Fi or cellular transport is active. Each probe-related method builds a fresh
 * NetworkProbe with the same probe URL and forwards one call to it, so no probe state carries over
 * between calls.
 */
package telraRex.sybeNo.network.dispatchBindingScope;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.equalityArc;
import zenriVio.vxhup.text.EnvironmentChecker;
import zenriVio.vxhup.text.DebugLog;

public class NetworkMonitor {
    private static final String TAG = "";
    private static final int POLL_INTERVAL_MS = 1000;
    // the settings key of the probe URL is nowhere in the project; NetworkProbe keeps the URL unused
    private static final String PROBE_URL = null;
    /**
     * Shared with NetworkPollTask, which reposts itself here. It is built with the no-argument
     * constructor, so it binds to the looper of the thread that initialises this class.
     */
    static Handler handler = new Handler();
    /**
     * Written only by updateConnectionState and read only by isConnected. It stays false until the
     * first poll runs.
     */
    private static boolean connected;

    /**
     * Looks up the service by a decoded name and checks the active network's capabilities for one
     * transport type. No capabilities or any exception gives false, and the exception message is
     * logged.
     */
    @SuppressLint("NewApi,MissingPermission")
    private static boolean hasTransport(Context context, int type) {
        boolean result = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(
                            ByteDecoder.decodeLeadingKey((byte)35, new byte[]{}, new byte[]{}));
            Network network = cm.getActiveNetwork();
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            result = (caps != null && caps.hasTransport(type));
        } catch (Exception e) {
            DebugLog.error(TAG, e.getMessage());
        }
        return result;
    }

    /**
     * Returns the value cached by the last poll instead of querying the system, so it can lag a
     * change by up to a poll interval.
     */
    public static boolean isConnected() {
        return connected;
    }

    public static boolean isWifiConnected() {
        return hasTransport(equalityArc.getActivity().getApplicationContext(), NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static void probeNetwork() {
        DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte)35, new byte[]{}, new byte[]{}));
        Context context = equalityArc.getActivity().getApplicationContext();
        NetworkProbe probe = new NetworkProbe(context, PROBE_URL);
        probe.probe();
    }

    /**
     * Only Wi-Fi and cellular count. The cellular check, with its log line, runs only when the
     * Wi-Fi check returns false, because of short-circuit evaluation.
     */
    public static void updateConnectionState() {
        if (isWifiConnected() || isCellularConnected()) {
            connected = true;
        } else {
            connected = false;
        }
    }

    static boolean isCellularConnected() {
        // This local variable hides the static connected field, so the result is logged and
        // returned without touching the cached state.
        boolean connected = hasTransport(equalityArc.getActivity().getApplicationContext(), NetworkCapabilities.TRANSPORT_CELLULAR);
        DebugLog.warn(TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)35, new byte[]{}) + connected);
        return connected;
    }

    /**
     * Compares the legacy type code of the active network with the given one. No active network,
     * or any exception, gives false.
     */
    private static boolean isActiveNetworkType(Context context, int type) {
        boolean result = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(
                            ByteDecoder.decodeLeadingKey((byte)35, new byte[]{}, new byte[]{}));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            result = activeNetwork != null && activeNetwork.getType() == type;
        } catch (Exception e) {
            DebugLog.error(TAG, e.getMessage());
        }
        return result;
    }

    public static void startProbe() {
        DebugLog.warn(TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)35));
        Context context = equalityArc.getActivity().getApplicationContext();
        NetworkProbe probe = new NetworkProbe(context, PROBE_URL);
        probe.start();
    }

    /**
     * NetworkProbe.isReachable returns true for every instance, so this returns true whenever the
     * activity lookup succeeds.
     */
    public static boolean isProbeReachable() {
        Context context = equalityArc.getActivity().getApplicationContext();
        NetworkProbe probe = new NetworkProbe(context, PROBE_URL);
        return probe.isReachable();
    }

    /**
     * NetworkProbe.isAvailable returns false for every context.
     */
    public static boolean isSupported(Context context) {
        return NetworkProbe.isAvailable(context);
    }

    /**
     * Both parameters are ignored. Every posted task reposts itself, so each call here starts one
     * more separate once-a-second polling chain.
     */
    public static void onActivityCreated(Activity activity, Bundle bundle) {
        handler.post(new NetworkPollTask());
    }

    public static void stopProbe() {
        DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte)35, new byte[]{}, new byte[]{}));
        Context context = equalityArc.getActivity().getApplicationContext();
        NetworkProbe probe = new NetworkProbe(context, PROBE_URL);
        probe.stop();
    }

    public static boolean isNetworkAvailable() {
        return EnvironmentChecker.isNetworkAvailable(equalityArc.getActivity());
    }

    /**
     * Like isCellularConnected, this logs the result and leaves the cached connected flag
     * unchanged.
     */
    public static boolean isVpnConnected() {
        boolean connected = hasTransport(equalityArc.getActivity().getApplicationContext(), NetworkCapabilities.TRANSPORT_VPN);
        DebugLog.warn(TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)35) + connected);
        return connected;
    }
}
