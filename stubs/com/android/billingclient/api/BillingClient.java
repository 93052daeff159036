// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not to be had here.
// Like the real client it answers later, on the main thread. The store it talks to sells nothing:
// setup succeeds, every query answers OK with what the store holds of the asked product type (nothing),
// a purchase flow is launched (OK) and then hands the client's PurchasesUpdatedListener USER_CANCELED
// with no purchase, and acknowledging a purchase the store doesn't hold fails.
// The store's products, owned purchases and payments (a purchase the user completes in the next flow
// of its product) are package-private, so only code in this package (the tests' helper under
// src/test) can put any there.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ERROR = 6;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    static final List<SkuDetails> products = new ArrayList<>();
    static final Map<String, List<Purchase>> purchases = new HashMap<>();
    static final List<Purchase> payments = new ArrayList<>();

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    /** The purchases the store holds of the product type. */
    static List<Purchase> owned(String skuType) {
        if (!purchases.containsKey(skuType)) {
            purchases.put(skuType, new ArrayList<>());
        }
        return purchases.get(skuType);
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public void startConnection(BillingClientStateListener listener) {
        answer(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : products) {
            if (params.getSkusList().contains(details.getSku()) && details.getType().equals(params.getSkuType())) {
                found.add(details);
            }
        }
        answer(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>(owned(skuType));
        answer(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        try {
            for (Purchase purchase : owned(skuType)) {
                records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
            }
        } catch (JSONException e) {
            answer(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.ERROR, e.getMessage()), null));
            return;
        }
        answer(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), records));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        for (List<Purchase> owned : purchases.values()) {
            for (Purchase purchase : owned) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    answer(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
                    return;
                }
            }
        }
        answer(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ERROR, "unknown purchase")));
    }

    /** Launches the flow; its outcome goes to the listener: the user pays only a payment held for the product. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        SkuDetails product = params.getSkuDetails();
        for (Purchase payment : payments) {
            if (payment.getProducts().contains(product.getSku())) {
                payments.remove(payment);
                owned(product.getType()).add(payment);
                List<Purchase> paid = new ArrayList<>();
                paid.add(payment);
                answer(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), paid));
                return result(BillingResponseCode.OK, "");
            }
        }
        answer(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, ""), null));
        return result(BillingResponseCode.OK, "");
    }
}
