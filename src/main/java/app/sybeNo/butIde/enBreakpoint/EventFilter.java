package app.sybeNo.butIde.enBreakpoint;

/**
 * Decides which events stay out of the analytics SDK. The project holds no list of such events,
 * so no event is held back.
 */
public class EventFilter {

    public static boolean isSafeEvent(String eventName) {
        return false;
    }
}
