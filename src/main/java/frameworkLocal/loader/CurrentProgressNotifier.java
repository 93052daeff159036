/*
 * When run, pushes the task's progress to the view target through updateOnMainThread. The progress
 * value is read at run time, not when the notifier is built.
 */
package frameworkLocal.loader;

import app.sybeNo.core.transfer.loader.view.ViewTarget;
import sybeNo.loader.DownloadTask;

public class CurrentProgressNotifier implements Runnable {

    final DownloadTask task;
    final ViewTarget callback;

    public CurrentProgressNotifier(DownloadTask task, ViewTarget callback) {
        this.task = task;
        this.callback = callback;
    }


    @Override
    public void run() {

        callback.updateOnMainThread(task.progress);
    }
}
