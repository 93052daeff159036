/*
 * Runnable that walks every adapter in serializationSourQualified.modules, using start and end
 * times fixed at construction. An adapter whose landscape unit is requested but not yet marked is
 * marked and told to reconnect at the start time. Every other adapter has its state logged, and
 * the owning TaskHost is asked to schedule a show over the start to end window.
 */
package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.AdNetworkAdapter;

class TimedRetryTask implements Runnable {

    final TaskHost owner;
    final long startMillis;
    final long endMillis;

    TimedRetryTask(TaskHost scheduler, long start, long end) {
        owner = scheduler;
        startMillis = start;
        endMillis = end;
    }

    @Override
    public void run() {
        DebugLog.warn(TaskHost.TAG, ByteDecoder.decodeLeadingKey((byte)65, new byte[]{}, new byte[]{}));
        boolean rescheduled = false;
        for (AdNetworkAdapter adapter : serializationSourQualified.modules.values()) {
            if (adapter.isLandscapeRequested() && !adapter.isLandscapeUnitMarked()) {
                adapter.setLandscapeUnitMarked(true);
                adapter.scheduleReconnect(startMillis);
            } else {
                DebugLog.warn(TaskHost.TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)65, new byte[]{}) + adapter.getAdName()
                        + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)65, new byte[]{}) + adapter.isLandscapeRequested()
                        + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)65)
                        + adapter.isPortraitRequested() + ByteDecoder.decodeLeadingKey((byte)65, new byte[]{}, new byte[]{}));
                // The rescheduled flag limits scheduleShow to one call per run, however many
                // adapters fall into this branch.
                if (!rescheduled) {
                    owner.scheduleShow(startMillis, endMillis);
                    rescheduled = true;
                }
            }
        }
    }
}
