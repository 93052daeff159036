package app.logging.helper;

/** Turns a log entry with its time into one line. */
public interface TimedLineFormatter {
    CharSequence format(long timeMillis, int logLevel, String tag, String message);
}
