/*
 * Holds a single ConfirmDialog, which the JVM creates once when this class is first accessed.
 */
package billing.zenriVio.createBack;

class InstanceHolder {
    static final ConfirmDialog INSTANCE = new ConfirmDialog();

    private InstanceHolder() {}
}
