package telraRex.zenriVio.vxhup.imagecache;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Bitmap;

import zenriVio.vxhup.text.DebugLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiskBitmapCacheTest {

    @Test
    public void hiddenCharsetNameLeavesNoFilePathSoPutAndGetFail() {
        // buildFilePath URL-encodes the key with a charset whose name is a hidden string and
        // answers null, which the cache then uses as a file path
        DebugLog.imDef(Robolectric.buildActivity(Activity.class).get(), "false");
        DiskBitmapCache cache = new DiskBitmapCache("images", RuntimeEnvironment.getApplication());
        assertNull(cache.buildFilePath("key"));
        try {
            cache.putBitmap("key", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
            fail();
        } catch (NullPointerException expected) {
        }
        try {
            cache.getBitmap("key");
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
