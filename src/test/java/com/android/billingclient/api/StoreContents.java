package com.android.billingclient.api;

import org.json.JSONException;

/** Test-only access to the Play Billing stand-in's products, owned purchases and payments. */
public final class StoreContents {

    private StoreContents() {
    }

    public static void clear() {
        BillingClient.products.clear();
        BillingClient.purchases.clear();
        BillingClient.payments.clear();
    }

    public static void addProduct(String json) throws JSONException {
        BillingClient.products.add(new SkuDetails(json));
    }

    /** Makes the store hold the purchase of the product type (the test pays). */
    public static void addPurchase(String skuType, String json, String signature) throws JSONException {
        BillingClient.owned(skuType).add(new Purchase(json, signature));
    }

    /** Makes the user pay in the next purchase flow of the purchase's product (the test pays). */
    public static void addPayment(String json, String signature) throws JSONException {
        BillingClient.payments.add(new Purchase(json, signature));
    }
}
