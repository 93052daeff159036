/*
 * Target that shows progress on a ProgressBar, setting its value and calling invalidate to request
 * a redraw.
 */
package app.sybeNo.core.transfer.loader.view;

import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarTarget extends ViewTargetBase {

    public ProgressBarTarget(ProgressBar bar) {
        super(bar);
    }

    @Override
    public void applyProgress(int progress, View view) {
        ProgressBar bar = (ProgressBar) view;
        bar.setProgress(progress);
        bar.invalidate();
    }
}
