package app.logging.sink.file.naming;

/** Always the same file name. */
public class ApiKey implements LogLevelFilter {
    private final String fileName;

    public ApiKey(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String generateFileName(int logLevel, long timestamp) {
        return fileName;
    }
}
