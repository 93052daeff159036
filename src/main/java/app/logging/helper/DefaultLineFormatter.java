/*
 * Builds a log line by joining the time, the level letter, the tag and the message with pipes; the
 * untimed format stamps the current time.
 */
package app.logging.helper;

import android.util.Log;

/** One line per entry: time|level|tag|message, the level as its letter (V D I W E A). */
public class DefaultLineFormatter implements LineFormatter, TimedLineFormatter {

    @Override
    public CharSequence format(int logLevel, String tag, String message) {
        return format(System.currentTimeMillis(), logLevel, tag, message);
    }

    @Override
    public CharSequence format(long timeMillis, int logLevel, String tag, String message) {
        return timeMillis + "|" + levelLetter(logLevel) + "|" + tag + "|" + message;
    }

    private static String levelLetter(int logLevel) {
        switch (logLevel) {
            case Log.VERBOSE: return "V";
            case Log.DEBUG: return "D";
            case Log.INFO: return "I";
            case Log.WARN: return "W";
            case Log.ERROR: return "E";
            case Log.ASSERT: return "A";
            // A level outside the six Android constants is written as L plus its number: level 9
            // at time 5 with tag T and message m gives 5|L9|T|m.
            default: return "L" + logLevel;
        }
    }
}
