/*
 * Single-method callback through which a popup status check reports a yes-or-no answer.
 */
package sdk.core.popup;

public interface ResultCallback {
    void onResult(boolean isOn);
}
