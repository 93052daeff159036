/*
 * Connects an attribution SDK session on each resume, fetches attribution data into stored config,
 * and sends custom, retention and transaction events through one lazily built SDK instance. getSdk
 * creates and caches that instance from the current activity, so every sender quietly does nothing
 * while no activity is available. onResume calls startSdk, which connects and, while a stored
 * value is empty, calls fetchAttribution; fetchAttribution posts startSdk again after
 * callbackDelayMs, so the cycle repeats for as long as that value stays empty. registerListeners
 * (through init) must run before getSdk, because getSdk passes apiKey to the SDK.
 */
package app.sybeNo.events;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tenjin.android.AttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import draneFen.iteImmeAs.modBitPro.robProj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.codec.ByteDecoder;

import org.json.JSONArray;

import app.sybeNo.palette.config.ConfigManager;
import app.sybeNo.palette.enBreakpoint.EventTracker;
import app.sybeNo.palette.equalityArc;
import app.sybeNo.palette.paletteProgress;
import zenriVio.vxhup.text.DebugLog;
import telraRex.zenriVio.vxhup.prefs.RemoteConfig;

/**
 * Tenjin SDK integration: connecting the session, fetching attribution,
 * sending custom events and recording transactions. The SDK instance is
 * created lazily from the current activity and cached for reuse.
 */
