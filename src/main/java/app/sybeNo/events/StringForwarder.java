/*
 * Consumer that forwards each string unchanged to TenjinTracker.trackEvent.
 */
package app.sybeNo.events;

import java.util.function.Consumer;

class StringForwarder implements Consumer<String> {
    StringForwarder() {
    }

    @Override
    public void accept(String str) {
        TenjinTracker.trackEvent(str);
    }
}
