/*
 * Keeps the latest ratio of two integer extras from a received broadcast, clamped to the range 0
 * to 1 in the public fraction field.
 */
package draneFen.iteImmeAs.modBitPro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.codec.ByteDecoder;

class FractionReceiver extends BroadcastReceiver {
    public float fraction = 0;

    /**
     * 根据广播 Intent 中的两个整数计算比例，限制在 0 到 1 之间
     * @param intent 收到的广播 Intent
     */
    public void updateFraction(Intent intent) {
        // A null intent leaves the previous fraction unchanged.
        if (intent == null) return;
        // Missing extras default to 0 for the numerator and 1 for the denominator; 30 over 120
        // gives 0.25, 150 over 120 is clamped to 1, a positive value over 0 gives 1, and 0 over 0
        // leaves NaN.
        this.fraction = Math.min(
                Math.max(
                        intent.getIntExtra(
                            ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)'c', new byte[]{}), 0) * 1.0f /
                                intent.getIntExtra(
                                    ByteDecoder.decodeLeadingKey((byte)'c', new byte[]{}, new byte[]{}), 1)
                        ,
                        0)
                ,
                1);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        updateFraction(intent);
    }
}
