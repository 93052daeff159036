package telraRex.zenriVio.vxhup.imagecache;

import java.util.concurrent.Callable;

/**
 * A callable that carries the parameters of its task.
 */
abstract class TaskCallable<Params, Result> implements Callable<Result>{
    Params[] params;
}
