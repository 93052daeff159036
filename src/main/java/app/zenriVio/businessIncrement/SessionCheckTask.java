/*
 * Rechecks adapters for TaskHost using a fixed timestamp and interval. Each adapter that requested
 * portrait and is not yet marked gets marked and resumed at the timestamp. Any other adapter
 * causes the owner to schedule another check with the same values.
 */
package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.AdNetworkAdapter;

class SessionCheckTask implements Runnable {

    final TaskHost owner;

    final long timestamp;
    final long interval;

    SessionCheckTask(final TaskHost owner, long timestamp, long interval) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.interval = interval;
    }

    @Override
    public void run() {
        DebugLog.warn(TaskHost.TAG, ByteDecoder.decodeTrailingKey(new byte[0], (byte) 65, new byte[0]));
        boolean scheduled = false;
        for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {
            // Marking comes before resuming, so a later run sees isPortraitMarked and sends this
            // adapter to the else branch instead of resuming it twice.
            if (module.isPortraitRequested() && !module.isPortraitMarked()) {
                module.setPortraitUnitMarked(true);
                module.resumeAt(timestamp);
            } else {
                DebugLog.warn(TaskHost.TAG,
                        ByteDecoder.decodeTrailingKey(new byte[0], (byte) 65, new byte[0]) + module.getAdName()
                                + ByteDecoder.decodeTrailingKey(new byte[0], (byte) 65, new byte[0]) + module.isLandscapeRequested()
                                + ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) 65) + module.isPortraitRequested()
                                + ByteDecoder.decodeLeadingKey((byte) 65, new byte[0], new byte[0]));
                // The next check is scheduled only once per run
                if (!scheduled) {
                    // For example, with three adapters of which two fall into this branch,
                    // scheduleCheck is called once; if every adapter is resumed, or the map is
                    // empty, nothing is scheduled and the cycle stops.
                    owner.scheduleCheck(timestamp, interval);
                    scheduled = true;
                }
            }
        }
    }
}
