/*
 * Adds one product id to fullFirmwareFa's restoredSkus and purchasedSkus sets and persists each
 * set through PurchaseStore. This happens only when billing is set up.
 */
package billing.zenriVio.createBack;

import app.ads.codec.ByteDecoder;

import app.zenriVio.billing.PurchaseStore;
import zenriVio.vxhup.text.DebugLog;

class RestoreSkuTask implements Runnable {
    final String productId;

    RestoreSkuTask(String productId) {
        this.productId = productId;
    }

    @Override
    public void run() {
        // Requires both a billing service and the initialized flag. Otherwise it reports -1 and
        // records nothing.
        if (fullFirmwareFa.billingService == null || !fullFirmwareFa.initialized) {
            fullFirmwareFa.reportSpecializationError(-1, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}));
            return;
        }

        DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}) + productId);

        // Record the product in both persisted sets, saving each only when it changes.
        if (!fullFirmwareFa.restoredSkus.contains(productId)) {
            fullFirmwareFa.restoredSkus.add(productId);
            // Saves the whole set after adding, so the stored copy matches the one in memory.
            PurchaseStore.saveStringSet(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}), fullFirmwareFa.restoredSkus);
        }
        if (!fullFirmwareFa.purchasedSkus.contains(productId)) {
            fullFirmwareFa.purchasedSkus.add(productId);
            // An id may already be in one set and not the other, so each set is checked and saved
            // on its own.
            PurchaseStore.saveStringSet(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}), fullFirmwareFa.purchasedSkus);
        }
    }
}
