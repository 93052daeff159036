/*
 * Checks ZipUtil's archive helpers. Zipping a folder and extracting an archive both throw
 * UnsupportedEncodingException. entries and getEntryComment read an archive built here with
 * ZipOutputStream. A file that is not a zip makes extractZip throw ZipException.
 */
package telraRex.sybeNo.butIde.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZipUtilTest {

    @Test
    public void zipAndUnzipOfAFolderStopAtTheHiddenCharsetName() throws IOException {
        // every entry name is re-encoded with a charset whose name is a hidden string
        File root = Files.createTempDirectory("zip").toFile();
        File folder = new File(root, "folder");
        assertTrue(folder.mkdirs());
        try (FileWriter w = new FileWriter(new File(folder, "a.txt"))) { w.write("a"); }
        // zipFiles is given the folder itself, not its files, and must throw before it returns;
        // fail() catches the case where it does not.
        try {
            ZipUtil.zipFiles(Collections.singletonList(folder), new File(root, "out.zip"));
            fail();
        } catch (UnsupportedEncodingException expected) {
        }

        // Built with the JDK's ZipOutputStream, so the read side is tested on a known archive that
        // holds one entry, dir/b.txt.
        File archive = new File(root, "in.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive))) {
            out.putNextEntry(new ZipEntry("dir/b.txt"));
            out.write("b".getBytes());
            out.closeEntry();
        }
        ZipEntry entry = (ZipEntry) ZipUtil.entries(archive).nextElement();
        assertEquals("dir/b.txt", entry.getName());
        // The entry was written without a comment, so getEntryComment gives null.
        assertNull(ZipUtil.getEntryComment(entry));
        try {
            ZipUtil.extractZip(archive, new File(root, "unzipped").getPath());
            fail();
        } catch (UnsupportedEncodingException expected) {
        }
    }

    @Test
    public void badArchiveThrowsZipException() throws IOException {
        File bad = File.createTempFile("bad", ".zip");
        try (FileWriter w = new FileWriter(bad)) { w.write("not a zip"); }
        try {
            // The output folder sits next to the bad file; extractZip must throw ZipException
            // instead of producing output.
            ZipUtil.extractZip(bad, bad.getParent() + "/out");
            fail();
        } catch (ZipException expected) {
        }
    }
}
