/*
 * Starts an external activity for a URL. Empty input is dropped, a missing prefix is added, and an
 * intent with a decoded action and the parsed URL as its data is started from the shared activity.
 */
package app.sybeNo.palette;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

public class BrowserLauncher {

    private static String logTag = ByteDecoder.decodeLeadingKey((byte)57, new byte[]{},
            new byte[]{});

    public static void openUrl(String url) {
        DebugLog.warn(ByteDecoder.decodeLeadingKey((byte)57, new byte[]{},
                        new byte[]{}),
                ByteDecoder.decodeLeadingKey((byte)57, new byte[]{}, new byte[]{}) +
                        url);
        // A null or empty URL returns before anything is built.
        if (true == TextUtils.isEmpty(url))
            return;
        // Input that starts with neither decoded prefix gets a third decoded string prepended
        // before parsing.
        if (!url.startsWith(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)57,
                        new byte[]{})) &&
                !url.startsWith(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)57, new byte[]{})))
            url = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)57, new byte[]{}) + url;

        Context context = equalityArc.getActivity();
        try {
            DebugLog.verbose(BrowserLauncher.class.getName(), ByteDecoder.decodeTrailingKey(new byte[]{},
                    (byte)57, new byte[]{}) + url);
            Intent intent = new Intent(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
                    (byte)57));
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            // Failures, such as no activity being able to handle the intent, are only logged, and
            // the caller sees nothing.
            DebugLog.error(logTag, e.getMessage());
            DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)57, new byte[]{}), e.getMessage());
        }
    }
}
