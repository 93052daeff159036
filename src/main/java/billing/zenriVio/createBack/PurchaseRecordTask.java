/*
 * Runnable that forwards one purchase-history record to fullFirmwareFa.deSetter. It passes the
 * record's original JSON, signature, first product id, an empty string and developer payload.
 */
package billing.zenriVio.createBack;

import com.android.billingclient.api.PurchaseHistoryRecord;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class PurchaseRecordTask implements Runnable {

    final PurchaseHistoryRecord record;

    PurchaseRecordTask(PurchaseHistoryRecord record) {
        this.record = record;
    }

    @Override
    public void run() {
        // Records with an empty product list are skipped entirely, because only the first product
        // id is logged and forwarded.
        if (record.getProducts().size() > 0) {
            DebugLog.info(fullFirmwareFa.LOG_TAG,                     ByteDecoder.decodeLeadingKey((byte)68,
                    new byte[]{},
                    new byte[]{})
                    + record.getProducts().get(0));
            fullFirmwareFa.deSetter(record.getOriginalJson(), record.getSignature(),
                    record.getProducts().get(0), "", record.getDeveloperPayload());
        }
    }

}
