/*
 * Builds and returns, without throwing, a NoSuchFileException from file, other-file and reason
 * strings.
 */
package kotlin.io.path;

import java.nio.file.NoSuchFileException;

public final class HwKq8dsq {
    public static NoSuchFileException hRhMLzG8pLpMpsSA6UjO(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }
}
