/*
 * Handles the server reply for one purchase verification started by VerifyTask. Both outcomes
 * record two events through evFeatCom.recFor, one keyed to the product id and one to the order id.
 * On success, the reply JSON is merged with the original request JSON by
 * PurchaseStore.mergeResponse and posted with the purchase for acknowledgement. On an error reply
 * or unparsable JSON, a failure is posted instead.
 */
package billing.zenriVio.createBack;

import app.ads.codec.ByteDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import telraRex.zenriVio.http.ResultListener;
import app.zenriVio.billing.PurchaseStore;
import zenriVio.vxhup.text.DebugLog;
import telraRex.prefixIterationSou.funcMessage.evFeatCom;

class VerifyCallback implements ResultListener {

    final VerifyTask owner;

    VerifyCallback(VerifyTask task) {
        this.owner = task;
    }

    @Override
    public void onError(int code, String message) {
        evFeatCom.recFor(            ByteDecoder.decodeSalted(new byte[]{},
                new byte[]{},
                (byte)112),
                owner.productId);
        evFeatCom.recFor(            ByteDecoder.decodeSalted(new byte[]{},
                new byte[]{},
                (byte)112),
                owner.purchase.getOrderId());
        DebugLog.info(fullFirmwareFa.LOG_TAG,                 ByteDecoder.decodeSalted(new byte[]{},
                new byte[]{},
                (byte)112) + code
                + ByteDecoder.decodeLeadingKey((byte)112,
                new byte[]{},
                new byte[]{})
                + message);
        // The server's message is only logged. The posted failure carries the server code together
        // with a fixed text from ByteDecoder.
        fullFirmwareFa.postFailure(code,             ByteDecoder.decodeSalted(new byte[]{},
                new byte[]{},
                (byte)112));
    }

    @Override
    public void onSuccess(String responseBody) {
        try {
            evFeatCom.recFor(                ByteDecoder.decodeLeadingKey((byte)112,
                    new byte[]{},
                    new byte[]{}),
                    owner.productId);
            evFeatCom.recFor(                ByteDecoder.decodeLeadingKey((byte)112,
                    new byte[]{},
                    new byte[]{}),
                    owner.purchase.getOrderId());
            DebugLog.info(fullFirmwareFa.LOG_TAG,                     ByteDecoder.decodeSalted(new byte[]{},
                    new byte[]{},
                    (byte)112) + responseBody);
            // The reply is parsed first, so a malformed body jumps to the catch before requestJson
            // is read or anything is acknowledged. The success events above are still recorded in
            // that case.
            JSONObject other = new JSONObject(responseBody);
            // combine the original request payload with the server response
            JSONObject self = new JSONObject(owner.requestJson);
            JSONObject json = PurchaseStore.mergeResponse(self, other);
            fullFirmwareFa.postAcknowledge(owner.purchase, json.toString());
        } catch (JSONException e) {
            DebugLog.info(fullFirmwareFa.LOG_TAG,                     ByteDecoder.decodeSalted(new byte[]{},
                    new byte[]{},
                    (byte)112) + e.getMessage());
            // Uses -1 as the code, because a local parse failure has no server code.
            fullFirmwareFa.postFailure(-1, e.getMessage());
        }
    }

}
