package telraRex.zenriVio.vxhup.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Test
    public void valueNamedMembersStoreWhatTheGettersReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        RemoteConfig.init(context);

        RemoteConfig.hasIntValue("sessions", 4);
        RemoteConfig.isEqual("channel", "organic");
        RemoteConfig.getBooleanDefault("rated", true);
        RemoteConfig.getBooleanLong("firstSeen", 1234L);

        assertEquals(4, RemoteConfig.getInt("sessions", 0));
        assertEquals("organic", RemoteConfig.getString("channel", ""));
        assertTrue(RemoteConfig.getBoolean("rated", false));
        assertEquals(1234L, RemoteConfig.getLong("firstSeen", 0L));

        // A hidden key reads as "": the store refuses it, so nothing is kept under it.
        assertFalse(RemoteConfig.hasIntValue("", 9));
        assertEquals(0, RemoteConfig.getInt("", 0));

        SharedPrefsStore named = RemoteConfig.getInstance("ads");
        assertSame(named, RemoteConfig.getInstance("ads"));
        named.putString("id", "x");
        assertEquals("x", context.getSharedPreferences("ads", Context.MODE_PRIVATE).getString("id", null));
        assertNull(RemoteConfig.getInstance(""));
    }
}
