package sybeNo.loader;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The loader pool's handler for a task it can't take (its queue is unbounded, so this happens
 * only once the pool is shut down): the task is refused.
 */
class RejectPolicy implements RejectedExecutionHandler {

    final int option;

    RejectPolicy(int option) {
        this.option = option;
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        throw new RejectedExecutionException(String.valueOf(r));
    }
}
