// Stand-in for the Tenjin Android SDK (com.tenjin.android.TenjinSDK), which is not available as a
// jar. Only the members the app calls. Nothing leaves the device: the instance records what the app
// sends to it (API key, settings, sessions, events, transactions with their arguments, AppLovin ad
// impressions); no attribution is known for the install, so the attribution request gets no entries.
package com.tenjin.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class TenjinSDK {

    public enum AppStoreType { unspecified, googleplay, amazon, other }

    private static TenjinSDK instance;

    private final String apiKey;
    private final String analyticsInstallationId = UUID.randomUUID().toString();
    private boolean cacheEvents;
    private AppStoreType appStore = AppStoreType.unspecified;
    private String customerUserId;
    private int connectCount;
    private final List<String> events = new ArrayList<>();
    private final List<List<Object>> transactions = new ArrayList<>();
    private final List<Object> appLovinImpressions = new ArrayList<>();

    private TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    /** The one SDK instance, created on the first call with that call's API key. */
    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK(apiKey);
        }
        return instance;
    }

    public void setCacheEventSetting(boolean cache) {
        this.cacheEvents = cache;
    }

    /** Nothing here reads the subversion, so it is not kept. */
    public void appendAppSubversion(int subversion) {
    }

    public void setAppStore(AppStoreType store) {
        this.appStore = store;
    }

    public void setCustomerUserId(String id) {
        this.customerUserId = id;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getAnalyticsInstallationId() {
        return analyticsInstallationId;
    }

    /** Starts a session. */
    public synchronized void connect() {
        connectCount++;
    }

    public synchronized void eventWithName(String name) {
        events.add(name);
    }

    /** Nothing leaves the device, so no attribution is known for this install: answers with no entries. */
    public void getAttributionInfo(AttributionInfoCallback callback) {
        callback.onSuccess(new HashMap<String, String>());
    }

    public synchronized void transaction(String productName, String currencyCode, int quantity, double unitPrice,
                                         String purchaseData, String dataSignature) {
        transactions.add(Arrays.asList(productName, currencyCode, quantity, unitPrice, purchaseData, dataSignature));
    }

    public synchronized void eventAdImpressionAppLovin(Object adInfo) {
        appLovinImpressions.add(adInfo);
    }

    /** The app's TopOn path is never taken here (its network name is hidden), so these are not kept. */
    public void eventAdImpressionTopOn(Object adInfo) {
    }
}
