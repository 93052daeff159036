/*
 * Runnable that queries Google Play services for the advertising ID on whatever thread runs it,
 * then writes the answer into slot 0 of the array its creator passed in, so AdIdCache can read it
 * after joining the thread.
 */
package app.sybeNo.palette;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class AdvertisingIdTask implements Runnable {
    final Context context;
    final String[] result;

    AdvertisingIdTask(Context context, String[] result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            // Any exception from this call is caught below and leaves slot 0 unchanged, so the
            // reader then sees null.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            result[0] = TextUtils.isEmpty(info.getId()) ? "" : info.getId();
            DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -20, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -20, new byte[]{}) + result);
        } catch (Exception e) {
            DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -20, new byte[]{}), e.getMessage());
        }
    }
}
