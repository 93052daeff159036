/*
 * Runnable that applies a progress value to a view target; since updateOnMainThread does nothing
 * off the main thread, it must run there, and a collected view is skipped.
 */
package telraRex.sybeNo.butIde.download;

import app.sybeNo.core.transfer.loader.view.ViewTarget;

class ViewProgressRunnable implements Runnable {

    final DownloadTask owner;
    final int progress;

    final ViewTarget target;

    ViewProgressRunnable(DownloadTask owner, ViewTarget target, int progress) {
        this.owner = owner;
        this.target = target;
        this.progress = progress;
    }

    @Override
    public void run() {
        target.updateOnMainThread(progress);
    }
}
