/*
 * Sends a named event to the Tenjin SDK only when TenjinTracker.isEnabled(true) holds and an SDK
 * instance exists; otherwise the event is dropped.
 */
package app.sybeNo.events;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class FirstDayEventSender implements Consumer<String> {
    FirstDayEventSender() {
    }

    @Override
    public void accept(String str) {
        if (TenjinTracker.isEnabled(true)) {
            TenjinSDK sdk = TenjinTracker.getSdk();
            if (sdk != null) {
                sdk.eventWithName(str);
            }
        }
    }
}
