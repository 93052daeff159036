package app.sybeNo.modeOperatorMemory;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.sybeNo.palette.equalityArc;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ImagePickerTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        equalityArc.setActivity(activity);
    }

    private File writePng(String name, int width, int height) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @After
    public void tearDown() {
        equalityArc.setActivity(null);
    }

    @Test
    public void cameraResultReachesTheEngineAndBitmapsAreSampledAndCompressed() throws IOException {
        File photo = writePng("camera.png", 400, 200);
        // the extra's name is hidden (""), so the camera's path travels under that key
        Intent data = new Intent().putExtra("", photo.getAbsolutePath());
        ImagePicker.onActivityResult(ImagePicker.requestCamera, Activity.RESULT_OK, data);
        assertEquals(photo.getAbsolutePath(), ImagePicker.cameraImagePath);

        ImagePicker.cameraImagePath = "";
        ImagePicker.onActivityResult(ImagePicker.requestCamera, Activity.RESULT_CANCELED, data);
        assertEquals("", ImagePicker.cameraImagePath);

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
        BitmapFactory.decodeFile(photo.getAbsolutePath(), bounds);
        assertEquals(true, bounds.outWidth < 400);
    }
}
