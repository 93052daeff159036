/*
 * Callback that AppManager.exitApp calls after finishing activities and before killing the app's
 * processes.
 */
package telraRex.zenriVio.vxhup.activity;

public interface OnExitListener {
    public void onExit();
}
