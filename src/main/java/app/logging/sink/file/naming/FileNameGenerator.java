package app.logging.sink.file.naming;

/** Names the log file. */
public interface FileNameGenerator {
    String generateFileName(int logLevel, long timestamp);
}