public class TenjinTracker {
    /**
     * Log tag used by most log calls in this class; the attribution callback logs under a
     * different tag.
     */
    private static final String logTag = ByteDecoder.decodeTrailingKey(new byte[]{},
            (byte) 0x22, new byte[]{});
    // Keys and event names
    public static final String SAVED_ID_KEY = ByteDecoder.decodeTrailingKey(new byte[]{},
            (byte) 0x22, new byte[]{});
    /**
     * trackDayRetention compares the stored string under this key with an expected value before it
     * sends THIRD_DAY_EVENT.
     */
    public static final String TOKEN_KEY = ByteDecoder.decodeLeadingKey((byte) 0x22, new byte[]{}, new byte[]{});
    /**
     * Second condition for RETENTION_EVENT in trackDayRetention, checked together with a stored
     * boolean.
     */
    public static final String ALT_TOKEN_KEY = ByteDecoder.decodeTrailingKey(new byte[]{},
            (byte) 0x22, new byte[]{});
    public static final String RESERVED_KEY = ByteDecoder.decodeTrailingKey(new byte[]{},
            (byte) 0x22, new byte[]{});
    /**
     * recordPurchase sends a transaction only when the stored string under this key equals its
     * expected value; any other value, including a missing one, skips it.
     */
    public static final String PURCHASE_FLAG_KEY = ByteDecoder.decodeTrailingKey(new byte[]{},
            (byte) 0x22, new byte[]{});
    public static final String EXTRA_KEY = ByteDecoder.decodeLeadingKey((byte) 0x22, new byte[]{}, new byte[]{});
    /**
     * Sent by checkDailyLaunch, at most on the launch where its session counter moves from 1 to 2.
     */
    public static final String SECOND_LAUNCH_EVENT = ByteDecoder.decodeSalted(new byte[]{},
            new byte[]{}, (byte) 0x22);
    /**
     * Sent by trackDayRetention on the call where its counter reads 3.
     */
    public static final String THIRD_DAY_EVENT = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
            (byte) 0x22);
    /**
     * Sent by trackDayRetention on that same third call, and only when the daily check is due and
     * both of its flags match.
     */
    public static final String RETENTION_EVENT = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
            (byte) 0x22);
    /**
     * Call counter for trackDayRetention; it reads as 1 when nothing is stored yet.
     */
    public static final String LAUNCH_COUNT_KEY = ByteDecoder.decodeTrailingKey(new byte[]{},
            (byte) 0x22, new byte[]{});
    public static final String SPARE_KEY_A = ByteDecoder.decodeLeadingKey((byte) 0x22, new byte[]{},
            new byte[]{});
    public static final String SPARE_KEY_B = ByteDecoder.decodeTrailingKey(new byte[]{},
            (byte) 0x22, new byte[]{});
    public static final String CACHE_KEY = ByteDecoder.decodeTrailingKey(new byte[]{},
            (byte) 0x22, new byte[]{});
    public static final String SESSION_KEY = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
            (byte) 0x22);
    /**
     * checkDailyLaunch first hands the first launch time to RemoteConfig under this key, then the
     * time of the counted launch, so the value does not stay the first launch time.
     */
    public static final String FIRST_SEEN_KEY = ByteDecoder.decodeTrailingKey(new byte[]{},
            (byte) 0x22, new byte[]{});
    /**
     * Holds the flag that checkDailyLaunch copies during the first day and reads on the counted
     * launch.
     */
    public static final String DAILY_FLAG_KEY = ByteDecoder.decodeLeadingKey((byte) 0x22, new byte[]{},
            new byte[]{});
    /**
     * Session counter for checkDailyLaunch; it reads as 1 when absent, and values of 2 or more end
     * all further checks.
     */
    public static final String SESSION_COUNT_KEY = ByteDecoder.decodeSalted(new byte[]{},
            new byte[]{}, (byte) 0x22);
    /**
     * Read as a string from paletteProgress in registerListeners and as a boolean from
     * ConfigManager in isEnabled.
     */
    public static final String ENABLED_KEY = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22,
            new byte[]{});
    // State
    private static List<String> eventNames = new ArrayList<>();
    private static long lastRetryTime = 0;
    /**
     * Copy of apiKey; isEnabled reports disabled while it is empty.
     */
    private static String appToken = "";
    private static boolean enabled = false;
    public static String apiKey = "";
    public static TenjinSDK sdkInstance = null;
    /**
     * Static and never reset, so once any success callback sets it, it stays true for the rest of
     * the process.
     */
    private static boolean attributionReceived = false;
    /**
     * Serves as both the delay before startSdk is posted again and the minimum gap between
     * attribution requests.
     */
    private static long callbackDelayMs = 5000;
    /**
     * Starts at 0, so the first fetchAttribution call is never throttled; each success callback
     * resets it to the current time.
     */
    private static long lastAttributionTime = 0;
    private static final int RETRY_INTERVAL_MS = 1000;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    public static final long ONE_DAY_MS = 24L * 60L * 60L * 1000L;

    /**
     * Reads the API key and the enabled flag, then registers the
     * event listeners, each under its own key.
     */
    public static void registerListeners(Application application, boolean unused) {
        // getSdk passes this key to TenjinSDK.getInstance, so an SDK built before this line runs
        // would be created with an empty key.
        apiKey = paletteProgress.readString(ByteDecoder.decodeLeadingKey((byte) 0x22, new byte[]{}, new byte[]{}));
        // parseBoolean gives true only for "true" in any case; null or any other text gives false.
        enabled = Boolean.parseBoolean(paletteProgress.readString(ENABLED_KEY));
        appToken = apiKey;

        // Each listener goes to its own EventBus registration method under its own key; neither
        // application parameter is used while they are registered.
        EventBus.addModelListener(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}),
                new AdImpressionTracker());
        EventBus.addErrorListener(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}),
                new FirstDayEventSender());
        EventBus.addAlertListener(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}),
                new AnyDayEventSender());
        EventBus.addStatusListener(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}),
                new StatusRetentionConsumer());
        EventBus.addProgressListener(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}),
                new ProgressRetentionConsumer());
        EventBus.addLogListener(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}),
                new TenjinEventLogger());
        EventBus.addRequestListener(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}),
                new AdRevenueConsumer());
        EventBus.addNamedListener(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}),
                new CustomEventForwarder());
        EventBus.addWarningListener(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}),
                new StringForwarder());
        EventBus.addTextListener(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}),
                new LogConsumer());
    }

    /** Called by the Application at start: the prefs facade gets its context, then the listeners are registered. */
    public static void init(Application application, boolean isMainProcess) {
        // RemoteConfig is given the application context first, because the other methods of this
        // class read and write through it.
        RemoteConfig.init(application);
        registerListeners(application, isMainProcess);
    }

    public static void trackEvent(String eventName) {
        // Dropped when config disables events, and also dropped, not queued, when getSdk returns
        // null because no activity is current.
        if (!ConfigManager.isTenjinEventsEnabled()) return;
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    // Refreshes the enabled flag from config and the stored token. With
    // isWithinDay it also requires that no more than a day has passed
    // since the first launch time.
    static boolean isEnabled(boolean isWithinDay) {
        // Recomputed on each call, so a config change or an empty appToken takes effect on the
        // next check.
        enabled = ConfigManager.getBoolean(ENABLED_KEY, false)
                && !TextUtils.isEmpty(appToken);
        long firstSeen = paletteProgress.getFirstLaunchTime();
        if (isWithinDay) {
            // Example: first launch at time T and now T + 25 h gives 90,000,000 ms, which exceeds
            // 86,400,000, so this returns false even when enabled.
            return enabled && System.currentTimeMillis() - firstSeen <= ONE_DAY_MS;
        }
        return enabled;
    }

    private static void recordEvent(String eventName) {
        // The event is sent only if it is listed in the configured JSON array.
        String allowedEvents = paletteProgress.readString(ByteDecoder.decodeLeadingKey((byte) 0x22, new byte[]{}, new byte[]{}));
        DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x22) + allowedEvents);
        if (allowedEvents != null) {
            try {
                // Example: config ["a","b"] and eventName "b" leave eventNames as ["b"] and the
                // event is sent; eventName "c" leaves it empty and the method returns. The
                // contains check keeps a name listed twice in the array from being added twice.
                JSONArray arr = new JSONArray(allowedEvents);
                eventNames.clear();
                for (int i = 0; i < arr.length(); i++) {
                    if (arr.getString(i).equals(eventName) && !eventNames.contains(eventName)) {
                        eventNames.add(eventName);
                    }
                }
            } catch (Exception ex) {
                // A parse failure skips the clear, so a name allowed on an earlier call still
                // passes the check below.
                DebugLog.info(logTag, ex.getMessage());
            }
        }
        // Names missing from the list are only logged, never sent.
        if (!eventNames.contains(eventName)) {
            DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}) + eventName);
            return;
        }
        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 0x22, new byte[]{}, new byte[]{}));
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    /**
     * Returns the cached instance when there is one. Without a current activity it returns null
     * and caches nothing, so the next call tries again.
     */
    static TenjinSDK getSdk() {
        if (sdkInstance != null) {
            return sdkInstance;
        }
        Activity activity = robProj.getCurrentActivity();
        if (activity == null) {
            return null;
        }
        try {
            // The instance is configured only here, once: event caching on, an app subversion from
            // paletteProgress, the Google Play store type and a customer user id taken from the
            // activity.
            sdkInstance = TenjinSDK.getInstance(activity, apiKey);
            sdkInstance.setCacheEventSetting(true);
            sdkInstance.appendAppSubversion(paletteProgress.getLaunchLimit());
            sdkInstance.setAppStore(TenjinSDK.AppStoreType.googleplay);
            sdkInstance.setCustomerUserId(paletteProgress.canLinker(activity));
            RemoteConfig.isEqual(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}),
                    ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x22));
            // Passes the SDK's installation id and customer user id to EventBus, so the session
            // only exists after the SDK has been built.
            EventBus.setSession(ByteDecoder.decodeLeadingKey((byte) 0x22, new byte[]{}, new byte[]{}),
                    sdkInstance.getAnalyticsInstallationId(),
                    sdkInstance.getCustomerUserId());
            return sdkInstance;
        } catch (Exception ex) {
            // Any failure while building is logged and reported as null; callers treat that like
            // having no activity.
            DebugLog.info(logTag, ex.getMessage());
            return null;
        }
    }

    /**
     * While PaletteProgress reports the launch as within the first day,
     * copies a flag into DAILY_FLAG_KEY. Afterwards the sessions are
     * counted and, on the second one, SECOND_LAUNCH_EVENT is sent if
     * that flag is set and the saved id matches.
     */
    private static void checkDailyLaunch(Activity activity) {
        // Trace: on the first launch the count is 1 and no time is stored, so the time is saved;
        // while isWithinDay holds, the flag is copied and the method returns without counting. The
        // first launch past that window raises the count to 2, may send SECOND_LAUNCH_EVENT and
        // stores 2, after which every call returns early.
        try {
            Long firstSeen = RemoteConfig.getLong(FIRST_SEEN_KEY, 0L);
            int sessionCount = RemoteConfig.getInt(SESSION_COUNT_KEY, 1);
            // Nothing more to do once the second session has been counted.
            if (sessionCount >= 2) {
                DebugLog.info(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x22));
                return;
            }
            long now = System.currentTimeMillis();
            // Record the first seen time on the first launch.
            if (firstSeen == 0) {
                firstSeen = now;
                RemoteConfig.getBooleanLong(FIRST_SEEN_KEY, firstSeen);
            }
            // Decided by paletteProgress from the current time and the stored time; while it
            // returns true the session count never advances.
            boolean withinFirstDay = paletteProgress.isWithinDay(now, firstSeen);
            if (withinFirstDay) {
                DebugLog.info(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}));
                // Keep the flag for the check on a later launch.
                RemoteConfig.getBooleanDefault(DAILY_FLAG_KEY, RemoteConfig.getBoolean(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x22), false));
                return;
            }
            // Increment the session count for this new launch.
            DebugLog.info(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}));
            // Counting happens only after the first-day window, so the "second session" is the
            // first launch outside that window.
            int newSessionCount = sessionCount + 1;
            // Second launch condition
            if (newSessionCount == 2 && RemoteConfig.getBoolean(DAILY_FLAG_KEY, false)) {
                String expectedId = ByteDecoder.decodeLeadingKey((byte) 0x22, new byte[]{}, new byte[]{});
                String savedId = paletteProgress.readString(SAVED_ID_KEY);
                if (expectedId.equals(savedId)) {
                    DebugLog.info(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x22));
                    TenjinSDK sdk = getSdk();
                    if (sdk != null) {
                        sdk.eventWithName(SECOND_LAUNCH_EVENT);
                    }
                    DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x22));
                }
            }
            // The count is stored even when getSdk returned null or the id did not match, so
            // SECOND_LAUNCH_EVENT is never tried again.
            RemoteConfig.hasIntValue(SESSION_COUNT_KEY, newSessionCount);
            // Remember the time of this launch.
            RemoteConfig.getBooleanLong(FIRST_SEEN_KEY, now);
        } catch (Exception ex) {
            // Any failure, including a failed read from RemoteConfig, leaves the stored count
            // unchanged, so the next launch repeats the check.
            DebugLog.info(logTag, ex.getMessage());
        }
    }

    /**
     * Package-level entry to recordEvent, the path that applies the configured allow-list.
     */
    static void recordEventInternal(String eventName) {
        recordEvent(eventName);
    }

    /**
     * Empty; the SDK is built lazily by getSdk when the first event or session needs it.
     */
    public static void onCreate(Activity activity, Application application, boolean debug) {
        // Initialization is deferred until the first call to getSdk().
    }

    public static void onStart(Activity activity) {
        // No additional actions are required on start.
    }

    /**
     * Schedules startSdk again after callbackDelayMs and, unless the last
     * attribution arrived too recently, fetches attribution info from the
     * SDK and stores its values.
     */
    private static void fetchAttribution(final TenjinSDK sdk, final Activity activity) {
        // Called only from startSdk when the stored value is empty, with an SDK instance that has
        // already connected.
        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 0x22, new byte[]{}, new byte[]{}));
        try {
            try {
                // If the named class is absent at runtime, the method returns before posting the
                // retry, so the startSdk cycle stops until the next onResume.
                Class.forName(ByteDecoder.decodeLeadingKey((byte) 0x22, new byte[]{}, new byte[]{}));
            } catch (ClassNotFoundException e) {
                DebugLog.error(logTag, ByteDecoder.decodeLeadingKey((byte) 0x22, new byte[]{}, new byte[]{}));
                return;
            }
            {
                if (sdk == null) {
                    DebugLog.error(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x22));
                    return;
                }
                // Measured before the retry is posted, against the last successful callback.
                final long delta = System.currentTimeMillis() - lastAttributionTime;
                // The no-argument Handler binds to the calling thread's Looper, so this needs a
                // Looper thread such as the main thread used by onResume; without one the
                // constructor throws and the outer catch logs it with no retry.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{}), ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{}));
                        TenjinTracker.startSdk(activity);
                    }
                }, callbackDelayMs);
                // Only attempt to fetch attribution if the configured interval has passed.
                if (delta < callbackDelayMs) {
                    DebugLog.verbose(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}));
                } else
                    sdk.getAttributionInfo(new AttributionInfoCallback() {
                        @Override
                        public void onSuccess(Map<String, String> map) {
                            try {
                                // Set first, so even a null map throttles the next request for
                                // callbackDelayMs.
                                lastAttributionTime = System.currentTimeMillis();
                                if (map == null) {
                                    DebugLog.info(ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x29, new byte[]{}));
                                    return;
                                }
                                DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{}), ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{}) + map.toString());
                                for (Map.Entry<String, String> entry : map.entrySet()) {
                                    String key = entry.getKey();
                                    String value = entry.getValue();
                                    DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{}), ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{}) + key);
                                    DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{}), ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{}) + value);
                                    // Store every non-empty attribution entry under a prefixed key.
                                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                        // Every entry whose key and value are both non-empty is
                                        // stored under a prefixed copy of its key; others are
                                        // skipped.
                                        RemoteConfig.isEqual(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x29) + key, value);
                                    }
                                }
                                // Save common values.
                                if (map.containsKey(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x29, new byte[]{}))) {
                                    try {
                                        RemoteConfig.isEqual(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x29, new byte[]{}), map.get(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x29, new byte[]{})));
                                    } catch (Exception ex) {
                                        DebugLog.info(ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{}), ex.getMessage());
                                    }
                                }
                                if (map.containsKey(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x29))) {
                                    try {
                                        RemoteConfig.isEqual(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x29), map.get(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x29)));
                                    } catch (Exception ex) {
                                        DebugLog.info(ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{}), ex.getMessage());
                                    }
                                }
                                if (map.containsKey(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x29, new byte[]{}))) {
                                    try {
                                        RemoteConfig.isEqual(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x29), map.get(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x29, new byte[]{})));
                                    } catch (Exception ex) {
                                        DebugLog.info(ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{}), ex.getMessage());
                                    }
                                }
                                if (map.containsKey(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x29, new byte[]{}))) {
                                    try {
                                        // Set before the mapping, so the one-time message below
                                        // does not run for this callback.
                                        attributionReceived = true;
                                        // Replace any of four listed values with a single one.
                                        String rawValue = map.get(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x29, new byte[]{}));
                                        String mappedValue = rawValue;
                                        // Case-insensitive match against four values; a match is
                                        // replaced by one fixed value, and anything else,
                                        // including null, passes through unchanged.
                                        if (ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{}).equalsIgnoreCase(rawValue) || ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x29, new byte[]{}).equalsIgnoreCase(rawValue) || ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{}).equalsIgnoreCase(rawValue) || ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x29).equalsIgnoreCase(rawValue)) {
                                            mappedValue = ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{});
                                        }
                                        RemoteConfig.isEqual(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x29), mappedValue);
                                        // Final copy for use inside the runnable.
                                        final String finalValue = mappedValue;
                                        equalityArc.showMessage(ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{}));
                                        // Posted to the main Looper because the thread that runs
                                        // the SDK callback is not known here; pending events are
                                        // flushed before the new one is tracked.
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                EventTracker.getInstance().flushEvents();
                                                EventTracker.getInstance().trackEventSimple(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 100), finalValue);
                                            }
                                        });
                                    } catch (Exception ex) {
                                        DebugLog.info(ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{}), ex.getMessage());
                                    }
                                }
                                // Check if attribution has been received.
                                if (!attributionReceived) {
                                    attributionReceived = true;
                                    equalityArc.showMessage(ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{}));
                                }
                            } catch (Exception ex) {
                                DebugLog.info(ByteDecoder.decodeLeadingKey((byte) 0x29, new byte[]{}, new byte[]{}), ex.getMessage());
                            }

                        }
                    });
            }
        } catch (Exception e) {
            DebugLog.info(logTag, e.getMessage());
        }

    }

    /**
     * Safe to call repeatedly: each call connects again, and a new fetch starts only while the
     * stored value is still empty.
     */
    public static void startSdk(Activity activity) {
        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 0x22, new byte[]{}, new byte[]{}));
        try {
            TenjinSDK sdk = getSdk();
            // Connect the session
            if (sdk != null) {
                sdk.connect();
                // An empty stored value is what starts a fetch; once the value is set, the retry
                // cycle ends at its next run.
                String storedValue = RemoteConfig.getString(ByteDecoder.decodeLeadingKey((byte) 0x22, new byte[]{}, new byte[]{}), "");
                DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}) + storedValue);
                // Fetch attribution while no value is stored yet.
                if (TextUtils.isEmpty(storedValue)) {
                    long now = System.currentTimeMillis();
                    lastRetryTime = now;
                    fetchAttribution(sdk, activity);
                }
            }
        } catch (
                Exception ex) {
            DebugLog.info(logTag, ex.getMessage());
        }
        // Runs even when the SDK could not be built, and passes a new ProgressListener on every
        // startSdk call, including the delayed re-runs from fetchAttribution.
        if (ConfigManager.isToggleAb()) {
            paletteProgress.setProgressListener(new ProgressListener());
        }

    }

    /**
     * Logs the event name and, when enabled by config, sends it as a
     * custom event through the Tenjin SDK.
     *
     * @param eventName the name of the custom event to record.
     */
    public static void trackCustomEvent(String eventName) {
        // Logged before the config gate, so names appear in the log even when events are disabled.
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}) + eventName);
        if (!ConfigManager.isTenjinEventsEnabled()) return;
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    /**
     * startSdk runs first, so the SDK instance is usually built before checkDailyLaunch may need
     * it for SECOND_LAUNCH_EVENT.
     */
    public static void onResume(Activity activity) {
        startSdk(activity);
        // Perform second launch check.
        checkDailyLaunch(activity);
    }

    /**
     * No work is done on pause; a fetch retry that is already posted still runs.
     */
    public static void onPause(Activity activity) {
    }

    // Counts calls; on the third it sends THIRD_DAY_EVENT and, when the
    // daily check is due and its flags allow, RETENTION_EVENT.
    public static void trackDayRetention() {
        // Trace: with nothing stored, call 1 reads 1 and stores 2, call 2 stores 3, and call 3 may
        // send the events and stores 4. From then on cnt is 4, the method returns before storing,
        // and the counter stays at 4. It counts calls, not days.
        try {
            int cnt = RemoteConfig.getInt(LAUNCH_COUNT_KEY, 1);
            DebugLog.info(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x22) + cnt);
            if (cnt > 3) {
                DebugLog.info(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}));
                return;
            }
            if (cnt == 3) {
                DebugLog.info(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x22));
                if (ByteDecoder.decodeLeadingKey((byte) 0x22, new byte[]{}, new byte[]{}).equals(paletteProgress.readString(TOKEN_KEY))) {
                    TenjinSDK sdk = getSdk();
                    if (sdk != null) {
                        sdk.eventWithName(THIRD_DAY_EVENT);
                    }
                    DebugLog.info(logTag, ByteDecoder.decodeLeadingKey((byte) 0x22, new byte[]{}, new byte[]{}));
                }
                // Checked on the third call only, so RETENTION_EVENT is missed for good if the
                // daily check is not due at that moment.
                if (paletteProgress.isDailyCheckDue()) {
                    DebugLog.info(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}) + RemoteConfig.getBoolean(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x22), false));
                    // Needs both a stored boolean and the stored string under ALT_TOKEN_KEY to
                    // match their expected values.
                    if (RemoteConfig.getBoolean(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x22), false) && ByteDecoder.decodeLeadingKey((byte) 0x22, new byte[]{}, new byte[]{}).equals(paletteProgress.readString(ALT_TOKEN_KEY))) {
                        TenjinSDK sdk = getSdk();
                        if (sdk != null) {
                            sdk.eventWithName(RETENTION_EVENT);
                        }
                        DebugLog.info(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}));
                    }
                }
            }
            // Save updated count
            RemoteConfig.hasIntValue(LAUNCH_COUNT_KEY, cnt + 1);
        } catch (Exception ex) {
            // A failure here leaves the counter unchanged, so the same step is tried again on the
            // next call.
            DebugLog.info(logTag, ex.getMessage());
        }
    }

    /**
     * Sends a transaction through the Tenjin SDK when the purchase flag
     * holds the expected value.
     *
     * @param revenueData the purchase data to send with the transaction call.
     */
    public static void recordPurchase(AdRevenueData revenueData) {
        // Both log calls in this method use the one-argument DebugLog form, without logTag.
        if (!ByteDecoder.decodeLeadingKey((byte) 0x22, new byte[]{}, new byte[]{}).equals(paletteProgress.readString(PURCHASE_FLAG_KEY))) {
            DebugLog.verbose(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x22, new byte[]{}));
            return;
        }
        DebugLog.info(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x22));
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            // The quantity is fixed at 1 and the revenueData fields are passed to transaction in
            // this positional order; nothing is sent without a current activity.
            sdk.transaction(revenueData.network, revenueData.source, 1, revenueData.amount, revenueData.unit, revenueData.format);
        }
    }
}
