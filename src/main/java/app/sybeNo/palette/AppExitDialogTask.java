/*
 * Shows a non-cancelable alert dialog that carries the app's own icon and label, with its message
 * and button texts looked up through paletteProgress.getScopedValue. The negative button goes to
 * DialogDismissListener, which dismisses the dialog and calls onSkip, and the positive button goes
 * to DismissClickListener. Nothing is shown while the activity is finishing. Otherwise the dialog
 * is shown and widened to a share of the screen, and then the shared activity callback, if set,
 * gets radiCharacter.
 */
package app.sybeNo.palette;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class AppExitDialogTask implements Runnable {

    @Override
    public void run() {
        final Activity activity = equalityArc.getActivity();
        PackageManager pm = activity.getPackageManager();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(pm.getApplicationIcon(activity.getApplicationInfo()));
        builder.setTitle(pm.getApplicationLabel(activity.getApplicationInfo()));
        builder.setMessage(paletteProgress.getScopedValue(
                        ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-78),
                      activity));
        // Back presses and outside taps cannot close the dialog, so the user must pick one of the
        // two buttons.
        builder.setCancelable(false);
        String s = ByteDecoder.decodeLeadingKey((byte)-78, new byte[]{},
                new byte[]{});
        builder.setNegativeButton(paletteProgress.getScopedValue(s, activity),
                new DialogDismissListener(this));
        builder.setPositiveButton(paletteProgress.getScopedValue(
                        ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-78), activity),
                        new DismissClickListener(this));
        Dialog dialog = builder.create();

        // When the activity is finishing, both the dialog and the callback are skipped, and the
        // else branch only logs the finishing flag.
        if (!activity.isFinishing()) {
            DebugLog.verbose(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-78, new byte[]{}),
                    ByteDecoder.decodeLeadingKey((byte)-78, new byte[]{}, new byte[]{}) +
                            activity.isFinishing());

            try {
                // The width is set after show(). Any exception from showing, from the window
                // service lookup or from the resize is logged, and the code still goes on to the
                // callback.
                dialog.show();
                WindowManager wm = (WindowManager) activity.getSystemService(
                        ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-78));
                DisplayMetrics metrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(metrics);
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                // Screens taller than they are wide get 90% of the width, and all others get 50%;
                // e.g. a 1080-pixel-wide portrait display gives 972, and a 1920-pixel-wide
                // landscape one gives 960.
                if (metrics.heightPixels > metrics.widthPixels) {
                    params.width = (int) (metrics.widthPixels * 0.9);
                } else {
                    params.width = (int) (metrics.widthPixels * 0.5);
                }
                DebugLog.verbose(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-78),
                        ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-78, new byte[]{}) +
                                metrics.widthPixels +
                                ByteDecoder.decodeLeadingKey((byte)-78, new byte[]{}, new byte[]{}) +
                                params.width);
                dialog.getWindow().setAttributes(params);
            } catch (Exception e) {
                DebugLog.verbose(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-78, new byte[]{}),
                        ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-78) +
                                e.toString());
                DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-78, new byte[]{}),
                        e.getMessage());
            }
                // This runs whether or not the try block above failed.
                if (paletteProgress.activityCallback != null)
                    paletteProgress.activityCallback.radiCharacter();
        } else
            DebugLog.verbose(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-78, new byte[]{}),
                    ByteDecoder.decodeLeadingKey((byte)-78, new byte[]{}, new byte[]{}) +
                            activity.isFinishing());
    }
}
