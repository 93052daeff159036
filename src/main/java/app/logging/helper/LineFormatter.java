package app.logging.helper;

/** Turns a log entry into one line. */
public interface LineFormatter {
    CharSequence format(int logLevel, String tag, String message);
}
