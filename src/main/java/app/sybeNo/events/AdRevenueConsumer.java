/*
 * Consumer that hands each ad revenue record unchanged to TenjinTracker.recordPurchase.
 */
package app.sybeNo.events;

import java.util.function.Consumer;

class AdRevenueConsumer implements Consumer<AdRevenueData> {
    AdRevenueConsumer() {
    }

    @Override
    public void accept(AdRevenueData adRevenueData) {
        TenjinTracker.recordPurchase(adRevenueData);
    }
}
