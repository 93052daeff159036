package app.sybeNo.events;

import java.util.function.Consumer;

class StringForwarderB implements Consumer<String> {
    StringForwarderB() {
    }

    @Override
    public void accept(String str) {
        TenjinTracker.trackCustomEvent(str);
    }
}
