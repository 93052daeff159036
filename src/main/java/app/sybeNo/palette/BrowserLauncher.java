package app.sybeNo.palette;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import codec.ByteStrings;

import app.zenriVio.util.text.LogUtils;

public class BrowserLauncher {

    private static String logTag = ByteStrings.decodeLeadingKey((byte)57, new byte[]{},
            new byte[]{});

    public static void openUrl(String url) {
        LogUtils.warn(ByteStrings.decodeLeadingKey((byte)57, new byte[]{},
                        new byte[]{}),
                ByteStrings.decodeLeadingKey((byte)57, new byte[]{}, new byte[]{}) +
                        url);
        if (true == TextUtils.isEmpty(url))
            return;
        if (!url.startsWith(ByteStrings.decodeTrailingKey(new byte[]{}, (byte)57,
                        new byte[]{})) &&
                !url.startsWith(ByteStrings.decodeTrailingKey(new byte[]{}, (byte)57, new byte[]{})))
            url = ByteStrings.decodeTrailingKey(new byte[]{}, (byte)57, new byte[]{}) + url;

        Context context = OverlayController.getActivity();
        try {
            LogUtils.verbose(BrowserLauncher.class.getName(), ByteStrings.decodeTrailingKey(new byte[]{},
                    (byte)57, new byte[]{}) + url);
            Intent intent = new Intent(ByteStrings.decodeSalted(new byte[]{}, new byte[]{},
                    (byte)57));
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.error(logTag, e.getMessage());
            LogUtils.error(ByteStrings.decodeTrailingKey(new byte[]{}, (byte)57, new byte[]{}), e.getMessage());
        }
    }
}
