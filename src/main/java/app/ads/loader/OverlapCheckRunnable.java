/*
 * Compares the window-space rectangles of an image and a container and, when they overlap,
 * detaches the container from the given parent; a warning is logged in both branches. Both views
 * must already be laid out when this runs, because views not yet measured report zero width and
 * height and so never overlap.
 */
package app.ads.loader;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

// Removes the container from its parent when it overlaps the image.
class OverlapCheckRunnable implements Runnable {

    final NativeAdRenderer owner;

    final ImageView image;

    final FrameLayout container;

    final RelativeLayout parent;

    OverlapCheckRunnable(
            NativeAdRenderer owner,
            ImageView image,
            FrameLayout container,
            RelativeLayout parent
    ) {
        this.owner = owner;
        this.image = image;
        this.container = container;
        this.parent = parent;
    }

    @Override
    public void run() {
        // getLocationInWindow fills each two-element array with x at index 0 and y at index 1.
        int[] imageLocation = new int[2];

        int[] containerLocation = new int[2];

        image.getLocationInWindow(imageLocation);

        container.getLocationInWindow(containerLocation);

        // Right and bottom edges are position plus size; for example, an image at (10,20) sized
        // 100x50 gives the rectangle (10,20,110,70).
        Rect imageBounds = new Rect(
                imageLocation[0],
                imageLocation[1],
                imageLocation[0] + image.getWidth(),
                imageLocation[1] + image.getHeight()
        );

        Rect containerBounds = new Rect(
                containerLocation[0],
                containerLocation[1],
                containerLocation[0] + container.getWidth(),
                containerLocation[1] + container.getHeight()
        );

        // Rect.intersect returns true only for an overlap of positive area, so a container at
        // (110,20) that just touches the right edge above counts as no overlap; on success it also
        // shrinks imageBounds to the shared area.
        if (!imageBounds.intersect(containerBounds)) {
            DebugLog.warn(
                    ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-81),
                    ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-81, new byte[]{})
            );
        } else {
            // The container is removed only while this parent actually holds it; for a
            // RelativeLayout field the instanceof test passes whenever parent is non-null, so it
            // acts as the null check.
            if (parent instanceof ViewGroup && parent.equals(container.getParent())) {
                parent.removeView(container);
            }

            DebugLog.warn(
                    ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-81),
                    ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-81, new byte[]{})
            );
        }
    }
}
