package telraRex.zenriVio.vxhup.imagecache;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.concurrent.Callable;

/**
 * Runs the wrapped callable in a privileged block under the access control
 * context captured when this object was created.
 */
final class PrivilegedCallable<T> implements Callable<T> {
    final Callable<T> callable;
    private final AccessControlContext accessControlContext;

    PrivilegedCallable(Callable<T> callable) {
        this.callable = callable;
        this.accessControlContext = AccessController.getContext();
    }

    @Override
    public T call() throws Exception {
        try {
            return AccessController.doPrivileged(new CallableAction<T>(this), accessControlContext);
        } catch (PrivilegedActionException e) {
            throw e.getException();
        }
    }
}
