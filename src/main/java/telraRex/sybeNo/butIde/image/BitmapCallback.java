/*
 * Callback interface through which a loaded Bitmap is handed over.
 */
package telraRex.sybeNo.butIde.image;

import android.graphics.Bitmap;

interface BitmapCallback {
    void onBitmapLoaded(Bitmap bmp);
}
