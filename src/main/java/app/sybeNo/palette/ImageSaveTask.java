/*
 * Inserts the file into the images collection under the title from paletteProgress. It then
 * broadcasts a decoded action whose data is a decoded prefix followed by the file path, and shows
 * a decoded message on success or failure.
 */
package app.sybeNo.palette;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

/*
 *
 * Saves the image file at the given path
 * to the media store
 *
 */
class ImageSaveTask implements Runnable {

    final Activity                      activity;
    final String                        imagePath;

    ImageSaveTask(Activity activity, String imagePath)
    {
        this.activity = activity;
        this.imagePath = imagePath;
    }


    @Override
    public void run() {

        try {
            String imageTitle = paletteProgress.getImageTitle();
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), imagePath, imageTitle,
                    null);
        } catch (Exception e) {
            DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-95, new byte[]{}),
                    e.getMessage());
            equalityArc.showMessage(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-95,
                                                            new byte[]{}));
            // Returning here skips the broadcast, so a failed insert shows only the error message.
            return;
        }
        // This is sent only after a successful insert, and its data URI is a decoded prefix
        // followed by the raw imagePath.
        activity.sendBroadcast(new Intent(
                ByteDecoder.decodeLeadingKey((byte)-95, new byte[]{}, new byte[]{}),
                Uri.parse(
                        ByteDecoder.decodeLeadingKey((byte)-95, new byte[]{}, new byte[]{}) +
                                imagePath )) );
        equalityArc.showMessage(
                ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-95, new byte[]{}));
    }
}
