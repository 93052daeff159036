package app.sybeNo.events;

import java.util.function.Consumer;

class CounterResetConsumer implements Consumer<Integer> {
    CounterResetConsumer() {
    }

    @Override
    public void accept(Integer num) {
        TenjinTracker.trackDayRetention();
    }
}
