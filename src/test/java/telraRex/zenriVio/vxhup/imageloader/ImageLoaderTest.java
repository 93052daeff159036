package telraRex.zenriVio.vxhup.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import zenriVio.vxhup.text.DebugLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    private Activity activity;
    private ImageConfig config;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).get();
        DebugLog.imDef(activity, "false");
        config = new ImageConfig();
        config.diskCacheEnabled = false;
        config.reqWidth = 8;
        config.reqHeight = 8;
        config.placeholderBitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        config.listener = new ImageLoadListener() {
            @Override
            public void onLoadError(String url, String message) {
                events.add("error " + url);
            }

            @Override
            public void onLoadEnd(View imageView) {
                events.add("end");
            }
        };
    }

    private void waitFor(ImageLoader loader) throws InterruptedException {
        for (int i = 0; i < 100 && !loader.pendingTasks.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void cachedImageIsScaledIntoTheView() throws Exception {
        ImageLoader loader = new ImageLoader(activity, config);
        Bitmap cached = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        loader.putMemoryCache("http://127.0.0.1/a.png", cached);
        ImageView view = new ImageView(activity);

        loader.display(view, "http://127.0.0.1/a.png");
        waitFor(loader);

        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(8, shown.getWidth());
        assertEquals(List.of("end"), events);
    }

    @Test
    public void failedFetchLeavesThePlaceholderAndTellsTheListener() throws Exception {
        // the fetcher's HTTP method is a hidden string, so a fetch never succeeds
        ImageLoader loader = new ImageLoader(activity, config);
        ImageView view = new ImageView(activity);

        loader.display(view, "http://127.0.0.1:9/b.png");
        waitFor(loader);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(config.placeholderBitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        assertTrue(events.contains("error http://127.0.0.1:9/b.png"));
    }
}
