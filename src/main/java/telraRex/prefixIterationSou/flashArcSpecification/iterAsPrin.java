package telraRex.prefixIterationSou.flashArcSpecification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import app.ui.ActivityBanner;

import app.ui.BannerState;

import app.ads.codec.ByteDecoder;

import draneFen.iteImmeAs.modBitPro.robProj;

import app.sybeNo.palette.paletteProgress;

import zenriVio.vxhup.text.DebugLog;

public class iterAsPrin {

    static final String LOG_TAG = "iterAsPrin";
    static String defaultTitle = "";
    static String positiveButtonText = "";
    static int retryCount = 0;

    private static final int REQUEST_CODE_A = 0x66;
    private static final int REQUEST_CODE_B = 0x65;
    private static final int DELAY_MS = 0x32;

    public static final int LEVEL_INFO = 0x01;
    public static final int LEVEL_WARN = 0x02;

    /* ============================================================= */

    @SuppressLint("NamingConventionWarning")
    static native void dereferenceFormal(String type, int action, String name);

    @SuppressLint("NamingConventionWarning")
    static native void deIncrement();

    /* ============================================================= */

    static String tagPrefix = "";

    /* ============================================================= */

    /**
     * 启动会话
     */
    public static void startSession(Activity activity) {
        DebugLog.warn(
                ByteDecoder.decodeSalted(
                        new byte[]{},
                        new byte[]{},
                        (byte) 0xEF
                ),
                ByteDecoder.decodeLeadingKey(
                        (byte) 0xEF,
                        new byte[]{},
                        new byte[]{}
                )
        );
        BannerState.setListener(new DereferenceCallback());
        ActivityBanner.reportActivity(activity);
        proInheritanceGetter(paletteProgress.tempStlSus());
        modMem(paletteProgress.scEnd());
    }

    /* ============================================================= */

    public static void infiniteCommand(String message) {
        postWithActivity(new InfiniteCommandTask(message));
    }

    public static void proInheritanceGetter(String message) {
        postWithActivity(new InheritanceGetterTask(message));
    }

    public static void modMem(String message) {
        postWithActivity(new MemTask(message));
    }

    public static void bitmapDesign(String message) {
        postWithActivity(new BitmapDesignTask(message));
    }

    public static void middlewareSnapshotBit(String message) {
        postWithActivity(new MiddlewareSnapshotTask(message));
    }

    /* ============================================================= */

    /**
     * 延迟调度 Runnable 到 UI 线程
     */
    private static void postWithActivity(Runnable task) {
        Activity activity = robProj.getCurrentActivity();
        if (activity == null) {
            DebugLog.error(
                    LOG_TAG,
                    ByteDecoder.decodeLeadingKey(
                            (byte) 0xEF,
                            new byte[]{},
                            new byte[]{}
                    )
            );
            return;
        }

        new Handler(Looper.getMainLooper()).postDelayed(
                new UiThreadRunnable(activity, task),
                DELAY_MS
        );
    }

    private static void showDialog(
            String message,
            DialogInterface.OnClickListener listener
    ) {
        DebugLog.error(
                LOG_TAG,
                ByteDecoder.decodeLeadingKey(
                        (byte) 0xEF,
                        new byte[]{},
                        new byte[]{}
                )
        );
        Activity activity = robProj.getCurrentActivity();
        if (activity == null) {
            DebugLog.error(
                    LOG_TAG,
                    ByteDecoder.decodeTrailingKey(
                            new byte[]{},
                            (byte) 0xEF,
                            new byte[]{}
                    )
            );
            return;
        }

        Dialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, listener)
                .create();

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    static void runOnUi(Runnable r) {
        postToUiThread(r);
    }

    private static void showMessageDialog(String message) {
        showDialog(message, new DismissClickListener());
    }

    private static void postToUiThread(Runnable runnable) {
        Activity activity = robProj.getCurrentActivity();
        if (activity != null) {
            robProj.runOnMainThread(runnable);
        }
    }

    /* ============================================================= */

    public static void operandAssert() {
        DebugLog.error(
                ByteDecoder.decodeTrailingKey(
                        new byte[]{},
                        (byte) 0xEF,
                        new byte[]{}
                ),
                ByteDecoder.decodeSalted(
                        new byte[]{},
                        new byte[]{},
                        (byte) 0xEF
                )
        );
        if (!ActivityBanner.checkEnabled()) {
            return;
        }

        postToUiThread(new DeIncrementTask());
    }
}
