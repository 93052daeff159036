/*
 * Runnable that captures an activity, a row and a column, and when run asks AdBridge.helper to
 * show a default ad for them.
 */
package app.zenriVio.businessIncrement;

import android.app.Activity;

class ActivityOpenTask implements Runnable {

    final Activity hostActivity;
    final int rowIndex;
    final int columnIndex;

    ActivityOpenTask(Activity activity, int row, int column) {
        hostActivity = activity;
        rowIndex = row;
        columnIndex = column;
    }

    @Override
    public void run() {
        // Row and column are each lowered by one before the call, so values of 1 arrive as 0.
        AdBridge.helper.showAdDefault(hostActivity, rowIndex - 1, columnIndex - 1, "", false);
    }
}
