/*
 * Sends a named event to the Tenjin SDK when TenjinTracker.isEnabled(false) allows it and an SDK
 * instance exists; otherwise the event is dropped.
 */
package app.sybeNo.events;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class AnyDayEventSender implements Consumer<String> {
    AnyDayEventSender() {
    }

    @Override
    public void accept(String str) {
        if (TenjinTracker.isEnabled(false)) {
            TenjinSDK sdk = TenjinTracker.getSdk();
            if (sdk != null) {
                sdk.eventWithName(str);
            }
        }
    }
}
