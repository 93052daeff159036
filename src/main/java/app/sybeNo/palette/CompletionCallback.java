/*
 * Callback with one method, onComplete, which takes and returns nothing.
 */
package app.sybeNo.palette;

public interface CompletionCallback {
    void onComplete();
}
