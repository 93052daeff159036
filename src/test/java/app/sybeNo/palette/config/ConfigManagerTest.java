/*
 * Checks how ConfigManager picks a value for a key. The cached remote JSON in prioSearch beats
 * paletteProgress's local SharedPreferences, an override set with setOverride also beats the local
 * settings, and the caller's default is used when no source has the key or the stored text will
 * not parse. Values are stored as strings and parsed into the requested type.
 */
package app.sybeNo.palette.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sybeNo.palette.json.prioSearch;
import app.sybeNo.palette.paletteProgress;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // init gives paletteProgress the application context whose preferences file putLocal
        // writes to.
        paletteProgress.init(context);
    }

    @After
    public void tearDown() {
        // paletteProgress keeps its context across tests: leave its settings empty for the next one
        context.getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE).edit().clear().commit();
        // Clearing the cached JSON keeps one test's remote values out of the next test.
        prioSearch.setCachedJson(null);
    }

    /**
     * commit writes synchronously, so the value is visible to the very next lookup.
     */
    private void putLocal(String key, String value) {
        context.getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    @Test
    public void valueComesFromRemoteJsonThenLocalSettingsThenDefault() throws Exception {
        // No source has "interval" yet, so the default 5 comes back.
        assertEquals(5, ConfigManager.getInt("interval", 5));

        putLocal("interval", "8");
        assertEquals(8, ConfigManager.getInt("interval", 5));

        prioSearch.setCachedJson(new JSONObject().put("interval", "12"));
        // The remote "12" is parsed and wins over the local "8".
        assertEquals(12, ConfigManager.getInt("interval", 5));

        putLocal("ratio", "not a number");
        // "not a number" fails to parse, so the default 1.5 is returned; an exact match is
        // expected because the value comes back unchanged.
        assertEquals(1.5f, ConfigManager.getFloat("ratio", 1.5f), 0f);
    }

    @Test
    public void namedTogglesReadTheirHiddenKey() throws Exception {
        // The toggle's key is a hidden string (read as ""); without a value its default holds.
        assertTrue(ConfigManager.isTenjinEventsEnabled());
        prioSearch.setCachedJson(new JSONObject().put("", "false"));
        // The string "false" from the remote JSON turns the toggle off.
        assertFalse(ConfigManager.isTenjinEventsEnabled());
    }

    @Test
    public void overridesComeBeforeLocalSettings() {
        assertEquals("fallback", ConfigManager.getConfigString("mode", "fallback"));
        putLocal("mode", "local");
        assertEquals("local", ConfigManager.getConfigString("mode", "fallback"));
        ConfigManager.setOverride("mode", "forced");
        assertEquals("forced", ConfigManager.getConfigString("mode", "fallback"));
        assertEquals("forced", ConfigManager.getOverrideOrDefault("mode", "d"));
        // getOverrideOrDefault consults overrides only: "other" has none, so "d" comes back.
        assertEquals("d", ConfigManager.getOverrideOrDefault("other", "d"));
    }
}
