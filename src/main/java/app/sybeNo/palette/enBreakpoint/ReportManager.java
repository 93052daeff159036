package app.sybeNo.palette.enBreakpoint;

/**
 * Another name of the tracking singleton {@link EventTracker}; its statics are EventTracker's.
 */
public class ReportManager extends EventTracker {
    private ReportManager() {
    }
}
