package app.zenriVio.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Receives the answers of the store. The store calls setReady, onDisconnected, onError,
 * onAcknowledged, onSkuDetails, onPurchaseError, onPurchaseHistory and the purchase methods; the
 * first ones hand on to the names the listeners override, so a listener overrides either name.
 */
public abstract class PurchaseListener {
    /** The product type of the store the listener was added to (both names hold it). */
    public String tag = "";
    public String productType = "";

    public void setReady(boolean ownType) {
        onBillingSetup(ownType);
    }

    public void onBillingSetup(boolean ownType) {
    }

    public void onDisconnected() {
        onServiceDisconnected();
    }

    public void onServiceDisconnected() {
    }

    public void onError(PurchaseEvent operation, BillingResult billingResult, boolean ownType, String message) {
        onOperationResult(operation, billingResult, ownType, message);
    }

    public void onOperationResult(PurchaseEvent operation, BillingResult billingResult, boolean ownType, String message) {
        onPurchaseFinished(operation, billingResult, ownType, message);
    }

    public void onPurchaseFinished(PurchaseEvent operation, BillingResult billingResult, boolean ownType, String message) {
    }

    public void onPurchaseError(PurchaseEvent operation, boolean ownType) {
        onPurchaseUpdateFailed(operation, ownType);
    }

    public void onPurchaseUpdateFailed(PurchaseEvent operation, boolean ownType) {
        onStateChanged(operation, ownType);
    }

    public void onStateChanged(PurchaseEvent operation, boolean ownType) {
    }

    public void onSkuDetails(String skuType, List<SkuDetails> skuDetails, boolean ownType) {
        onSkuDetailsResponse(skuType, skuDetails, ownType);
    }

    public void onSkuDetailsResponse(String skuType, List<SkuDetails> skuDetails, boolean ownType) {
    }

    public void onAcknowledged(Purchase purchase, boolean ownType) {
        onPurchaseRecorded(purchase, ownType);
    }

    public void onPurchaseRecorded(Purchase purchase, boolean ownType) {
    }

    public void onPurchaseHistory(List<PurchaseHistoryRecord> purchaseHistory) {
    }

    public void onPurchaseHandled(Purchase purchase) {
    }

    public void onPurchaseConsumed(Purchase purchase, String token, boolean ownType) {
    }

    public boolean handlePurchase(Purchase purchase, boolean isRestore) {
        return false;
    }

    public boolean shouldIgnorePurchase(String sku, Purchase purchase, boolean restore) {
        return false;
    }
}
