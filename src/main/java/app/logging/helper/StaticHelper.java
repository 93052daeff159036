package app.logging.helper;

/** Turns a log entry into one line. */
public interface StaticHelper {
    CharSequence flatten(int logLevel, String tag, String message);
}
