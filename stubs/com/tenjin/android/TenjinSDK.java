// Stand-in for the Tenjin Android SDK (com.tenjin.android.TenjinSDK), which is not available as a
// jar. Only the members the app calls. Nothing leaves the device: the instance records what the app
// sends to it (sessions, events, transactions, ad impressions) and answers the attribution request
// from the attribution info it holds for this install.
package com.tenjin.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TenjinSDK {

    public enum AppStoreType { unspecified, googleplay, amazon, other }

    /** One transaction as sent by the app. */
    public static class Transaction {
        public final String productName;
        public final String currencyCode;
        public final int quantity;
        public final double unitPrice;
        public final String purchaseData;
        public final String dataSignature;

        Transaction(String productName, String currencyCode, int quantity, double unitPrice,
                    String purchaseData, String dataSignature) {
            this.productName = productName;
            this.currencyCode = currencyCode;
            this.quantity = quantity;
            this.unitPrice = unitPrice;
            this.purchaseData = purchaseData;
            this.dataSignature = dataSignature;
        }
    }

    private static TenjinSDK instance;

    private final String apiKey;
    private final String analyticsInstallationId = UUID.randomUUID().toString();
    private final Map<String, String> attributionInfo = new HashMap<>();
    private boolean cacheEvents;
    private int appSubversion;
    private AppStoreType appStore = AppStoreType.unspecified;
    private String customerUserId;
    private int connectCount;
    private final List<String> events = new ArrayList<>();
    private final List<Transaction> transactions = new ArrayList<>();
    private final List<Object> appLovinImpressions = new ArrayList<>();
    private final List<Object> topOnImpressions = new ArrayList<>();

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

    public void appendAppSubversion(int subversion) {
        this.appSubversion = subversion;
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

    /** Answers with a copy of the attribution info held for this install. */
    public void getAttributionInfo(AttributionInfoCallback callback) {
        Map<String, String> copy;
        synchronized (this) {
            copy = new HashMap<>(attributionInfo);
        }
        callback.onSuccess(copy);
    }

    public synchronized void transaction(String productName, String currencyCode, int quantity, double unitPrice,
                                         String purchaseData, String dataSignature) {
        transactions.add(new Transaction(productName, currencyCode, quantity, unitPrice, purchaseData, dataSignature));
    }

    public synchronized void eventAdImpressionAppLovin(Object adInfo) {
        appLovinImpressions.add(adInfo);
    }

    public synchronized void eventAdImpressionTopOn(Object adInfo) {
        topOnImpressions.add(adInfo);
    }

    // What the service has received, for tests.

    public String getApiKey() {
        return apiKey;
    }

    public boolean isCacheEvents() {
        return cacheEvents;
    }

    public AppStoreType getAppStore() {
        return appStore;
    }

    public synchronized int getConnectCount() {
        return connectCount;
    }

    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    public synchronized List<Transaction> getTransactions() {
        return new ArrayList<>(transactions);
    }

    public synchronized List<Object> getAppLovinImpressions() {
        return new ArrayList<>(appLovinImpressions);
    }

    /** The service learns attribution info for this install (tests play the attribution server). */
    public synchronized void putAttributionInfo(String key, String value) {
        attributionInfo.put(key, value);
    }

    /** Forgets the instance (between tests). */
    public static synchronized void reset() {
        instance = null;
    }
}
