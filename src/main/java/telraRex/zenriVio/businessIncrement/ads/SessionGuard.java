/*
 * Decides when app-open ads may run and starts their loading and display across the ad adapters
 * held in serializationSourQualified.modules. initialize loads an app-open unit on each adapter
 * that is switched on, or on every adapter when the resolved mode is AdFormat.ALL, and then sets
 * initialized. start, scheduleStart and startAfterDelay hand their work to tasks run on the main
 * thread. isTimeWindowOpen measures time from AdNetworkAdapter.lastInterstitialTime. All state
 * sits in static fields, so every instance shares the interval values and flags.
 */
package telraRex.zenriVio.businessIncrement.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import draneFen.iteImmeAs.modBitPro.robProj;
import draneFen.iteImmeAs.modBitPro.conGame;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.config.ConfigManager;
import app.sybeNo.palette.paletteProgress;
import app.zenriVio.businessIncrement.AdFormat;
import app.zenriVio.businessIncrement.serializationSourQualified;
import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.AdNetworkAdapter;

public class SessionGuard {

    private static final long MILLIS_PER_SECOND = 1000L;
    static String TAG = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{});
    /**
     * Set only after initialize gets through its adapter loop without an exception.
     */
    public static boolean initialized = false;
    public static boolean active = false;
    static Boolean matchesMode = true;
    /**
     * Recomputed on every isTimeWindowOpen call; it holds the most recent result in milliseconds.
     */
    static long intervalMillis = 0;
    /**
     * Only a positive value overrides the configured interval; zero keeps the configured one.
     */
    static long customIntervalMillis = 0;

    // The interval is configured in seconds; a parse failure falls back to one second.
    // An interval set by startAfterDelay takes the configured one's place.
    public static boolean isTimeWindowOpen() {
        final long currentTime = System.currentTimeMillis();

        final long msPerSecond = 1000L;
        try {
            // The config value is read as whole seconds and scaled, so "30" gives 30000 ms; a null
            // or non-numeric string throws NumberFormatException and falls into the catch.
            intervalMillis = Long.parseLong(ConfigManager.getConfigString(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{}))) * msPerSecond;
        } catch (Exception e) {
            intervalMillis = 1000;
            DebugLog.error(ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{}), e.getMessage());
        }
        // This check runs after the parse, so a positive override wins even when the parse failed.
        if (customIntervalMillis > 0) {
            intervalMillis = customIntervalMillis;
        }

        // With the last interstitial at 100000 ms, an interval of 30000 and now at 120000, 120000
        // < 130000 holds, so the window stays closed. Reaching exactly last + interval counts as
        // open.
        if (currentTime < AdNetworkAdapter.lastInterstitialTime + intervalMillis) {

            DebugLog.verbose(TAG, String.format(ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{}), intervalMillis));
            // The remaining time uses integer division, so 9500 ms left is logged as 9 seconds.
            DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{}), (ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113)) + intervalMillis / msPerSecond + (ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{})) + (AdNetworkAdapter.lastInterstitialTime + intervalMillis - currentTime) / msPerSecond + (ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113)));
            return false;
        }

        // On the open path the logged figure is the number of whole seconds elapsed beyond the
        // interval.
        DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{}) + intervalMillis / msPerSecond + (ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{})) + (currentTime - AdNetworkAdapter.lastInterstitialTime - intervalMillis) / msPerSecond + (ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{})));
        return true;

    }

    /**
     * Adapters are visited in the map's iteration order, and the loop returns at the first one
     * that qualifies. Adapters after it are neither checked nor reset.
     */
    public synchronized boolean hasActiveSession() {
        for (final AdNetworkAdapter adapter : serializationSourQualified.modules.values()) {
            // Adapters that reached their retry limit are reset and asked again.
            if (adapter.getRetryCount() >= adapter.getMaxRetries()) {
                DebugLog.error((ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113)), adapter.getName() + (ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113)));
                // The count is cleared before the reload so the adapter starts its retries again
                // from zero.
                adapter.setRetryCount(0);
                adapter.loadAppOpenAd(serializationSourQualified.currentActivity);
            }
            // Qualifies when the adapter is eligible for the current activity and is either
            // switched on or the mode is AdFormat.ALL.
            if (adapter.isEligibleFor(serializationSourQualified.currentActivity) &&
                    (adapter.isSwitchedOn() || serializationSourQualified.resolveMode() == AdFormat.ALL))
                return true;
        }
        return false;
    }

    /**
     * Detaches every adapter but leaves the initialized and active flags unchanged.
     */
    public void stopAllSessions() {
        DebugLog.warn(TAG, (ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113)));
        for (final AdNetworkAdapter adapter : serializationSourQualified.modules.values()) {
            adapter.onDetach();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public void logPause() {
        DebugLog.warn(TAG, (ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113)));
    }

    @SuppressLint("NamingConventionWarning")
    public void logResume() {
        DebugLog.warn(TAG, (ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{})));
    }

    public void verifyAndStart() {
        final String startMode = ConfigManager.getOverrideOrDefault(ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{}), (ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{})));
        DebugLog.verbose(TAG, (ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{}) + startMode));
        // Any mode other than the expected one returns here. A match starts without the app-open
        // flag.
        if (!(ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{})).equals(startMode)) return;
        start(false);
    }

    public void initialize(final Activity activity) {

        try {
            // The current activity is filled only when none is stored yet, so an existing one is
            // kept.
            if (serializationSourQualified.currentActivity == null)
                serializationSourQualified.currentActivity = (conGame) robProj.getCurrentActivity();

            matchesMode = ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{}).equals(paletteProgress.scroModeling((ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113))));
            // The inner try keeps a logging failure from stopping the adapter loads that follow.
            try {
                DebugLog.warn((ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{})), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{}) + matchesMode);
            } catch (Exception e) {
                DebugLog.error((ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{})), e.getMessage());
            }

            for (final AdNetworkAdapter adapter : serializationSourQualified.modules.values()) {
                // Uses the same switch/mode filter as hasActiveSession but without the eligibility
                // check.
                if (adapter.isSwitchedOn() || serializationSourQualified.resolveMode() == AdFormat.ALL)
                    adapter.loadAppOpenUnit(serializationSourQualified.currentActivity);
            }
            // Any exception thrown earlier skips this line, leaving initialized false and logging
            // the message instead.
            initialized = true;

        } catch (Exception e) {
            DebugLog.error(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113), e.getMessage());
        }
    }

    public void scheduleStart(final Activity activity) {

        // The load task runs one second after this call.
        final long gamePlayIntervalMillis = 1000L;

        DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{}));
        serializationSourQualified.runOnMainThreadDelayed(
                new LoadAppOpenTask(this, activity), gamePlayIntervalMillis);
    }

    public void logStart() {
        DebugLog.warn(TAG, (ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113)));
    }

    public void start(boolean showAppOpenAd) {

        DebugLog.warn(TAG, (ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{})));
        // Both guards must pass in order, first checkExpiry and then isDebugAllowed; either
        // failure logs and returns without posting the show task.
        if (!serializationSourQualified.checkExpiry()){
            DebugLog.warn(TAG, (ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{})));
            return;
        }

        if (!serializationSourQualified.isDebugAllowed()){
            DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{}));
            return;
        }

        serializationSourQualified.runOnMainThread(
                new SelectAndShowTask(this));
    }

    @SuppressLint("NamingConventionWarning")
    public void startAfterDelay(final int intervalSecs) {

        DebugLog.warn(TAG, (ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{}) + intervalSecs));

        // The seconds value is passed unchanged to the task, so nothing about the interval changes
        // before the main thread runs it.
        serializationSourQualified.runOnMainThread(
                new SetIntervalTask(this, intervalSecs));
    }
}
