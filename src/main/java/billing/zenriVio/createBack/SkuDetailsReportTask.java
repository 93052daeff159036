/*
 * Runnable that hands one SkuDetails to fullFirmwareFa.preContainmentTarg as the SKU, price
 * string, title and description, in that order.
 */
package billing.zenriVio.createBack;

import com.android.billingclient.api.SkuDetails;

/**
 * Passes fetched SKU details to the billing manager.
 */
class SkuDetailsReportTask implements Runnable {
    final SkuDetails details;

    SkuDetailsReportTask(SkuDetails details) {
        this.details = details;
    }

    @Override
    public void run() {
        fullFirmwareFa.preContainmentTarg(details.getSku(), details.getPrice(), details.getTitle(), details.getDescription());
    }
}
