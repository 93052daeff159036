package telraRex.sybeNo.network.model;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.core.network.model.NetworkEntry;
import app.sybeNo.palette.paletteProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {

    @Test
    public void initLoadsARecordWithTheCurrentVersionThatIsNeverWrittenOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        paletteProgress.init(activity);

        ConfigLoader.init(activity, null);

        NetworkEntry config = ConfigLoader.getConfig();
        assertEquals(String.valueOf(paletteProgress.getVersionCode()), config.getTitle());
        assertEquals("", config.getAuthor());
        // the record's file name and the storage state it waits for are hidden strings, so
        // nothing is saved and the next load starts from an empty record again
        assertEquals("", ConfigLoader.readConfigFile());
    }
}
