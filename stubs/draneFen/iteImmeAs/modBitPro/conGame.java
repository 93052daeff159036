// Stand-in for the game engine's activity (the engine's host Activity with its game thread).
// The engine's renderer and native side are not part of this repository: the game thread is the
// main looper here, so work posted to it runs in order on the main thread.
package draneFen.iteImmeAs.modBitPro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class conGame extends Activity {

    private static final Handler gameThread = new Handler(Looper.getMainLooper());

    /** Runs the task on the engine's game thread. */
    public void runOnGameThread(Runnable task) {
        post(task);
    }

    /** Queues the task on the engine's game thread. */
    public void post(Runnable task) {
        gameThread.post(task);
    }

    /** Queues the event on the engine's game thread (the same queue as post). */
    public void queueEvent(Runnable event) {
        post(event);
    }

    /** The engine's frame update; the stand-in has no renderer to step. */
    public void update() {
    }

    /** The engine's reset; the stand-in holds no game state to reset. */
    public static void reset() {
    }

    static Handler gameThread() {
        return gameThread;
    }
}
