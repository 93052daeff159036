package telraRex.zenriVio.vxhup.imagecache;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The worker pool of BackgroundTask: each runnable runs on a named pool thread, in a privileged
 * block under the access control context captured when the executor was made.
 */
final class TaskExecutor implements Executor {

    final AccessControlContext executor = AccessController.getContext();
    private final ExecutorService pool = Executors.newCachedThreadPool(new NamedThreadFactory());

    @Override
    public void execute(Runnable runnable) {
        pool.execute(new PrivilegedRunnable(this, runnable));
    }
}
