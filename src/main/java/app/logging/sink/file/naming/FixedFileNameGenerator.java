/*
 * Names every log file with the one name given at construction, ignoring the level and the
 * timestamp.
 */
package app.logging.sink.file.naming;

/** Always the same file name. */
public class FixedFileNameGenerator implements FileNameGenerator {
    private final String fileName;

    public FixedFileNameGenerator(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String generateFileName(int logLevel, long timestamp) {
        return fileName;
    }
}
