/*
 * Builds and shows a two-button confirmation dialog. The positive button exits the app through
 * AppManager, and the negative button only dismisses the dialog. Callers reach it through a shared
 * instance.
 */
package billing.zenriVio.createBack;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import app.ads.codec.ByteDecoder;

import telraRex.zenriVio.vxhup.activity.AppManager;

public class ConfirmDialog {

    /**
     * Returns the single instance kept in InstanceHolder, so every caller shares one
     * ConfirmDialog.
     */
    public static ConfirmDialog getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void showConfirmDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(            ByteDecoder.decodeTrailingKey(new byte[]{},
                (byte)108,
                new byte[]{})
        );
        builder.setPositiveButton(            ByteDecoder.decodeTrailingKey(new byte[]{},
                (byte)108,
                new byte[]{}),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the context captured by showConfirmDialog, so the exit acts on the
                        // same context that opened the dialog.
                        AppManager.getInstance().exitApp(context);
                    }
                });

        builder.setNegativeButton(            ByteDecoder.decodeTrailingKey(new byte[]{},
                (byte)108,
                new byte[]{}),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        Dialog dialog = builder.create();
        // With cancelling turned off, back presses and touches outside the dialog do nothing, so
        // the user must choose one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
