package app.logging.sink.file.naming;

/** Names the log file. */
public interface LogLevelFilter {
    String generateFileName(int logLevel, long timestamp);
}
