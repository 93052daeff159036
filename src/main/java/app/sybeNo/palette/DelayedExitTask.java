/*
 * Waits half a second, then exits the app through AppManager. An interrupted wait is logged as an
 * error, and the exit still goes ahead.
 */
package app.sybeNo.palette;

import app.ads.codec.ByteDecoder;

import telraRex.zenriVio.vxhup.activity.AppManager;
import zenriVio.vxhup.text.DebugLog;

class DelayedExitTask implements Runnable {
    DelayedExitTask() {}


    @Override
    public void run() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {

            DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0xB2, new byte[]{}), e.getMessage());
        }
        AppManager.getInstance().exitApp(null);
    }
}
