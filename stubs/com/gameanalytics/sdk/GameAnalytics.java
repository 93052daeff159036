// Stand-in for the GameAnalytics Android SDK (com.gameanalytics.sdk.GameAnalytics), which is not
// available as a jar. Only the members the app calls. Nothing leaves the device: it records the
// build, the keys it was initialised with and the design events it is sent (the arguments of each call).
package com.gameanalytics.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameAnalytics {

    private static String build;
    private static String gameKey;
    private static String secretKey;
    private static final List<List<Object>> designEvents = new ArrayList<>();

    public static synchronized void configureBuild(String buildName) {
        build = buildName;
    }

    public static synchronized void initialize(Activity activity, String key, String secret) {
        gameKey = key;
        secretKey = secret;
    }

    public static synchronized void addDesignEvent(String eventId) {
        designEvents.add(Arrays.asList(eventId));
    }

    public static synchronized void addDesignEvent(String eventId, double value) {
        designEvents.add(Arrays.asList(eventId, value));
    }
}
