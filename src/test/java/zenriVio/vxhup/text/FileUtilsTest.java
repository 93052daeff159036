/*
 * Runs FileUtils against a Robolectric activity's external files directory. It creates a
 * subfolder, writes a file once, reads the file back, copies it byte for byte and reads a 250-byte
 * stream.
 */
package zenriVio.vxhup.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Test
    public void filesAreWrittenReadAndCopiedUnderTheAppDirectory() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DebugLog.imDef(activity, "false");

        File dir = FileUtils.getAppDirectory("saves");
        assertTrue(dir.isDirectory());
        assertEquals(new File(activity.getExternalFilesDir(null), "saves"), dir);

        FileUtils.saveBytesToFile("line one\nline two".getBytes(StandardCharsets.UTF_8), dir.getPath(), "a.txt");
        // an existing file is kept as it is
        FileUtils.saveBytesToFile("other".getBytes(StandardCharsets.UTF_8), dir.getPath(), "a.txt");
        // readFileAsString joins the lines without their line breaks, while the copy below keeps
        // the newline.
        assertEquals("line oneline two", FileUtils.readFileAsString(new File(dir, "a.txt").getPath()));

        File copy = FileUtils.createFileInDirectory("saves", "b.txt");
        FileUtils.copyFile(new File(dir, "a.txt"), copy);
        assertEquals("line one\nline two", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));

        // Only the last byte is non-zero, so reading 7 back at index 249 shows that the stream was
        // read to its end.
        byte[] bytes = new byte[250];
        bytes[249] = 7;
        assertEquals(7, FileUtils.readStreamToBytes(new ByteArrayInputStream(bytes))[249]);
    }
}
