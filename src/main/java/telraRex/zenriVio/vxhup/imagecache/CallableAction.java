/*
 * Reads the callable from the owning PrivilegedCallable on each run and returns its result;
 * checked exceptions are allowed through run's throws clause.
 */
package telraRex.zenriVio.vxhup.imagecache;

import java.security.PrivilegedExceptionAction;

/**
 * The privileged action of PrivilegedCallable: calls its callable.
 */
final class CallableAction<T> implements PrivilegedExceptionAction<T> {

    private final PrivilegedCallable<T> owner;

    CallableAction(PrivilegedCallable<T> owner) {
        this.owner = owner;
    }

    @Override
    public T run() throws Exception {
        return owner.callable.call();
    }
}
