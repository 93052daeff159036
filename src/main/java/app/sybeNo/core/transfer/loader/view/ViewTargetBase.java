/*
 * Base view target that holds its view through a WeakReference, so the target does not keep the
 * view alive; each accessor re-reads the reference and skips work once the view is collected.
 * Subclasses supply applyProgress, which updateOnMainThread calls only on the main looper's
 * thread.
 */
package app.sybeNo.core.transfer.loader.view;

import android.os.Looper;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class ViewTargetBase implements ViewTarget {

    protected Reference<View> viewRef;

    public ViewTargetBase(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public int getViewHash() {
        View view = viewRef.get();
        // After collection it falls back to Object's hashCode for this target, so the value
        // changes once the view is gone.
        return view == null ? super.hashCode() : view.hashCode();
    }

    @Override
    public View getView() {
        return viewRef.get();
    }

    @Override
    public boolean isViewCleared() {
        return viewRef.get() == null;
    }

    @Override
    public boolean updateOnMainThread(int progress) {
        // Off the main thread nothing is applied and false is returned, so callers must post to
        // the main thread themselves.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            View view = viewRef.get();
            if (view != null) {
                applyProgress(progress, view);
                return true;
            }
        }
        return false;
    }

    public abstract void applyProgress(int progress, View view);

    @Override
    public void setVisibility(int visibility) {
        View view = viewRef.get();
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
