/*
 * Runnable that loads the stored purchase map and checks the entry for this purchase's token
 * against a marker string; on a match it tracks two events (first product, order ID), removes the
 * entry and saves the map.
 */
package billing.zenriVio.createBack;

import java.util.Map;

import app.ads.codec.ByteDecoder;

import app.zenriVio.billing.PurchaseStore;
import app.sybeNo.palette.enBreakpoint.EventTracker;

class PurchaseConsumeTask implements Runnable {

    final PurchaseStateTask purchaseRequest;

    PurchaseConsumeTask(PurchaseStateTask request) {
        purchaseRequest = request;
    }

    @Override
    public void run() {
        Map map = PurchaseStore.loadPurchaseMap();
        String token = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 40, new byte[]{});
        // The marker is on the left of equals, so a token with no map entry (null) just fails the
        // check instead of throwing.
        if (token.equals(map.get(purchaseRequest.purchase.getPurchaseToken()))) {
            EventTracker.trackEvent(ByteDecoder.decodeLeadingKey((byte) 40, new byte[]{}, new byte[]{}), purchaseRequest.purchase.getProducts().get(0));
            EventTracker.trackEvent(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 40), purchaseRequest.purchase.getOrderId());
            map.remove(purchaseRequest.purchase.getPurchaseToken());
            PurchaseStore.saveMap(map);
        }
    }
}
