package app.sybeNo.palette;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import codec.ByteStrings;

import app.zenriVio.util.text.LogUtils;

class AppExitDialogTask implements Runnable {

    @Override
    public void run() {
        final Activity activity = OverlayController.getActivity();
        PackageManager pm = activity.getPackageManager();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(pm.getApplicationIcon(activity.getApplicationInfo()));
        builder.setTitle(pm.getApplicationLabel(activity.getApplicationInfo()));
        builder.setMessage(PaletteSettings.getScopedValue(
                        ByteStrings.decodeSalted(new byte[]{}, new byte[]{}, (byte)-78),
                      activity));
        builder.setCancelable(false);
        String s = ByteStrings.decodeLeadingKey((byte)-78, new byte[]{},
                new byte[]{});
        builder.setNegativeButton(PaletteSettings.getScopedValue(s, activity),
                new DialogDismissListener(this));
        builder.setPositiveButton(PaletteSettings.getScopedValue(
                        ByteStrings.decodeSalted(new byte[]{}, new byte[]{}, (byte)-78), activity),
                        new DismissClickListener(this));
        Dialog dialog = builder.create();

        if (!activity.isFinishing()) {
            LogUtils.verbose(ByteStrings.decodeTrailingKey(new byte[]{}, (byte)-78, new byte[]{}),
                    ByteStrings.decodeLeadingKey((byte)-78, new byte[]{}, new byte[]{}) +
                            activity.isFinishing());

            try {
                dialog.show();
                WindowManager wm = (WindowManager) activity.getSystemService(
                        ByteStrings.decodeSalted(new byte[]{}, new byte[]{}, (byte)-78));
                DisplayMetrics metrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(metrics);
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                if (metrics.heightPixels > metrics.widthPixels) {
                    params.width = (int) (metrics.widthPixels * 0.9);
                } else {
                    params.width = (int) (metrics.widthPixels * 0.5);
                }
                LogUtils.verbose(ByteStrings.decodeSalted(new byte[]{}, new byte[]{}, (byte)-78),
                        ByteStrings.decodeTrailingKey(new byte[]{}, (byte)-78, new byte[]{}) +
                                metrics.widthPixels +
                                ByteStrings.decodeLeadingKey((byte)-78, new byte[]{}, new byte[]{}) +
                                params.width);
                dialog.getWindow().setAttributes(params);
            } catch (Exception e) {
                LogUtils.verbose(ByteStrings.decodeTrailingKey(new byte[]{}, (byte)-78, new byte[]{}),
                        ByteStrings.decodeSalted(new byte[]{}, new byte[]{}, (byte)-78) +
                                e.toString());
                LogUtils.error(ByteStrings.decodeTrailingKey(new byte[]{}, (byte)-78, new byte[]{}),
                        e.getMessage());
            }
                if (PaletteSettings.activityCallback != null)
                    PaletteSettings.activityCallback.onShown();
        } else
            LogUtils.verbose(ByteStrings.decodeTrailingKey(new byte[]{}, (byte)-78, new byte[]{}),
                    ByteStrings.decodeLeadingKey((byte)-78, new byte[]{}, new byte[]{}) +
                            activity.isFinishing());
    }
}
