package app.sybeNo;

import java.security.Permission;

/**
 * Test helper: a security manager that records a System.exit call and blocks it, so code that ends
 * the process can run inside a test JVM. It lives outside the instrumented app.sybeNo.palette package.
 */
public final class ExitTrap extends SecurityManager {
    private volatile Integer status;

    public Integer getStatus() {
        return status;
    }

    @Override
    public void checkPermission(Permission perm) {
    }

    @Override
    public void checkPermission(Permission perm, Object context) {
    }

    @Override
    public void checkExit(int exitStatus) {
        status = exitStatus;
        throw new SecurityException("exit trapped by the test");
    }
}
