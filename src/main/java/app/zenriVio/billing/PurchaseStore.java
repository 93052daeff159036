package app.zenriVio.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ads.codec.ByteDecoder;

import draneFen.iteImmeAs.modBitPro.conGame;
import draneFen.iteImmeAs.modBitPro.robProj;
import telraRex.zenriVio.http.HttpHelper;
import telraRex.zenriVio.http.ResultListener;
import zenriVio.vxhup.text.DebugLog;

/**
 * The Play Billing wrapper: it connects the billing client, runs the queries and purchase flows for
 * the in-app and subscription product lists, hands the answers to its listeners and keeps the
 * billing data (product lists, the stored purchase record and the purchase map) in the settings.
 * It is the billing client's purchases-updated listener: a purchase flow's outcome arrives there.
 */
public class PurchaseStore implements PurchasesUpdatedListener {
    private static final String LOG_TAG = PurchaseStore.class.getSimpleName();
    private static final String MAP_KEY = "purchase_map";
    private static final String RECORD_KEY = "purchase_record";

    static final List<PurchaseListener> listeners = new ArrayList<>();
    static boolean debugEnabled = false;
    static BillingClient billingClient;

    private static PurchaseStore instance;
    private static boolean cacheEnabled = false;
    private static boolean persistent = false;
    private static final Map<String, Set<String>> memory = new HashMap<>();
    private static List<String> inAppSkus = new ArrayList<>();
    private static List<String> subsSkus = new ArrayList<>();

    private final String productType = BillingClient.SkuType.INAPP;

    public static PurchaseStore getInstance() {
        if (instance == null) {
            instance = new PurchaseStore();
        }
        return instance;
    }

    /** Drops the listeners and the billing client. */
    public static void reset() {
        listeners.clear();
        billingClient = null;
        instance = null;
    }

    static void log(String message) {
        DebugLog.info(LOG_TAG, message);
    }

    static void logDebug(String message) {
        DebugLog.debug(LOG_TAG, message);
    }

    public static void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    public static void setPersistent(boolean enabled) {
        persistent = enabled;
    }

    private static SharedPreferences prefs() {
        return robProj.getActivity().getSharedPreferences(PurchaseStore.class.getName(), Context.MODE_PRIVATE);
    }

    /** The product list saved under the key (empty when none is saved). */
    public static List<String> loadSet(String key) {
        Set<String> stored = cacheEnabled ? memory.get(key) : null;
        if (stored == null && persistent) {
            stored = prefs().getStringSet(key, null);
        }
        return stored == null ? new ArrayList<>() : new ArrayList<>(stored);
    }

    public static void saveList(String key, List<String> list) {
        Set<String> set = new HashSet<>(list);
        if (cacheEnabled) {
            memory.put(key, set);
        }
        if (persistent) {
            prefs().edit().putStringSet(key, set).apply();
        }
    }

    public static void saveStringSet(String key, List<String> list) {
        saveList(key, list);
    }

    /** Takes the in-app product list the store queries (the list itself, so later additions count). */
    public static void clearSet(List<String> skus) {
        inAppSkus = skus;
    }

    /** Takes the subscription product list the store queries. */
    public static void clearSkus(List<String> skus) {
        subsSkus = skus;
    }

    /** The stored purchase record (JSON), or "" when none is stored. */
    public static String loadSavedPurchase() {
        return prefs().getString(RECORD_KEY, "");
    }

    public static String loadPurchaseJson() {
        return loadSavedPurchase();
    }

    /** Stores the record of a purchase that was handed to the game. */
    public static void markConsumed(String purchaseJson) {
        prefs().edit().putString(RECORD_KEY, purchaseJson).apply();
    }

    public static void setCheckData(String data) {
        markConsumed(data);
    }

