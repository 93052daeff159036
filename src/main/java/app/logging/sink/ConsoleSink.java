package app.logging.sink;

import android.util.Log;

/** Writes each line to android.util.Log at its level. */
public class ConsoleSink implements LogSink {
    @Override
    public void println(int logLevel, String tag, String msg) {
        Log.println(logLevel, tag, msg);
    }
}
