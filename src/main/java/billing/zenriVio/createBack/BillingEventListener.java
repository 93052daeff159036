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
    conGame game;

    public BillingEventListener(conGame game) {
        this.game = game;
    }

    @Override
    public void onBillingSetup(boolean success) {
        BillingManager.logWithTimestamp(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
        BillingManager.initialized = true;
        game.post(new DiskOverrideTask(this));
        BillingManager.attachGame(game);

    }

    @Override
    public boolean shouldIgnorePurchase(@NonNull String sku, @NonNull Purchase purchase, boolean restore) {
        if(purchase == null){
            BillingManager.logWithTimestamp(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
            return true;
        }
        StringBuffer strBuffer = new StringBuffer().append(ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + sku +
                ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + purchase.getProducts().toString() +
                ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + stateName(purchase.getPurchaseState()) + ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
        BillingManager.logWithTimestamp(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + strBuffer.toString());
        return purchase.getProducts().size() <= 0 || !BillingManager.restoredSkus.contains(purchase.getProducts().get(0));
    }

    @Override
    public void onStateChanged(@NonNull PurchaseEvent msg, boolean success) {
        BillingManager.logWithTimestamp(ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + msg.name());
    }

    @Override
    public void onSkuDetails(
            @NonNull String skuId,
            @NonNull List<SkuDetails> skuDetails,
            boolean success
    ) {
        if (!success) {
            return;
        }
        if (skuDetails == null) {
            BillingManager.logWithTimestamp(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
            return;
        }
        StringBuffer strBuffer = new StringBuffer();
        BillingManager.logWithTimestamp(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + skuDetails.size());
        BillingManager.logWithTimestamp(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + skuDetails.toString());

        strBuffer.append(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + skuId + ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}));
        for (int index = 0; index < skuDetails.size(); index++) {
            SkuDetails sku = skuDetails.get(index);

            strBuffer.append(String.format(Locale.getDefault(), ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), sku.getSku(), sku.getPrice()));
            if (index != skuDetails.size() - 1) {
                strBuffer.append("\n");
            }
            BillingManager.postSkuDetails(sku);
        }
        BillingManager.logWithTimestamp(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + strBuffer.toString());
    }

    @Override
    public void onPurchaseHandled(Purchase purchase) {
        BillingManager.logWithTimestamp(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + purchase.getOriginalJson());
        BillingManager.handlePurchaseAcknowledged(purchase);
    }

    @Override
    public void onOperationResult(
            @NonNull PurchaseEvent operation,
            BillingResult billingResult,
            boolean success,
            String message
    ) {
        BillingManager.logWithTimestamp(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + operation.name() + ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() +
                ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + billingResult.getDebugMessage() + ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + message);
        if (BillingManager.activity == null) {
            DebugLog.verbose(BillingManager.LOG_TAG, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
            return;
        }
        switch (operation) {
            case SETUP:
                BillingManager.reportInitError(billingResult.getResponseCode(), billingResult.getDebugMessage());
                break;

            case CONSUME:
                DebugLog.verbose(BillingManager.LOG_TAG, ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + message);
                break;
            case PURCHASE:
                BillingManager.postFailure(billingResult.getResponseCode(), billingResult.getDebugMessage());
                break;

            case ACKNOWLEDGE:
                BillingManager.postError(billingResult.getResponseCode(), billingResult.getDebugMessage());
                break;

            default:
                break;
        }
    }

    @Override
    public void onPurchaseConsumed(Purchase purchase, @NonNull String token, boolean success) {
        BillingManager.logWithTimestamp(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + token);

        for (String sku : purchase.getProducts()) {
            evFeatCom.recFor(ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), sku);
            evFeatCom.recFor(ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), purchase.getOrderId());
            BillingManager.postDetailsMessage(
                    sku,
                    purchase.getOrderId(),
                    purchase.getDeveloperPayload()
            );
            // The consumed product no longer needs its stored purchase data
            Map allEntries = PurchaseStore.loadAll();
            allEntries.remove(sku);
            PurchaseStore.saveAll(allEntries);
        }
    }

    @Override
    public void onPurchaseRecorded(Purchase purchase, boolean success) {
        for (String skuId : purchase.getProducts()) {
            evFeatCom.recFor(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}), skuId);
            evFeatCom.recFor(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56), purchase.getOrderId());
            BillingManager.logWithTimestamp(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
            BillingManager.postDetailsMessage(skuId, purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }

    @Override
    public void onServiceDisconnected() {
        BillingManager.logWithTimestamp(ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean handlePurchase(@NonNull Purchase purchase, boolean isRestore) {
        StringBuffer strBuffer = new StringBuffer();
        if (purchase.getProducts().size() == 0) {
            BillingManager.postFailure(-1, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
        } else {
            String sku = BillingManager.billingService.getProductType(purchase.getProducts().get(0));
            String purchaseData = purchase.getOriginalJson();
            String purchaseSignature = purchase.getSignature();
            String skuId = purchase.getProducts().get(0);

            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED
                    && purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                strBuffer.append(ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}));
                BillingManager.postFailure(purchase.getPurchaseState(), ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56));
            } else {
                strBuffer.append(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56));
                Instance.getInstance().countPageView(skuId);
                DebugLog.debug(BillingManager.LOG_TAG, ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + sku
                        + ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + skuId
                        + ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + purchase.getPurchaseToken()
                        + ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + purchase.getDeveloperPayload());
                DebugLog.debug(BillingManager.LOG_TAG, ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + purchase.getOriginalJson());
                evFeatCom.recFor(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}), skuId);
                evFeatCom.recFor(ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), purchase.getOrderId());
                BillingManager.billingService.requestSkuDetails(
                        game,
                        sku,
                        skuId,
                        new SkuPriceListener(this, purchase, skuId, purchaseData, purchaseSignature)
                );

                if (ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56).equals(sku)) {
                    try {
                        // Keep the purchase data until the product is consumed
                        Map allEntries = PurchaseStore.loadAll();
                        allEntries.put(skuId, purchaseData);
                        PurchaseStore.saveAll(allEntries);
                        game.post(new PurchaseStateTask(this, purchase, skuId, strBuffer));
                    } catch (Exception e) {
                        BillingManager.postFailure(-1, e.getMessage());
                        DebugLog.debug(BillingManager.LOG_TAG, e.getMessage());
                    }
                } else if (ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56).equals(sku)
                        && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    DebugLog.debug(BillingManager.LOG_TAG, ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}));
                    evFeatCom.recFor(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}), skuId);
                    evFeatCom.recFor(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56), purchase.getOrderId());
                    try {
                        if (BillingManager.billingService != null) {
                            BillingManager.billingService.consume(BillingManager.purchaseToken,
                                    new VerifyTask(this, skuId, purchase, purchaseData));
                        } else {
                            BillingManager.postFailure(-1, ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56));
                        }
                    } catch (Exception e) {
                        BillingManager.postFailure(-1, e.getMessage());
                        DebugLog.debug(BillingManager.LOG_TAG, e.getMessage());
                    }
                }
            }
            strBuffer.append(String.format(Locale.getDefault(), ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), purchase.getProducts().get(0)));
            BillingManager.logWithTimestamp(ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + strBuffer.toString());
        }
        return true;
    }

    @Override
    public void onPurchaseHistory(@NonNull List<PurchaseHistoryRecord> purchaseHistory) {
        if (purchaseHistory == null) {
            BillingManager.logWithTimestamp(ByteDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}));
            return;
        }
        BillingManager.logWithTimestamp(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + purchaseHistory.size());
    }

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
