package app.sybeNo.events;

import java.util.function.Consumer;

class CounterResetConsumerB implements Consumer<Integer> {
    CounterResetConsumerB() {
    }

    @Override
    public void accept(Integer num) {
        TenjinTracker.trackDayRetention();
    }
}
