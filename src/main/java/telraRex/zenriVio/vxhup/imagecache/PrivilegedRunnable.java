package telraRex.zenriVio.vxhup.imagecache;

import java.security.AccessController;

/**
 * Runs the wrapped runnable in a privileged block under the owner's
 * access control context.
 */
class PrivilegedRunnable implements Runnable {

    final TaskExecutor owner;
    final Runnable runnable;

    PrivilegedRunnable(TaskExecutor owner, Runnable runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        AccessController.doPrivileged(new RunnableAction(this), owner.executor);
    }
}
