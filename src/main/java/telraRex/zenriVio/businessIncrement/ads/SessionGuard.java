package telraRex.zenriVio.businessIncrement.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import game.host.ui.ActivityTracker;
import game.host.ui.HostActivity;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.config.ConfigManager;
import app.framework.palette.ModeProvider;
import app.zenriVio.businessIncrement.AdFormat;
import app.core.mediation.AdMediator;
import zenriVio.vxhup.text.DebugLog;

import lib.ads.network.adapter.AdNetworkAdapter;

public class SessionGuard {

    private static final long MILLIS_PER_SECOND = 1000L;
    static String TAG = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{});
    public static boolean initialized = false;
    public static boolean active = false;
    static Boolean matchesMode = true;
    static long intervalMillis = 0;

    // The interval is configured in seconds; a parse failure falls back to one second.
    public static boolean isTimeWindowOpen() {
        final long currentTime = System.currentTimeMillis();

        final long msPerSecond = 1000L;
        try {
            intervalMillis = Long.parseLong(ConfigManager.getConfigString(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{}))) * msPerSecond;
        } catch (Exception e) {
            intervalMillis = 1000;
            DebugLog.error(ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{}), e.getMessage());
        }

        if (currentTime < AdNetworkAdapter.lastLoadTime3 + intervalMillis) {

            DebugLog.verbose(TAG, String.format(ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{}), intervalMillis));
            DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{}), (ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113)) + intervalMillis / msPerSecond + (ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{})) + (AdNetworkAdapter.lastLoadTime3 + intervalMillis - currentTime) / msPerSecond + (ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113)));
            return false;
        }

        DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{}) + intervalMillis / msPerSecond + (ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{})) + (currentTime - AdNetworkAdapter.lastLoadTime3 - intervalMillis) / msPerSecond + (ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{})));
        return true;

    }

    public synchronized boolean hasActiveSession() {
        for (final AdNetworkAdapter adapter : AdMediator.modules.values()) {
            // Adapters that reached their retry limit are reset and asked again.
            if (adapter.getRetryCount() >= adapter.getMaxRetries()) {
                DebugLog.error((ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113)), adapter.getName() + (ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113)));
                adapter.setPriority(0);
                adapter.showWhenReady(AdMediator.currentActivity);
            }
            if (adapter.isEligibleFor(AdMediator.currentActivity) &&
                    (adapter.isReady3() || AdMediator.resolveMode() == AdFormat.ALL))
                return true;
        }
        return false;
    }

    public void stopAllSessions() {
        DebugLog.warn(TAG, (ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113)));
        for (final AdNetworkAdapter adapter : AdMediator.modules.values()) {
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
        if (!(ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{})).equals(startMode)) return;
        start(false);
    }

    public void initialize(final Activity activity) {

        try {
            if (AdMediator.currentActivity == null)
                AdMediator.currentActivity = (HostActivity) ActivityTracker.getCurrentActivity();

            matchesMode = ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{}).equals(ModeProvider.getModeName((ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113))));
            try {
                DebugLog.warn((ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{})), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{}) + matchesMode);
            } catch (Exception e) {
                DebugLog.error((ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{})), e.getMessage());
            }

            for (final AdNetworkAdapter adapter : AdMediator.modules.values()) {
                if (adapter.isReady3() || AdMediator.resolveMode() == AdFormat.ALL)
                    adapter.loadInterstitial(AdMediator.currentActivity);
            }
            initialized = true;

        } catch (Exception e) {
            DebugLog.error(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113), e.getMessage());
        }
    }

    public void scheduleStart(final Activity activity) {

        final long gamePlayIntervalMillis = 1000L;

        DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{}));
        AdMediator.runOnMainThreadDelayed(
                new ScheduledStartTask(this, activity), gamePlayIntervalMillis);
    }

    public void logStart() {
        DebugLog.warn(TAG, (ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 113)));
    }

    public void start(boolean showAppOpenAd) {

        DebugLog.warn(TAG, (ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{})));
        if (!AdMediator.checkExpiry()){
            DebugLog.warn(TAG, (ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 113, new byte[]{})));
            return;
        }

        if (!AdMediator.isDebugAllowed()){
            DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{}));
            return;
        }

        AdMediator.runOnMainThread(
                new StartTask(this));
    }

    @SuppressLint("NamingConventionWarning")
    public void startAfterDelay(final int intervalSecs) {

        DebugLog.warn(TAG, (ByteDecoder.decodeLeadingKey((byte) 113, new byte[]{}, new byte[]{}) + intervalSecs));

        AdMediator.runOnMainThread(
                new IntervalStartTask(this, intervalSecs));
    }
}
