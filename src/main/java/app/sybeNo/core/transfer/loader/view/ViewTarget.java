package app.sybeNo.core.transfer.loader.view;

import android.view.View;

public interface ViewTarget {

    /**
     * Get the wrapped view's hash code, or this target's own once the view is gone
     */
    int getViewHash();

    /**
     * Set the visibility of the wrapped view.
     * Must be a value of View.GONE , View.INVISIBLE or View.VISIBLE
     */
    void setVisibility(int visibility);

    /**
     * Apply the progress to the wrapped view; only done on the main thread.
     * Returns whether it was applied.
     */
    boolean updateOnMainThread(int progress);

    boolean isViewCleared();

    View getView();
}
