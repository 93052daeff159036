/*
 * Consumer that passes each string to TenjinTracker.recordEventInternal.
 */
package app.sybeNo.events;

import java.util.function.Consumer;

class LogConsumer implements Consumer<String> {
    LogConsumer() {
    }

    @Override
    public void accept(String str) {
        TenjinTracker.recordEventInternal(str);
    }
}
