package app.logging.sink;

/** Writes each line to standard output. */
public class DefaultLogSink implements LogSink {
    @Override
    public void println(int logLevel, String tag, String msg) {
        System.out.println(msg);
    }
}
