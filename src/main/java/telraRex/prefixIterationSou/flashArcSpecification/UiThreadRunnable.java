package telraRex.prefixIterationSou.flashArcSpecification;

import android.app.Activity;

class UiThreadRunnable implements Runnable {

    final Activity activity;
    final Runnable task;

    UiThreadRunnable(Activity activity, Runnable task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (task != null) {
                    task.run();
                }
            }
        });
    }
}
