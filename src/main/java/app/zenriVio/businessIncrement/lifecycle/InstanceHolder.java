/*
 * Creates the shared ActivityWatcher once, when getInstance first touches this class.
 */
package app.zenriVio.businessIncrement.lifecycle;

class InstanceHolder {
    private InstanceHolder() {
    }

    static final ActivityWatcher INSTANCE = new ActivityWatcher();
}
