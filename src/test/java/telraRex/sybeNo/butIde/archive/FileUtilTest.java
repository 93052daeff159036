/*
 * Checks FileUtil's two directory walks on a temporary tree that holds top.txt at its root and
 * deep.txt two folders down.
 */
package telraRex.sybeNo.butIde.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

    @Test
    public void listsEveryFileBelowAFolder() throws IOException {
        File root = Files.createTempDirectory("files").toFile();
        File nested = new File(root, "a/b");
        assertTrue(nested.mkdirs());
        File top = new File(root, "top.txt");
        File deep = new File(nested, "deep.txt");
        try (FileWriter w = new FileWriter(top)) { w.write("1"); }
        try (FileWriter w = new FileWriter(deep)) { w.write("2"); }

        // The recursive listing is checked only for which files it holds and for holding no
        // directories, so its order is not fixed.
        ArrayList<File> files = FileUtil.listFilesRecursive(root.getAbsolutePath());

        assertTrue(files.contains(top));
        assertTrue(files.contains(deep));
        assertTrue(files.stream().noneMatch(File::isDirectory));
        // The iterative listing must return exactly top and then deep, in that order.
        assertEquals(List.of(top, deep), FileUtil.listFilesIteratively(root.getAbsolutePath()));
    }
}
