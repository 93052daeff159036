// Stand-in for the game engine's application holder: it keeps the application context of the
// engine's activity and the listeners of the engine's log, and is told when the application stops
// being active.
package engine.base.host;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import draneFen.iteImmeAs.modBitPro.LogListener;

public class AppHolder {

    private static Context context;
    private static final List<LogListener> listeners = new ArrayList<>();

    private AppHolder() {
    }

    static void setContext(Context ctx) {
        context = ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static void register(LogListener listener) {
        listeners.add(listener);
    }

    /** Told whether the application is active; nothing in the stand-in depends on it. */
    public static void setActive(boolean active) {
    }
}
