/*
 * Callback with three no-argument hooks; DismissClickListener invokes onConfirm after closing a
 * dialog.
 */
package app.sybeNo.palette;

public interface DialogCallback {
    void radiCharacter();
    void onSkip();
    void onConfirm();
}
