/*
 * Receives billing-library callbacks as a PurchaseListener subclass and passes their results to
 * the static state and reporting methods of fullFirmwareFa, and to the game activity. Setup marks
 * billing as initialized, stores the activity and posts a DiskOverrideTask on the game. Incoming
 * purchases go through handlePurchase. It checks the purchase state, records analytics, requests
 * product details through a SkuPriceListener, and then either keeps the purchase JSON in
 * PurchaseStore and posts a PurchaseStateTask, or consumes the purchase with a VerifyTask.
 * onPurchaseConsumed later deletes the stored entry. onOperationResult only reports results once
 * onBillingSetup has set fullFirmwareFa.activity.
 */
package billing.zenriVio.createBack;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import draneFen.iteImmeAs.modBitPro.conGame;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ads.codec.ByteDecoder;

import app.zenriVio.billing.PurchaseStore;
import app.zenriVio.billing.PurchaseListener;
import app.zenriVio.billing.PurchaseEvent;
import zenriVio.vxhup.text.DebugLog;
import telraRex.prefixIterationSou.funcMessage.evFeatCom;
import telraRex.prefixIterationSou.funcMessage.Instance;

class BillingEventListener extends PurchaseListener {
    /**
     * Activity on which tasks are posted; it is also handed to requestSkuDetails when a purchase
     * is handled.
     */
    conGame game;

    public BillingEventListener(conGame game) {
        this.game = game;
    }

    /**
     * The success flag is not read, so initialized and activity are set even when setup fails. The
     * task is posted before activity is assigned. Until this runs, onOperationResult drops every
     * result.
     */
    @Override
    public void onBillingSetup(boolean success) {
        fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
        fullFirmwareFa.initialized = true;
        game.post(new DiskOverrideTask(this));
        fullFirmwareFa.activity = game;

    }

    /**
     * Returns true (ignore) for a null purchase, for a purchase with no products, or when its
     * first product is not in restoredSkus. For example, products ["a"] with "a" in restoredSkus
     * gives false, so the purchase is processed. Only the first product is checked, and restore is
     * not read.
     */
    @Override
    public boolean shouldIgnorePurchase(@NonNull String sku, @NonNull Purchase purchase, boolean restore) {
        if(purchase == null){
            fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
            return true;
        }
        StringBuffer strBuffer = new StringBuffer().append(ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + sku +
                ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + purchase.getProducts().toString() +
                ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + stateName(purchase.getPurchaseState()) + ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
        fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + strBuffer.toString());
        // The size check short-circuits, so get(0) is never called on an empty product list.
        return purchase.getProducts().size() <= 0 || !fullFirmwareFa.restoredSkus.contains(purchase.getProducts().get(0));
    }

