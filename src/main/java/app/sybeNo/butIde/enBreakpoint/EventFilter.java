package app.sybeNo.butIde.enBreakpoint;

/**
 * Decides which events are safe to send to the analytics SDK. The project holds no list of events
 * to hold back, so every event is safe.
 */
public class EventFilter {

    public static boolean isSafeEvent(String eventName) {
        return true;
    }
}
