/*
 * Whatever integer arrives is ignored; each call records day retention via TenjinTracker.
 */
package app.sybeNo.events;

import java.util.function.Consumer;

class StatusRetentionConsumer implements Consumer<Integer> {
    StatusRetentionConsumer() {
    }

    @Override
    public void accept(Integer num) {
        TenjinTracker.trackDayRetention();
    }
}
