/*
 * Reads the runnable from the owning PrivilegedRunnable when run is called and runs it. It returns
 * null only because PrivilegedAction requires a value.
 */
package telraRex.zenriVio.vxhup.imagecache;

import java.security.PrivilegedAction;

/**
 * The privileged action of PrivilegedRunnable: runs its runnable.
 */
final class RunnableAction implements PrivilegedAction<Void> {

    private final PrivilegedRunnable owner;

    RunnableAction(PrivilegedRunnable owner) {
        this.owner = owner;
    }

    @Override
    public Void run() {
        owner.runnable.run();
        return null;
    }
}
