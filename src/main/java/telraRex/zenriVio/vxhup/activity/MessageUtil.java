/*
 * Shows toasts and an exit dialog that asks for confirmation. The toast methods that take no
 * context use AppManager's top activity as their context, so they work only after an activity has
 * been registered there. The dialog's positive button leads to AppManager.exitApp through
 * ExitClickListener, and its negative button only closes the dialog.
 */
package telraRex.zenriVio.vxhup.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import app.ads.codec.ByteDecoder;

public class MessageUtil {

    /**
     * Any Exception while looking up the top activity or showing the toast is swallowed, for
     * example when no activity is tracked, so the message is lost without notice.
     */
    public static void showLongToast(String content) {
        try {
            AppManager appManager = AppManager.getInstance();
            Activity topActivity = appManager.getTopActivity();
            showLongToast(topActivity, content);
        } catch (Exception e) {
            // empty
        }
    }

    /**
     * Returns the single instance that MessageUtilHolder creates.
     */
    public static MessageUtil getInstance() {
        return MessageUtilHolder.INSTANCE;
    }

    /**
     * Shows a short toast message.
     *
     * @param content the content.
     */
    public static void showShortToast(String content) {
        try {
            AppManager appManager = AppManager.getInstance();
            Activity topActivity = appManager.getTopActivity();
            showShortToast(topActivity, content);
        } catch (Exception e) {
            // empty
        }
    }

    /**
     * The icon and title come from the app's ApplicationInfo, and the message and button labels
     * from ByteDecoder. The dialog cannot be cancelled, so the user must press one of the two
     * buttons to close it.
     */
    public void showExitDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        int iconResId = context.getApplicationInfo().icon;
        builder.setIcon(iconResId);
        final int labelResId = context.getApplicationInfo().labelRes;
        builder.setTitle(labelResId);

        byte byte_k = 103;
        byte[] byteArray_a = new byte[] {};
        byte[] byteArray_b = new byte[] {};
        builder.setMessage(ByteDecoder.decodeLeadingKey(byte_k, byteArray_a, byteArray_b));
        builder.setCancelable(false);

        builder.setNegativeButton(ByteDecoder.decodeLeadingKey((byte) 103, new byte[] {}, new byte[] {}), new DismissClickListener(this));
        builder.setPositiveButton(ByteDecoder.decodeSalted(new byte[] {}, new byte[] {}, (byte) 103), new ExitClickListener(this, context));

        builder.create();
        builder.show();
    }

    /**
     * Shows a long toast message.
     *
     * @param content the content.
     */
    public static void showLongToast(Context context, String content) {
        Toast.makeText(context, content, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows a short toast message.
     *
     * @param content the content.
     */
    public static void showShortToast(Context context, String content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    MessageUtil() {
        super();
    }

}
