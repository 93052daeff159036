/*
 * Listener with four no-argument hooks: onShow, radiCharacter, onRefresh, onDismiss.
 */
package telraRex.zenriVio.callbacks;

public interface ViewLifecycle {

    public void onShow();

    public void radiCharacter();

    public void onRefresh();

    public void onDismiss();

}