    /** The stored purchase map (product id to purchase data). */
    public static Map<String, String> loadAll() {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(prefs().getString(MAP_KEY, "{}"));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
        } catch (JSONException e) {
            DebugLog.error(LOG_TAG, e.getMessage());
        }
        return map;
    }

    public static void saveAll(Map<String, String> map) {
        prefs().edit().putString(MAP_KEY, new JSONObject(map).toString()).apply();
    }

    public static Map<String, String> loadProducts() {
        return loadAll();
    }

    public static void saveProducts(Map<String, String> map) {
        saveAll(map);
    }

    public static Map<String, String> loadPurchaseMap() {
        return loadAll();
    }

    public static void saveMap(Map<String, String> map) {
        saveAll(map);
    }

    /** Copies the fields of the server's response into the purchase record. */
    public static JSONObject mergeJson(JSONObject original, JSONObject response) throws JSONException {
        for (Iterator<String> keys = response.keys(); keys.hasNext(); ) {
            String key = keys.next();
            original.put(key, response.get(key));
        }
        return original;
    }

    public static JSONObject mergeResponse(JSONObject original, JSONObject response) throws JSONException {
        return mergeJson(original, response);
    }

    /** Asks the purchase server (with the access token) about the purchase of the product. */
    public static void verifyPurchase(conGame activity, String sku, String purchaseToken, String accessToken,
                                      ResultListener callback) throws IOException {
        String url = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x5d) + activity.getPackageName()
                + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x5d) + sku
                + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x5d) + purchaseToken;
        try {
            HttpHelper.getParamAsync(url, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x5d) + accessToken, callback);
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    public static void verifyToken(conGame activity, String sku, String purchaseToken, String accessToken,
                                   ResultListener callback) throws IOException {
        verifyPurchase(activity, sku, purchaseToken, accessToken, callback);
    }

    public PurchaseStore withListener(conGame activity, PurchaseListener listener) {
        listener.tag = productType;
        listener.productType = productType;
        listeners.clear();
        listeners.add(listener);
        return this;
    }

    /** Creates the billing client and connects it; the listeners hear of the setup. */
    public PurchaseStore build(conGame activity) {
        billingClient = BillingClient.newBuilder(activity).setListener(this).build();
        billingClient.startConnection(new BillingSetupListener(this, productType));
        return this;
    }

    public void disconnect(conGame activity) {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    /** Queries the purchase history of the subscriptions. */
    public boolean startConnection(conGame activity, PurchaseHistoryResponseListener listener) {
        if (billingClient == null) {
            return false;
        }
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, listener);
        return true;
    }

    /** Queries the owned in-app purchases. */
    public boolean queryPurchases(conGame activity, PurchasesResponseListener listener) {
        if (billingClient == null) {
            return false;
        }
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, listener);
        return true;
    }

    /** Queries the owned subscriptions. */
    public boolean queryOwnedItems(conGame activity, PurchasesResponseListener listener) {
        if (billingClient == null) {
            return false;
        }
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, listener);
        return true;
    }

    /** Queries the details of the subscription products for the listener. */
    public void startRestore(conGame activity, PurchaseListener listener) {
        queryDetails(BillingClient.SkuType.SUBS, subsSkus, listener);
    }

    /** Queries the details of the in-app products for the listener. */
    public void startPurchaseFlow(conGame activity, PurchaseListener listener) {
        queryDetails(BillingClient.SkuType.INAPP, inAppSkus, listener);
    }

    private void queryDetails(String skuType, List<String> skus, PurchaseListener listener) {
        if (billingClient == null) {
            listener.onPurchaseError(PurchaseEvent.SKU_DETAILS, true);
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(skuType).build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsHandler(new SkuQueryContext(listener, skuType)));
    }

    /** Starts the purchase flow of the product. */
    public void launchPurchase(conGame activity, String sku) {
        requestSkuDetails(activity, getProductType(sku), sku, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && (skuDetails == null || skuDetails.isEmpty())) {
                    billingResult = BillingResult.newBuilder()
                            .setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
                            .setDebugMessage(sku).build();
                }
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails.get(0)).build();
                    billingResult = billingClient.launchBillingFlow(activity, flowParams);
                }
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    purchaseFailed(billingResult, sku);
                }
            }
        });
    }

    /** The outcome of a purchase flow: each purchase goes to the listeners' purchase handler as a new one. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            purchaseFailed(billingResult, "");
        } else if (purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(null, purchase);
            }
        }
    }

    private void purchaseFailed(BillingResult billingResult, String sku) {
        for (PurchaseListener listener : listeners) {
            listener.onError(PurchaseEvent.PURCHASE, billingResult, listener.tag.equals(productType), sku);
        }
    }

    public void requestPurchase(conGame activity, String sku) {
        launchPurchase(activity, sku);
    }

    /** Hands an owned purchase of the product to the listeners. */
    public void recordPurchase(conGame activity, Purchase purchase, String sku) {
        for (PurchaseListener listener : listeners) {
            listener.onPurchaseHandled(purchase);
        }
    }

    public void acknowledgePurchase(conGame activity, Purchase purchase) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.acknowledgePurchase(params, new AcknowledgeHandler(this, productType, purchase));
    }

    /** Hands the purchase to the listeners. */
    public void handlePurchase(conGame activity, Purchase purchase) {
        for (PurchaseListener listener : listeners) {
            listener.handlePurchase(purchase, false);
        }
    }

    /** Replaces the owned subscription by the product (or buys it again when it is the same). */
    void handlePurchase(Activity activity, Purchase purchase, String sku) {
        if (billingClient == null || sku == null) {
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(java.util.Collections.singletonList(sku))
                .setType(BillingClient.SkuType.SUBS).build();
        billingClient.querySkuDetailsAsync(params, new BillingFlowLauncher(this, purchase, activity));
    }

    /** Hands the owned purchases the listeners don't ignore to them, as restored purchases. */
    public void handlePurchases(String skuType, String label, List<Purchase> purchases) {
        logPurchases(skuType, label, purchases);
        for (Purchase purchase : purchases) {
            String sku = purchase.getProducts().size() > 0 ? purchase.getProducts().get(0) : "";
            for (PurchaseListener listener : listeners) {
                if (!listener.shouldIgnorePurchase(sku, purchase, true)) {
                    listener.handlePurchase(purchase, true);
                }
            }
        }
    }

    /** Fetches the access token for the service-account credentials off the main thread. */
    public void fetchPayload(String credentialsJson, PurchaseCallback callback) {
        new Thread(new TokenFetcher(this, credentialsJson, callback)).start();
    }

    public void verifyToken(String credentialsJson, PurchaseCallback callback) {
        fetchPayload(credentialsJson, callback);
    }

    public void consume(String credentialsJson, PurchaseCallback callback) {
        fetchPayload(credentialsJson, callback);
    }

    public void requestSkuDetails(conGame activity, String skuType, String sku, SkuDetailsResponseListener listener) {
        activity.runOnUiThread(new SkuDetailsQueryTask(this, sku, skuType, listener));
    }

    /** Queries the details of the products of the type for all listeners. */
    void queryProductDetails(String skuType) {
        List<String> skus = BillingClient.SkuType.SUBS.equals(skuType) ? subsSkus : inAppSkus;
        if (billingClient == null || skus.isEmpty()) {
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(skuType).build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsNotifier(this, skuType, productType));
    }

    void queryPurchaseHistory(String skuType) {
        if (billingClient != null) {
            billingClient.queryPurchaseHistoryAsync(skuType, new PurchaseHistoryHandler(this, productType));
        }
    }

    void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        if (billingClient != null) {
            billingClient.queryPurchasesAsync(skuType, listener);
        }
    }

    /** The product type of the product: a subscription when it is in the subscription list. */
    public String getProductType(String sku) {
        return subsSkus.contains(sku) ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP;
    }

    String mapProduct(String sku) {
        return getProductType(sku);
    }

    public String getBillingClient(conGame activity) {
        return productType;
    }

    String describeActivity(Activity activity) {
        return activity == null ? "" : activity.getClass().getSimpleName();
    }

    void logPurchases(String source, String label, List<Purchase> purchases) {
        if (purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            log(source + label + purchase.getOriginalJson());
        }
    }
}
