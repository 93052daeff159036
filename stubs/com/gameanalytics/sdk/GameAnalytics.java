// Stand-in for the GameAnalytics Android SDK (com.gameanalytics.sdk.GameAnalytics), which is not
// available as a jar. Only the members the app calls. Nothing leaves the device: it records the
// build, the keys it was initialised with and the design events sent after initialisation.
package com.gameanalytics.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class GameAnalytics {

    /** One design event as sent by the app; value is null when none was given. */
    public static class DesignEvent {
        public final String eventId;
        public final Double value;

        DesignEvent(String eventId, Double value) {
            this.eventId = eventId;
            this.value = value;
        }
    }

    private static String build;
    private static String gameKey;
    private static String secretKey;
    private static boolean initialized;
    private static final List<DesignEvent> designEvents = new ArrayList<>();

    public static synchronized void configureBuild(String buildName) {
        build = buildName;
    }

    public static synchronized void initialize(Activity activity, String key, String secret) {
        gameKey = key;
        secretKey = secret;
        initialized = true;
    }

    public static void addDesignEvent(String eventId) {
        record(eventId, null);
    }

    public static void addDesignEvent(String eventId, double value) {
        record(eventId, value);
    }

    private static synchronized void record(String eventId, Double value) {
        designEvents.add(new DesignEvent(eventId, value));
    }

    // What the service has received, for tests.

    public static synchronized String getBuild() {
        return build;
    }

    public static synchronized String getGameKey() {
        return gameKey;
    }

    public static synchronized String getSecretKey() {
        return secretKey;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized List<DesignEvent> getDesignEvents() {
        return new ArrayList<>(designEvents);
    }

    public static synchronized void reset() {
        build = null;
        gameKey = null;
        secretKey = null;
        initialized = false;
        designEvents.clear();
    }
}
