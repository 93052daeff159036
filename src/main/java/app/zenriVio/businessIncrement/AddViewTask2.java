/*
 * Runnable that adds the stored view to the stored ViewGroup when it runs.
 */
package app.zenriVio.businessIncrement;

import android.view.View;
import android.view.ViewGroup;

class AddViewTask2 implements Runnable {
    final ViewGroup group;
    final View view;

    AddViewTask2(ViewGroup viewGroup, View view) {
        this.group = viewGroup;
        this.view = view;
    }

    @Override
    public void run() {
        ViewGroup viewGroup = this.group;
        // Skips nulls and views that already have a parent, because adding a view that already has
        // a parent throws IllegalStateException.
        if (viewGroup != null && this.view != null && this.view.getParent() == null) {
            this.group.addView(this.view);
        }
    }
}
