/*
 * Receives a PurchaseCallback result for one purchase and, on success, starts server verification.
 * The returned receipt is stored in fullFirmwareFa.userTag and sent, with the product id and
 * purchase token, to PurchaseStore.verifyPurchase. The reply goes to a VerifyCallback that reads
 * this task's fields. Each failure becomes fullFirmwareFa.postFailure(-1, message).
 */
package billing.zenriVio.createBack;

import com.android.billingclient.api.Purchase;

import java.io.IOException;

import app.ads.codec.ByteDecoder;

import app.zenriVio.billing.PurchaseCallback;
import app.zenriVio.billing.PurchaseStore;
import zenriVio.vxhup.text.DebugLog;

class VerifyTask implements PurchaseCallback {

    final BillingEventListener host;
    final String productId;
    final Purchase purchase;
    /**
     * requestJson is kept so that VerifyCallback can merge it with the server's reply.
     */
    final String requestJson;

    VerifyTask(BillingEventListener host, String productId, Purchase purchase, String requestJson) {
        this.host = host;
        this.productId = productId;
        this.purchase = purchase;
        this.requestJson = requestJson;
    }

    @Override
    public void onFail(String message) {
        DebugLog.verbose(fullFirmwareFa.LOG_TAG,             ByteDecoder.decodeSalted(new byte[]{},
                new byte[]{},
                (byte)-10)
                + message);
        fullFirmwareFa.postFailure(-1, message);
    }

    @Override
    public void onSuccess(String receipt) {
        // The receipt goes into shared state first, and the stored value is what gets logged and
        // then sent to verifyPurchase.
        fullFirmwareFa.userTag = receipt;
        DebugLog.info(fullFirmwareFa.LOG_TAG,             ByteDecoder.decodeSalted(new byte[]{},
                new byte[]{},
                (byte)-10)
                + fullFirmwareFa.userTag);
        try {
            PurchaseStore.verifyPurchase(host.game, productId, purchase.getPurchaseToken(),
                    fullFirmwareFa.userTag,
                    new VerifyCallback(this));
        } catch (IOException e) {
            DebugLog.info(fullFirmwareFa.LOG_TAG, e.getMessage());
            fullFirmwareFa.postFailure(-1, e.getMessage());
        }
    }

}
