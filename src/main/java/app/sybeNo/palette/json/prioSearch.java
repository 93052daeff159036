package app.sybeNo.palette.json;

import org.json.JSONObject;

/** Holds the last remote JSON config received; ConfigManager reads its values before the local ones. */
public class prioSearch {
    private static JSONObject cachedJson;

    /** The cached remote config, or null while none has been received. */
    public static synchronized JSONObject getCachedJson() {
        return cachedJson;
    }

    public static synchronized void setCachedJson(JSONObject json) {
        cachedJson = json;
    }
}
