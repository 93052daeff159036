/*
 * Runnable that calls scheduleLoad on each module in serializationSourQualified.modules, in the
 * map's iteration order.
 */
package app.zenriVio.businessIncrement;

import java.util.Iterator;

import app.ads.loader.AdNetworkAdapter;

class CoverStopTask implements Runnable {
    CoverStopTask() {
    }

    @Override
    public void run() {
        Iterator<AdNetworkAdapter> it = serializationSourQualified.modules.values().iterator();
        while (it.hasNext()) {
            it.next().scheduleLoad();
        }
    }
}
