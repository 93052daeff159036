/*
 * Runs doInBackground on a pool thread shared by all tasks, passing it through TaskCallable and
 * PrivilegedCallable, then posts the result to onPostExecute through a Handler on the main looper.
 */
package telraRex.zenriVio.vxhup.imagecache;

import android.os.Handler;
import android.os.Looper;

import zenriVio.vxhup.text.DebugLog;

/**
 * A task whose work runs on a TaskExecutor thread and whose result is handed to
 * {@link #onPostExecute} on the main thread (null when the work failed).
 */
public abstract class BackgroundTask<Params, Progress, Result> {

    private static final TaskExecutor EXECUTOR = new TaskExecutor();
    /**
     * Bound to the main looper, so every posted onPostExecute runs on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final void execute(Params... params) {
        final TaskCallable<Params, Result> worker = new TaskCallable<Params, Result>() {
            @Override
            public Result call() {
                return doInBackground(this.params);
            }
        };
        // Set after creation because the anonymous TaskCallable reads the arguments from its own
        // params field when it is called.
        worker.params = params;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Result result = null;
                try {
                    result = new PrivilegedCallable<Result>(worker).call();
                } catch (Exception e) {
                    // Any Exception is caught and logged with its message, and result stays null.
                    DebugLog.error(BackgroundTask.class.getSimpleName(), String.valueOf(e.getMessage()));
                }
                // Copied into a final local so the posted Runnable can capture it.
                final Result done = result;
                // Posted after both success and a caught failure, so onPostExecute runs once per
                // execute that reaches this point.
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute(done);
                    }
                });
            }
        });
    }
}
