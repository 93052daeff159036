package billing.zenriVio.createBack;

import codec.ByteStrings;

import app.zenriVio.billing.PurchaseStore;
import telraRex.zenriVio.util.text.LogUtils;

class RestoreSkuTask implements Runnable {
    final String productId;

    RestoreSkuTask(String productId) {
        this.productId = productId;
    }

    @Override
    public void run() {
        if (fullFirmwareFa.billingService == null || !fullFirmwareFa.initialized) {
            fullFirmwareFa.reportSpecializationError(-1, ByteStrings.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}));
            return;
        }

        LogUtils.verbose(fullFirmwareFa.LOG_TAG, ByteStrings.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}) + productId);

        // Record the product in both persisted sets, saving each only when it changes.
        if (!fullFirmwareFa.restoredSkus.contains(productId)) {
            fullFirmwareFa.restoredSkus.add(productId);
            PurchaseStore.saveStringSet(ByteStrings.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}), fullFirmwareFa.restoredSkus);
        }
        if (!fullFirmwareFa.purchasedSkus.contains(productId)) {
            fullFirmwareFa.purchasedSkus.add(productId);
            PurchaseStore.saveStringSet(ByteStrings.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}), fullFirmwareFa.purchasedSkus);
        }
    }
}
