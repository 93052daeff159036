package com.android.billingclient.api;

import org.json.JSONException;

/** Test-only access to the Play Billing stand-in's products and owned purchases. */
public final class StoreContents {

    private StoreContents() {
    }

    public static void clear() {
        BillingClient.products.clear();
        BillingClient.purchases.clear();
    }

    public static void addProduct(String json) throws JSONException {
        BillingClient.products.add(new SkuDetails(json));
    }

    /** Makes the store hold the purchase (the test pays). */
    public static void addPurchase(String json, String signature) throws JSONException {
        BillingClient.purchases.add(new Purchase(json, signature));
    }
}