    /**
     * Only logs the event name; the success flag is ignored.
     */
    @Override
    public void onStateChanged(@NonNull PurchaseEvent msg, boolean success) {
        fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + msg.name());
    }

    @Override
    public void onSkuDetails(
            @NonNull String skuId,
            @NonNull List<SkuDetails> skuDetails,
            boolean success
    ) {
        // A failed query returns without logging or forwarding anything.
        if (!success) {
            return;
        }
        if (skuDetails == null) {
            fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
            return;
        }
        StringBuffer strBuffer = new StringBuffer();
        fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + skuDetails.size());
        fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + skuDetails.toString());

        // Builds one summary line per product from its ID and price. A newline separates entries
        // but does not follow the last one, so three details give two newlines. Each detail is
        // also forwarded to postSkuDetails while the loop runs.
        strBuffer.append(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + skuId + ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}));
        for (int index = 0; index < skuDetails.size(); index++) {
            SkuDetails sku = skuDetails.get(index);

            strBuffer.append(String.format(Locale.getDefault(), ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), sku.getSku(), sku.getPrice()));
            if (index != skuDetails.size() - 1) {
                strBuffer.append("\n");
            }
            fullFirmwareFa.postSkuDetails(sku);
        }
        fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + strBuffer.toString());
    }

    /**
     * Logs the raw purchase JSON, then hands the purchase to postPurchase unchanged.
     */
    @Override
    public void onPurchaseHandled(Purchase purchase) {
        fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + purchase.getOriginalJson());
        fullFirmwareFa.postPurchase(purchase);
    }

    /**
     * Logs operation, response code, debug message and message. Each operation is then sent to its
     * own reporter: SETUP to reportInitError, PURCHASE to postFailure, ACKNOWLEDGE to postError.
     * CONSUME is only logged at verbose level, and any other operation is ignored.
     */
    @Override
    public void onOperationResult(
            @NonNull PurchaseEvent operation,
            BillingResult billingResult,
            boolean success,
            String message
    ) {
        fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + operation.name() + ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() +
                ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + billingResult.getDebugMessage() + ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + message);
        if (fullFirmwareFa.activity == null) {
            DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
            return;
        }
        switch (operation) {
            case SETUP:
                fullFirmwareFa.reportInitError(billingResult.getResponseCode(), billingResult.getDebugMessage());
                break;

            case CONSUME:
                DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + message);
                break;
            case PURCHASE:
                fullFirmwareFa.postFailure(billingResult.getResponseCode(), billingResult.getDebugMessage());
                break;

            case ACKNOWLEDGE:
                fullFirmwareFa.postError(billingResult.getResponseCode(), billingResult.getDebugMessage());
                break;

            default:
                break;
        }
    }

    /**
     * For each product in the purchase, records two analytics events keyed by product and order ID
     * and sends the details. It then removes that product's stored JSON, the one handlePurchase
     * saved. The store is loaded and saved once per product, so a purchase with two products
     * rewrites it twice.
     */
    @Override
    public void onPurchaseConsumed(Purchase purchase, @NonNull String token, boolean success) {
        fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + token);

        for (String sku : purchase.getProducts()) {
            evFeatCom.recFor(ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), sku);
            evFeatCom.recFor(ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), purchase.getOrderId());
            fullFirmwareFa.sendDetails(
                    sku,
                    purchase.getOrderId(),
                    purchase.getDeveloperPayload()
            );
            // The consumed product no longer needs its stored purchase data
            Map allEntries = PurchaseStore.loadAll();
            // Removing a key that was never stored leaves the map unchanged before it is saved
            // back.
            allEntries.remove(sku);
            PurchaseStore.saveAll(allEntries);
        }
    }

    /**
     * Same per-product analytics and sendDetails as onPurchaseConsumed, but PurchaseStore is left
     * untouched.
     */
    @Override
    public void onPurchaseRecorded(Purchase purchase, boolean success) {
        for (String skuId : purchase.getProducts()) {
            evFeatCom.recFor(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}), skuId);
            evFeatCom.recFor(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56), purchase.getOrderId());
            fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
            fullFirmwareFa.sendDetails(skuId, purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }

    @Override
    public void onServiceDisconnected() {
        fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}));
    }

    /**
     * Always returns true. An empty product list is reported as failure code -1. Otherwise only
     * the first product is used, and its type is looked up through billingService. The summary log
     * at the end runs for every non-empty purchase, whatever its state.
     */
    @Override
    public boolean handlePurchase(@NonNull Purchase purchase, boolean isRestore) {
        StringBuffer strBuffer = new StringBuffer();
        if (purchase.getProducts().size() == 0) {
            fullFirmwareFa.postFailure(-1, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
        } else {
            // sku holds the product type returned by billingService, not an ID; skuId holds the
            // product ID itself.
            String sku = fullFirmwareFa.billingService.getProductType(purchase.getProducts().get(0));
            String purchaseData = purchase.getOriginalJson();
            String purchaseSignature = purchase.getSignature();
            String skuId = purchase.getProducts().get(0);

            // PENDING is treated like PURCHASED here, so pending purchases also get page-view
            // counting, the price request and storage. Any other state is reported with the state
            // value itself as the failure code.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED
                    && purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                strBuffer.append(ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}));
                fullFirmwareFa.postFailure(purchase.getPurchaseState(), ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56));
            } else {
                strBuffer.append(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56));
                Instance.getInstance().countPageView(skuId);
                DebugLog.debug(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + sku
                        + ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + skuId
                        + ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + purchase.getPurchaseToken()
                        + ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + purchase.getDeveloperPayload());
                DebugLog.debug(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + purchase.getOriginalJson());
                evFeatCom.recFor(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}), skuId);
                evFeatCom.recFor(ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), purchase.getOrderId());
                // The price request is started before the type-specific branch below, and the
                // listener receives the raw JSON and signature captured above.
                fullFirmwareFa.billingService.requestSkuDetails(
                        game,
                        sku,
                        skuId,
                        new SkuPriceListener(this, purchase, skuId, purchaseData, purchaseSignature)
                );

                // The JSON is saved before the PurchaseStateTask is posted, so the entry exists
                // until onPurchaseConsumed removes it. Exceptions from loading, saving or posting
                // are reported as failure -1 with the exception message.
                if (ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56).equals(sku)) {
                    try {
                        // Keep the purchase data until the product is consumed
                        Map allEntries = PurchaseStore.loadAll();
                        allEntries.put(skuId, purchaseData);
                        PurchaseStore.saveAll(allEntries);
                        game.post(new PurchaseStateTask(this, purchase, skuId, strBuffer));
                    } catch (Exception e) {
                        fullFirmwareFa.postFailure(-1, e.getMessage());
                        DebugLog.debug(fullFirmwareFa.LOG_TAG, e.getMessage());
                    }
                } else if (ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56).equals(sku)
                        && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    DebugLog.debug(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}));
                    evFeatCom.recFor(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}), skuId);
                    evFeatCom.recFor(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56), purchase.getOrderId());
                    try {
                        if (fullFirmwareFa.billingService != null) {
                            // Consumes using the shared fullFirmwareFa.purchaseToken, with a
                            // VerifyTask built from this purchase and its JSON as the callback. A
                            // missing billingService or any exception is reported as failure -1.
                            fullFirmwareFa.billingService.consume(fullFirmwareFa.purchaseToken,
                                    new VerifyTask(this, skuId, purchase, purchaseData));
                        } else {
                            fullFirmwareFa.postFailure(-1, ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56));
                        }
                    } catch (Exception e) {
                        fullFirmwareFa.postFailure(-1, e.getMessage());
                        DebugLog.debug(fullFirmwareFa.LOG_TAG, e.getMessage());
                    }
                }
            }
            // Appends the first product ID to whatever state text was added above, then logs the
            // whole buffer once.
            strBuffer.append(String.format(Locale.getDefault(), ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), purchase.getProducts().get(0)));
            fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + strBuffer.toString());
        }
        return true;
    }

    @Override
    public void onPurchaseHistory(@NonNull List<PurchaseHistoryRecord> purchaseHistory) {
        // A null history is logged and skipped; otherwise only its size is logged.
        if (purchaseHistory == null) {
            fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}));
            return;
        }
        fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + purchaseHistory.size());
    }

    /**
     * Turns a purchase state into a label for the shouldIgnorePurchase log. UNSPECIFIED_STATE and
     * every unrecognised value share the same decoded label.
     */
    private String stateName(int state) {
        switch (state) {
            case Purchase.PurchaseState.PURCHASED:
                return ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{});
            case Purchase.PurchaseState.PENDING:
                return ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{});
            case Purchase.PurchaseState.UNSPECIFIED_STATE:
                return ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56);
            default:
                return ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56);
        }
    }
}
