/*
 * Drives ImagePicker under Robolectric with a started game activity. A camera result must reach
 * the engine's image callback exactly once and a cancelled result never. The bitmap helpers must
 * scale a decoded image and rewrite a file as a smaller JPEG. A shadow records each path that
 * reaches the engine callback, and the tests write their own PNG files into the activity's cache
 * folder.
 */
package app.sybeNo.modeOperatorMemory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.sybeNo.palette.equalityArc;
import billing.zenriVio.createBack.GameStart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = ImagePickerTest.EngineSide.class)
public class ImagePickerTest {

    /** The engine's native side: records the image paths it is told. */
    @Implements(ImagePicker.class)
    public static class EngineSide {
        /**
         * The list is static so the shadowed static method can reach it; setUp clears it because
         * it outlives each test.
         */
        static final List<String> paths = new ArrayList<>();

        /**
         * Replaces ImagePicker's static mouseImPart for every test in this class, so each path
         * handed to it is recorded instead of being passed on.
         */
        @Implementation
        protected static void mouseImPart(String path) {
            paths.add(path);
        }
    }

    private Activity activity;

    @Before
    public void setUp() {
        activity = GameStart.start();
        EngineSide.paths.clear();
    }

    /**
     * Writes a blank ARGB PNG of the given size into the cache folder; the quality of 100 does not
     * matter because PNG is lossless.
     */
    private File writePng(String name, int width, int height) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @After
    public void tearDown() {
        // Drops the activity held by equalityArc so the next test does not see this one's
        // activity.
        equalityArc.setActivity(null);
    }

    // a photo taken for the game reaches the engine once, through the game's activity; a cancelled one doesn't
    @Test
    public void aCameraResultReachesTheEngineOnce() throws IOException {
        File photo = writePng("camera.png", 400, 200);
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        activity.startActivityForResult(camera, ImagePicker.requestCamera);
        // the extra's name is hidden (""), so the camera's path travels under that key
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("", photo.getAbsolutePath()));
        assertEquals(Collections.singletonList(photo.getAbsolutePath()), EngineSide.paths);

        activity.startActivityForResult(camera, ImagePicker.requestCamera);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_CANCELED, null);
        // The count stays at one: the cancelled result, which has no data, adds no path.
        assertEquals(1, EngineSide.paths.size());
    }

    @Test
    public void bitmapsAreSampledAndCompressed() throws IOException {
        File photo = writePng("camera.png", 400, 200);
        // Asking for at most 100x100 from a 400x200 image gives 100x50, a quarter of each side, so
        // the 2:1 ratio is kept.
        Bitmap sampled = ImagePicker.decodeSampledBitmap(photo.getAbsolutePath(), 100, 100);
        assertEquals(100, sampled.getWidth());
        assertEquals(50, sampled.getHeight());

        ImagePicker.compressImage(photo.getAbsolutePath(), 80);
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(photo)) {
            assertEquals(2, in.read(head));
        }
        assertEquals((byte) 0xFF, head[0]); // now a JPEG
        assertEquals((byte) 0xD8, head[1]);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Reading only the bounds gives the new width without decoding the pixels; a width below
        // 400 shows that compressImage also scales the image down and does not just re-encode it.
        BitmapFactory.decodeFile(photo.getAbsolutePath(), bounds);
        assertEquals(true, bounds.outWidth < 400);
        assertEquals(true, bounds.outWidth >= 50); // near the picker's maximum width, not a few pixels
    }
}
