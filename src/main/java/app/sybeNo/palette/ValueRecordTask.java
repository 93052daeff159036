package app.sybeNo.palette;

import java.util.ArrayList;

/**
 * Appends one segment pair (two durations in ms) to the vibration pattern being recorded.
 */
class ValueRecordTask implements Runnable {
    final int first;
    final int second;

    ValueRecordTask(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (equalityArc.pendingItems == null) {
            equalityArc.pendingItems = new ArrayList<Long>();
        }
        equalityArc.pendingItems.add((long) first);
        equalityArc.pendingItems.add((long) second);
    }
}
