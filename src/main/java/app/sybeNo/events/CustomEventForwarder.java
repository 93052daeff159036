/*
 * Hands each event name to TenjinTracker.trackCustomEvent as a custom event.
 */
package app.sybeNo.events;

import java.util.function.Consumer;

class CustomEventForwarder implements Consumer<String> {
    CustomEventForwarder() {
    }

    @Override
    public void accept(String str) {
        TenjinTracker.trackCustomEvent(str);
    }
}
