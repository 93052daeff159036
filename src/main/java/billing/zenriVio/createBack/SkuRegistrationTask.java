/*
 * Runnable that records one purchased SKU in fullFirmwareFa's in-memory sets and saves the changed
 * set through PurchaseStore.saveList. It needs billingService to be set and initialized to be
 * true, and otherwise reports error -1 and stops. A SKU ending with a decoded suffix has that
 * suffix removed and goes into consumedTokens, and any other SKU goes into purchasedSkus.
 */
package billing.zenriVio.createBack;

import app.ads.codec.ByteDecoder;

import app.zenriVio.billing.PurchaseStore;
import zenriVio.vxhup.text.DebugLog;

/**
 * Adds purchased SKU to persistent set, handling consumed tokens if needed.
 */
class SkuRegistrationTask implements Runnable {
    final String sku;

    SkuRegistrationTask(String s) {
        sku = s;
    }

    @Override
    public void run() {
        if (fullFirmwareFa.billingService == null || !fullFirmwareFa.initialized) {
            fullFirmwareFa.reportSpecializationError(-1, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}));
            return;
        }
        DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68) + sku);
        // The suffix decides which set the SKU belongs to.
        if (sku.endsWith(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}))) {
            String token = sku;
            // The base token is the SKU minus the suffix length: a 12-character SKU with a
            // 4-character suffix keeps its first 8 characters.
            String baseToken = token.substring(0, token.length() - ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}).length());
            // A duplicate is skipped without a save, so registering the same SKU again leaves
            // storage untouched.
            if (!fullFirmwareFa.consumedTokens.contains(baseToken)) {
                fullFirmwareFa.consumedTokens.add(baseToken);
                PurchaseStore.saveList(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}), fullFirmwareFa.consumedTokens);
            }
        } else if (!fullFirmwareFa.purchasedSkus.contains(sku)) {
            fullFirmwareFa.purchasedSkus.add(sku);
            PurchaseStore.saveList(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}), fullFirmwareFa.purchasedSkus);
        }
    }
}
