/*
 * Exercises FileLogger on a temporary directory. Each entry goes to a file named log as one line:
 * digits, the level letter, the tag and the message, joined by '|'. Writes are awaited by polling
 * because they appear only some time after println. The second test checks what happens when the
 * file is opened: expired files are deleted, and a full file is renamed to log.bak.
 */
package zenriVio.vxhup.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.app.io.files.filter.core.LegacySizeFilter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileLoggerTest {

    @Test
    public void writesEachEntryAsALineOfTheLogFile() throws Exception {
        File dir = Files.createTempDirectory("logs").toFile();
        FileLogger logger = new ConfigBuilder(dir.getPath()).build();

        logger.println(Log.INFO, "net", "connected");
        logger.println(Log.ERROR, "net", "lost");

        List<String> lines = awaitLines(new File(dir, "log"), 2);
        assertTrue(lines.get(0), lines.get(0).matches("\\d+\\|I\\|net\\|connected"));
        assertTrue(lines.get(1), lines.get(1).matches("\\d+\\|E\\|net\\|lost"));
    }

    @Test
    public void setsAFullFileAsideAndRemovesExpiredFilesWhenOpening() throws Exception {
        File dir = Files.createTempDirectory("logs").toFile();
        File old = new File(dir, "old.log");
        File kept = new File(dir, "kept.log");
        assertTrue(old.createNewFile());
        assertTrue(kept.createNewFile());
        // The test expects the 1 passed to LegacySizeFilter to make a single line enough to fill
        // the file, so the second println moves it to log.bak and starts a new log.
        FileLogger logger = new ConfigBuilder(dir.getPath())
                .setBackupPolicy(new LegacySizeFilter(1))
                .setExpiryPolicy(f -> f.getName().startsWith("old"))
                .build();

        logger.println(Log.INFO, "t", "first");
        // Waiting for the first line ensures the file has been opened, and expired files removed,
        // before their existence is checked.
        awaitLines(new File(dir, "log"), 1);
        assertFalse(old.exists());
        assertTrue(kept.exists());

        logger.println(Log.INFO, "t", "second");
        List<String> backup = awaitLines(new File(dir, "log.bak"), 1);
        List<String> current = awaitLines(new File(dir, "log"), 1);
        assertEquals(1, backup.size());
        assertTrue(backup.get(0).endsWith("|first"));
        assertEquals(1, current.size());
        assertTrue(current.get(0).endsWith("|second"));
    }

    /**
     * Polls up to 100 times, 50 ms apart, giving a file about 5 seconds to reach count lines; a
     * file that does not exist yet counts as zero lines.
     */
    private static List<String> awaitLines(File file, int count) throws IOException, InterruptedException {
        for (int i = 0; i < 100; i++) {
            List<String> lines = file.exists() ? Files.readAllLines(file.toPath()) : Collections.emptyList();
            if (lines.size() >= count) {
                return lines;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + count + " lines in " + file);
    }
}
