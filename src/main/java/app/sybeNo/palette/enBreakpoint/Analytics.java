package app.sybeNo.palette.enBreakpoint;

/**
 * Another name of the tracking singleton {@link EventTracker}; its statics are EventTracker's.
 */
public class Analytics extends EventTracker {
    private Analytics() {
    }
}
