package app.logging.sink;

/** Where the logger's lines go. */
public interface LogSink {
    void println(int logLevel, String tag, String msg);
}
