package telraRex.zenriVio.vxhup.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import zenriVio.vxhup.text.DebugLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageFetcherTest {

    @Test
    public void loadEndsInTheListenersErrorBecauseTheRequestMethodIsHidden() {
        // the url scheme test and the HTTP method are hidden strings: every path is taken for a
        // url and the request fails before it is sent
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        DebugLog.imDef(activity, "false");
        List<String> errors = new ArrayList<>();
        ImageConfig config = new ImageConfig();
        config.diskCacheEnabled = false;
        config.listener = new ImageLoadListener() {
            @Override
            public void onLoadError(String url, String error) {
                errors.add(url);
            }
        };
        ImageFetcher fetcher = new ImageFetcher(config, activity);

        assertNull(fetcher.loadBytes("http://127.0.0.1:9/a.png"));
        assertNull(fetcher.loadBytes(""));
        assertEquals(List.of("http://127.0.0.1:9/a.png"), errors);
    }
}
