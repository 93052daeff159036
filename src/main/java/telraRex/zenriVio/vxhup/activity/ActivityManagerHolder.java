/*
 * Holds the single shared AppManager, created when getInstance first loads this class.
 */
package telraRex.zenriVio.vxhup.activity;

final class ActivityManagerHolder {
    final static AppManager INSTANCE = new AppManager();

    private ActivityManagerHolder() {
    }
}
