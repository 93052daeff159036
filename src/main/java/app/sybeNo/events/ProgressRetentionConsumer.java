/*
 * Ignores the integer it receives and records day retention through TenjinTracker.
 */
package app.sybeNo.events;

import java.util.function.Consumer;

class ProgressRetentionConsumer implements Consumer<Integer> {
    ProgressRetentionConsumer() {
    }

    @Override
    public void accept(Integer num) {
        TenjinTracker.trackDayRetention();
    }
}
