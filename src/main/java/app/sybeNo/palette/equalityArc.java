/*
 * Acts as a static bridge between an Android host activity and the engine. It holds the current
 * Activity, sends small tasks to the UI thread or to a TaskRunner, and draws launch overlays into
 * a FrameLayout: a loading panel with text, a fading splash image, or a spinning or frame-animated
 * image. showOverlay picks the overlay from paletteProgress.scroModeling settings, and fadeView,
 * refreshOverlayState and removeImageOverlay later take it down. All state is in static fields, so
 * setActivity or onActivityCreate has to run first, and most methods return early or report false
 * while currentActivity is null. The lifecycle methods forward to the orientation, hook, network
 * and performance helpers.
 */
package app.sybeNo.palette;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import app.ads.codec.ByteDecoder;

import telraRex.sybeNo.network.dispatchBindingScope.NetworkMonitor;
import telraRex.sybeNo.butIde.resources.ColorIds;
import app.sybeNo.modeOperatorMemory.ImagePicker;
import telraRex.sybeNo.butIde.hooks.ActivityHooks;
import sybeNo.orientation.parseCo.OrientationManager;
import telraRex.sybeNo.butIde.perfmonitor.PerfMonitor;
import zenriVio.vxhup.text.DensityUtils;
import zenriVio.vxhup.text.TextUtil;
import zenriVio.vxhup.text.DebugLog;

public class equalityArc {
    /**
     * Tag passed to DebugLog for messages from this class; ByteDecoder computes it once, when the
     * class loads.
     */
    private static final String logTag = ByteDecoder.decodeLeadingKey((byte) 47,
            new byte[]{},
            new byte[]{});

    /**
     * Starts empty. initStoragePaths first sets it to the internal files directory, then to the
     * per-package directory if that directory exists or can be created; informationMu returns it.
     */
    private static String filesPath = "";
    /**
     * Receives the runnables given to dispatchRunnable; while it is null those runnables are
     * dropped without any log.
     */
    private static TaskRunner dispatcher;
    /**
     * Set true at the start of showImageOverlay and cleared once an image id is found;
     * showImageOverlay falls back when it is already false at the check.
     */
    protected static boolean imagePending;
    /**
     * Read by scheduleOverlay and refreshOverlayState: they defer the hide or fade the current
     * view only while this is true.
     */
    static boolean animationRunning;
    private static boolean overlayActive = false;
    /**
     * Volatile, so a write on one thread is seen by reads on other threads without locking.
     */
    public static volatile boolean isReady = false;
    private static boolean overlayReady = false;
    private static Activity currentActivity = null;
    private static RelativeLayout container;

    /**
     * Set in onActivityCreate to File.separator followed by paletteProgress.canLinker(); it stays
     * empty until then.
     */
    @SuppressLint("NamingConventionWarning")
    public static String rootDirName = "";
    /**
     * Stored by setCallback and handed back by getCallback; nothing else in this class reads it.
     */
    static OverlayCallback callback;

    /**
     * Replaces the activity reference only; unlike onActivityCreate it runs none of the
     * orientation, hook or signature steps.
     */
    public static void setActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Uses duration 0 and goes through the dispatcher, not the UI thread, like the other
     * showMessage overloads.
     */
    public static void showMessage(String msg) {
        showMessage(msg, 0);
    }

    @SuppressLint("NamingConventionWarning")
    static native void scheEve(String event);

    public static native byte[] paraFormalInteger(String path);

    /**
     * Returns true once the ImageSaveTask is queued on the UI thread, not once the save has
     * happened; it returns false only when no activity is set.
     */
    public static boolean membSe(String path) {
        Activity activity = equalityArc.getActivity();
        if (null == activity) {
            return false;
        }
        // UI-主线程. 
        activity.runOnUiThread(new ImageSaveTask(activity, path));
        return true;
    }

    static native void cacheMagic(String key, String value, int pageId);

    /**
     * Queues a ValueRecordTask with both ints on the UI thread; with no activity the values are
     * dropped.
     */
    @SuppressLint("NamingConventionWarning") public static void blModeString(int first, int second) {
        Activity activity = equalityArc.getActivity();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new ValueRecordTask(first, second));
    }

    /**
     * Queues the ActionDispatchTask first, then returns whether action equals any of the
     * ByteDecoder strings compared below; the task is queued in both cases, so false does not mean
     * nothing ran.
     */
    public static boolean bitmapNestedFlexibility(String action) {
        Activity activity = equalityArc.getActivity();
        if (null == activity) {
            return false;
        }
        activity.runOnUiThread(new ActionDispatchTask(action));
        return ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}).equals(action)
                || ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47).equals(action)
                || ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}).equals(action)
                || ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}).equals(action)
                || ByteDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}).equals(action)
                || ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}).equals(action);
    }

    /**
     * Queues a ClipboardWriteTask for text; true only means the task was queued.
     */
    public static boolean dataContextRe(String text) {
        Activity activity = equalityArc.getActivity();
        if (null == activity) {
            return false;
        }
        activity.runOnUiThread(new ClipboardWriteTask(activity, text));
        return true;
    }

    @SuppressLint("NamingConventionWarning")
    public static void expressionTe() {
        Activity activity = equalityArc.getActivity();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new VibrationCancelTask(activity));
    }

    /**
     * 列出目录(资源目录或文件目录)中的文件名
     */
    @SuppressLint("NamingConventionWarning")
    public static String fraSo(String path) {
        // Null or empty input returns "" at once, before any activity or asset access.
        boolean empty = TextUtils.isEmpty(path);
        String result = "";
        if (empty) {
            return "";
        }
        try {
            // If the final character equals the ByteDecoder string, that one character is dropped
            // before the lookup.
            String last = path.trim().substring(path.length() - 1, path.length());
            if (ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47).equals(last)) {
                path = path.substring(0, path.length() - 1);
            }
            // A path containing the marker string is treated as an asset path: the marker is
            // removed to give assetDir, and when what remains equals another marker, the asset
            // root "" is listed instead.
            if (path.contains(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}))) {
                AssetManager assets = getActivity().getResources().getAssets();
                String assetDir = path.replaceAll(ByteDecoder.decodeTrailingKey(new byte[]{},
                        (byte) 47, new byte[]{}), "");
                if (ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}).equals(assetDir)) {
                    String[] names = assets.list("");
                    // Joins names with the separator string between entries but not after the
                    // last, so names a, b and c give a + s + b + s + c.
                    for (int i = 0; i < names.length; i++) {
                        result = result + names[i];
                        if (i != names.length - 1) {
                            result = result + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47);
                        }
                    }
                } else {
                    String[] names = assets.list(assetDir);
                    for (int i = 0; i < names.length; i++) {
                        result = result + names[i];
                        if (i != names.length - 1) {
                            result = result + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47);
                        }
                    }
                }
            } else {
                // Other paths are read from the file system; a path that does not exist leaves
                // result as "".
                File file = new File(path);
                if (file.exists()) {
                    String[] names = file.list();
                    for (int i = 0; i < names.length; i++) {
                        result = result + names[i];
                        if (i != names.length - 1) {
                            result = result + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            DebugLog.error(logTag, ex.getMessage());
        }
        return result;
    }

    /**
     * Returns the directory chosen by initStoragePaths, or "" if that method has not run.
     */
    public static String informationMu() {
        return filesPath;
    }

    public static boolean isSplashEnabled() {
        return splashEnabled;
    }

    /**
     * Wraps the message in a ConnectionHandler and posts it through dispatchRunnable, so nothing
     * shows while no dispatcher is set.
     */
    public static void showMessage(String msg, int duration) {
        dispatchRunnable(new ConnectionHandler(msg, duration));
    }

    /**
     * 打开地址
     * 
     * @param url 打开地址
     * @return
     */
    public static boolean openUri(String url) {
        // Returns false with no activity. Otherwise it returns true only if startActivity did not
        // throw; for example, a URI with no handling app raises ActivityNotFoundException, which
        // is logged, and false comes back.
        Activity activity = equalityArc.getActivity();
        if (null == activity) {
            return false;
        }
        boolean result = false;
        try {
            Intent intent = new Intent(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}));
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
            result = true;
        } catch (Exception ex) {
            DebugLog.error(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47) + ex.getMessage());
        }
        return result;
    }

    /**
     * 检查安装
     * 
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Scans every installed package linearly and compares names exactly. On newer Android the
        // list can be filtered by package-visibility rules.
        List<PackageInfo> list =
                context.getPackageManager().getInstalledPackages(0);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 显示启动画面
     */
    public static void showLaunchImage(FrameLayout containerLayout) {
        // Needs showOverlay to have created imageView and backgroundView and set pendingShow
        // first; with no activity it does nothing.
        if (currentActivity == null) {
            return;
        }
        try {
            DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47));
            currentActivity.getResources();
            currentActivity.getPackageName();
            int firstImgId = ImageHelper.getSplashImageId(currentActivity);
            // A splash id of 0, or a pendingShow already used up, clears both views and calls
            // overlayListener.onFallback, so the listener takes over instead of a splash.
            if (firstImgId == 0 || !pendingShow) {
                DebugLog.verbose(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}));
                imageView = null;
                backgroundView = null;
                overlayListener.onFallback();
                return;
            }
            // Cleared before drawing so that a second call falls back instead of adding the views
            // twice.
            pendingShow = false;
            DebugLog.verbose(logTag, ByteDecoder.decodeLeadingKey((byte) 47,
                    new byte[]{}, new byte[]{}) + firstImgId);
            // 渐变动画
            Animation animation = new AlphaAnimation(1.0f, 0.3f);
            // Fades from full opacity to 30% over readDurationParam(fadeInDuration), 3000 ms
            // unless configured. Fill-after keeps the image at 0.3 when done, and
            // ShowAnimationListener receives the animation events.
            animation.setDuration(readDurationParam(fadeInDuration));
            animation.setFillAfter(true);
            animation.setAnimationListener(new ShowAnimationListener(containerLayout));
            // A configured colour string goes through Color.parseColor; an empty setting uses
            // ColorIds.background. A malformed string throws IllegalArgumentException, which lands
            // in the catch below before any view is added.
            String bgColor = paletteProgress.scroModeling(ByteDecoder.decodeSalted(new byte[]{},
                    new byte[]{}, (byte) 47));
            if (!bgColor.isEmpty()) {
                Integer color = Color.parseColor(bgColor);
                backgroundView.setBackgroundColor(color);
            } else {
                backgroundView.setBackgroundColor(ContextCompat.getColor(currentActivity, ColorIds.background));
            }

            Drawable dr = ContextCompat.getDrawable(currentActivity, firstImgId);
            if (dr != null) {
                imageView.setImageDrawable(dr);
            }
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setAnimation(animation);
            // The background is added before the image because a FrameLayout draws later children
            // on top.
            containerLayout.addView(backgroundView);
            containerLayout.addView(imageView);
        } catch (Exception ex) {
            DebugLog.error(logTag, ex.getMessage());
            DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}), ex.getMessage());
        }
    }

    /**
     * 读取配置的动画时长, 未配置时返回默认值
     * 
     * @param defaultValue
     * @return
     */
    public static int readDurationParam(int defaultValue) {
        // Replaces the default only when the setting is non-empty and parses. For example, "2000"
        // gives 2000; "abc" throws NumberFormatException, which is logged, and the default is
        // kept.
        String strPara = paletteProgress.scroModeling(ByteDecoder.decodeSalted(new byte[]{},
                new byte[]{}, (byte) 47));
        try {
            if (!TextUtils.isEmpty(strPara)) {
                defaultValue = Integer.valueOf(strPara);
            }
        } catch (Exception ex) {
            DebugLog.error(logTag, ex.getMessage());
        }
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}) + defaultValue);
        return defaultValue;
    }

    /**
     * Default length in ms of the splash and loading fades; setAnimationDurations can replace it.
     */
    private static int fadeInDuration = 3000;
    /**
     * Length in ms of the fade in fadeView; restartFade overwrites it with the delay that remains.
     */
    private static int fadeOutDuration = 500;
    private static int defaultFadeDuration = 1500;
    /**
     * Delay in ms before the overlay is hidden; scheduleOverlay sets it and restartFade shortens
     * it.
     */
    private static int overlayDelay = 500;
    /**
     * Gates the loading-panel and splash-image branches in showOverlay and refreshOverlayState.
     */
    private static boolean splashEnabled = true;
    /**
     * Set by scheduleOverlay; restartFade fades only while it is true.
     */
    private static boolean overlayVisible = false;
    /**
     * The FrameLayout last passed to showOverlay; refreshOverlayState and stopOverlay act on it.
     */
    static FrameLayout overlayFrame = null;

    /**
     * 读取配置的延时, 未配置时返回默认值
     */
    public static int readDelayParam(int defaultValue) {
        // Works like readDurationParam but reads the delay setting; a missing or non-numeric value
        // keeps the passed default.
        String strPara = paletteProgress.scroModeling(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                new byte[]{}));
        try {
            if (!TextUtils.isEmpty(strPara)) {
                defaultValue = Integer.valueOf(strPara);
            }
        } catch (Exception ex) {
            DebugLog.error(logTag, ex.getMessage());
        }
        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 47,
                new byte[]{},
                new byte[]{}) + defaultValue);
        return defaultValue;
    }

    /**
     * Set true by showImageOverlay; scheduleOverlay then posts the delayed hide instead of just
     * recording the time.
     */
    private static boolean overlayRequested = false;
    /**
     * Backdrop view shared by all three overlay kinds; showOverlay or showImageOverlay creates it,
     * and removeImageOverlay clears it.
     */
    protected static ImageView backgroundView = null;
    protected static ImageView imageView = null;
    /**
     * 旋转图
     */
    protected static ImageView spinnerView = null;
    /**
     * 文本显示
     */
    protected static TextView messageView = null;
    /**
     * Vertical, centred holder for the optional icon above messageView in the loading panel.
     */
    static LinearLayout contentLayout;
    /**
     * 事件回调接口
     */
    static OverlayListener overlayListener;
    /**
     * 图标
     */
    protected static ImageView iconView;

    /**
     * One-shot flag: showOverlay sets it, and the first showLaunchImage or showLoadingPanel call
     * consumes it.
     */
    protected static boolean pendingShow;

    /**
     * Queues a PairActionTask through the dispatcher; dropped while no dispatcher is set.
     */
    public static void showMessage(String msg, String url) {
        dispatchRunnable(new PairActionTask(msg, url));
    }

    /**
     * Start of the interval grid used by customSpecificationReturn.
     */
    static long startTime = 0;
    /**
     * Interval length in ms; 0 turns off the alignment in customSpecificationReturn.
     */
    static long repeatIntervalMs = 0;

    /**
     * -1 means off and 0 means on; customSpecificationReturn and mostOverrideProcess set it from
     * their flag.
     */
    static int overrideMode = -1;
    static long elapsedMark = 0;

    /**
     * Cleared to null by taClea.
     */
    static ArrayList<Long> pendingItems;
    /**
     * Time in ms of the last scheduleOverlay that did not defer; restartFade measures elapsed time
     * from it.
     */
    private static long lastShownTime = 0;
    /**
     * Written by restartFade with the time of each restart.
     */
    private static long lastCheckTime = 0;

    static Handler handler = null;
    static boolean timerFlag = false;

    /**
     * 当前视图
     */
    public static View currentView;
    static Runnable pendingHide = null;

    static boolean initialized;

    /**
     * Queues a CacheTask with all three values through the dispatcher.
     */
    public static void showMessage(String msg, String url, int duration) {
        dispatchRunnable(new CacheTask(msg, url, duration));
    }

    /**
     * Queues a LaunchComponentTask with both strings on the UI thread; nothing happens without an
     * activity.
     */
    public static void postTextPair(String first, String second) {
        Activity activity = equalityArc.getActivity();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new LaunchComponentTask(first, second));
    }

    /**
     * Builds an intent whose action, type and extra keys come from ByteDecoder. It carries the
     * file path array, subject and content, and opens it through a system chooser so the user
     * picks the target app.
     */
    public static void preAppAu(String[] filePaths, String subject, String content) {
        Activity activity = equalityArc.getActivity();
        if (null == activity) {
            return;
        }
        Intent share_intent = new Intent(ByteDecoder.decodeSalted(new byte[]{},
                new byte[]{}, (byte) 47));
        share_intent.setType(ByteDecoder.decodeTrailingKey(new byte[]{},
                (byte) 47, new byte[]{}));
        share_intent.putExtra(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                new byte[]{}), filePaths);
        share_intent.putExtra(ByteDecoder.decodeSalted(new byte[]{},
                new byte[]{}, (byte) 47), subject);
        share_intent.putExtra(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                new byte[]{}), content);
        activity.startActivity(Intent.createChooser(share_intent,
                ByteDecoder.decodeLeadingKey((byte) 47,
                new byte[]{},
                new byte[]{})));
    }

    public static boolean isOverlayReady() {
        return overlayReady;
    }

    public static void setOverlayReady(boolean overlayReady) {
        equalityArc.overlayReady = overlayReady;
    }

    /**
     * Stops PerfMonitor and passes false to paletteProgress.siReflection, matching the true passed
     * in onActivityCreate.
     */
    public static void onAppDestroy(Activity activity) {
        PerfMonitor.stop();
        paletteProgress.siReflection(false);
    }

    static native void handlePaCon(String str, int type);

    static native void bordFuDe(String first, String second);

    public static Activity getActivity() {
        // Logs when no activity is set but still returns null, which is why every caller checks
        // the result.
        if (currentActivity == null) {
            DebugLog.error(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47));
        }
        return currentActivity;
    }

    public static void dispatchRunnable(Runnable runnable) {
        // Copies the field to a local first, so a setDispatcher(null) on another thread between
        // the check and post cannot cause a NullPointerException.
        TaskRunner dispatcher = equalityArc.dispatcher;
        if (null != dispatcher) {
            dispatcher.post(runnable);
        }
    }

    /**
     * Stores the delay and visibility, then decides. If an image overlay was requested or an
     * animation is running, StartupTask is posted after readDelayParam(overlayDelay) ms, for
     * example 500 ms with no setting. Otherwise only lastShownTime is recorded for restartFade.
     */
    public static void scheduleOverlay(boolean visibleState, int delayMs) {
        if (currentActivity == null) {
            DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 47,
                    new byte[]{},
                    new byte[]{}));
            return;
        }
        overlayDelay = delayMs;
        overlayVisible = visibleState;
        DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
                (byte) 47) + overlayRequested);
        if (overlayRequested) {
            scheduleDelayedHide();
            return;
        } else if (animationRunning) {
            scheduleDelayedHide();
            return;
        }

        lastShownTime = System.currentTimeMillis();
        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 47,
                new byte[]{},
                new byte[]{}) + animationRunning);
    }

    @SuppressLint("NamingConventionWarning")
    public static void taClea() {
        pendingItems = null;
        elapsedMark = 0;
        timerFlag = false;
        expressionTe();
    }

    static void refreshOverlayState() {
        // Mirrors the branch order of showOverlay. The loading mode fades messageView and the
        // image mode fades imageView, each only while animationRunning; any other setting removes
        // the spinner overlay from overlayFrame.
        if (isSplashEnabled() && ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                new byte[]{}).equals(paletteProgress.scroModeling(ByteDecoder.decodeLeadingKey((byte) 47,
                new byte[]{},
                new byte[]{})))) {
            if (animationRunning) {
                DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47));
                fadeView(overlayFrame, messageView);
            }
        } else if (isSplashEnabled() && ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                new byte[]{}).equals(paletteProgress.scroModeling(ByteDecoder.decodeTrailingKey(new byte[]{},
                (byte) 47, new byte[]{})))) {
            if (animationRunning) {
                DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}));
                fadeView(overlayFrame, imageView);
            }
        } else {
            removeImageOverlay(overlayFrame);
        }
    }

    /**
     * 重新开始淡出
     */
    static void restartFade(FrameLayout containerLayout, View currentView) {
        // Shortens the fade by the time already shown. With a delay setting of 500 and
        // lastShownTime 200 ms ago, overlayDelay becomes 300, and the fade runs 300 ms. If 500 ms
        // or more have passed, overlayDelay stays as it was. A clock at or before lastShownTime
        // makes the fade instant (0).
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}));
        long curTimeMS = System.currentTimeMillis();
        lastCheckTime = curTimeMS;
        if (overlayVisible) {
            long nextFadeInTimeMS = 0;
            if (curTimeMS > lastShownTime) {
                nextFadeInTimeMS = curTimeMS - lastShownTime;
                if (nextFadeInTimeMS < readDelayParam(overlayDelay)) {
                    overlayDelay = (int) (readDelayParam(overlayDelay) - nextFadeInTimeMS);
                }
            } else {
                overlayDelay = 0;
            }
            fadeOutDuration = overlayDelay;
            fadeView(containerLayout, currentView);
        }
    }

    public static boolean isOverlayActive() {
        return overlayActive;
    }

    public static void setOverlayActive(boolean overlayActive) {
        equalityArc.overlayActive = overlayActive;
    }

    public static RelativeLayout getContainer() {
        return container;
    }

    public static void setContainer(RelativeLayout container) {
        equalityArc.container = container;
    }

    /**
     * 显示加载页面
     */
    @SuppressLint("StringFormatInvalid")
    public static void showLoadingPanel(FrameLayout containerLayout) {
        // Needs messageView, backgroundView and contentLayout, which showOverlay creates right
        // before calling it.
        if (currentActivity == null) {
            return;
        }
        try {
            DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47));
            // The first call draws the panel and clears the flag; later calls go to the fallback
            // branch below.
            if (pendingShow) {
                pendingShow = false;
                DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47));
                // 渐变动画
                Animation animation = new AlphaAnimation(1.0f, 0.5f);
                // Fades from full opacity to 50%, and fill-after holds that value; fadeView later
                // starts its TextView fade at 0.5, so there is no visible jump.
                animation.setDuration(readDurationParam(fadeInDuration));
                animation.setFillAfter(true);
                animation.setAnimationListener(new LayoutAnimationListener(containerLayout));
                String strPara = paletteProgress.scroModeling(ByteDecoder.decodeSalted(new byte[]{},
                        new byte[]{}, (byte) 47));
                if (!strPara.isEmpty()) {
                    Integer color = Color.parseColor(strPara);
                    backgroundView.setBackgroundColor(color);
                } else {
                    backgroundView.setBackgroundColor(ContextCompat.getColor(currentActivity, ColorIds.background));
                }
                // Unlike other lookups, these three settings are read with the activity passed in;
                // a non-empty icon value gets a ByteDecoder prefix.
                String content = paletteProgress.scroModeling(ByteDecoder.decodeSalted(new byte[]{},
                        new byte[]{}, (byte) 47), currentActivity);
                String tip = paletteProgress.scroModeling(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                        new byte[]{}), currentActivity);
                String icon = paletteProgress.scroModeling(ByteDecoder.decodeLeadingKey((byte) 47,
                        new byte[]{}, new byte[]{}), currentActivity);
                if (!TextUtils.isEmpty(icon)) {
                    icon = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47) + icon;
                }
                String iconUrl = paletteProgress.scroModeling(ByteDecoder.decodeSalted(new byte[]{},
                        new byte[]{}, (byte) 47));
                // A non-blank icon URL creates a new centred ImageView and loads it through
                // ImageHelper.loadImage.
                if (!TextUtil.isBlank(iconUrl)) {
                    iconView = new ImageView(currentActivity);
                    iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    ImageHelper.loadImage(iconUrl, iconView);
                }

                // White, 18 sp, centred text, with the fade attached so the text starts dimming
                // right away.
                messageView.setTextSize(18);
                messageView.setTextColor(0xFFFFFFFF);
                messageView.setGravity(Gravity.CENTER);
                messageView.setAnimation(animation);
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                contentLayout.setGravity(Gravity.CENTER);
                contentLayout.setOrientation(LinearLayout.VERTICAL);

                // Orientation picks the format template and the icon height: 60 dp in landscape,
                // 80 dp in portrait. String.format fills the template with content, tip and icon,
                // and a template that does not match throws into the catch below.
                int ori = currentActivity.getResources().getConfiguration().orientation;
                if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                    String description = String.format(paletteProgress.scroModeling(ByteDecoder.decodeSalted(new byte[]{},
                            new byte[]{}, (byte) 47)), content, tip, icon);
                    messageView.setText(description);
                    if (iconView != null) {
                        iconParams.height = DensityUtils.dipToPx(currentActivity, 60);
                    }
                } else {
                    String description = String.format(paletteProgress.scroModeling(ByteDecoder.decodeLeadingKey((byte) 47,
                            new byte[]{},
                            new byte[]{})), content, tip, icon);
                    messageView.setText(description);
                    if (iconView != null) {
                        iconParams.height = DensityUtils.dipToPx(currentActivity, 80);
                    }
                }
                // The icon is added before the text, so in the vertical layout it sits above the
                // message.
                if (iconView != null) {
                    contentLayout.addView(iconView, iconParams);
                }
                contentLayout.addView(messageView);

                // Background first, then the content stretched to full size on top of it.
                containerLayout.addView(backgroundView);
                containerLayout.addView(contentLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            } else {
                // A second call without a new showOverlay drops the views and lets the listener
                // handle the fallback.
                DebugLog.verbose(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}));
                messageView = null;
                backgroundView = null;
                overlayListener.onFallback();
            }
        } catch (Exception ex) {
            DebugLog.error(logTag, ex.getMessage());
        }
    }

    /**
     * UI-thread delays in ms for VibrateDelayedTask: 200 normally, 15 for the fast path.
     */
    private static final int LONG_DELAY_MS = 200;
    private static final int SHORT_DELAY_MS = 15;

    /**
     * A timeout of exactly 0 selects 15 ms; any other value, negatives included, selects 200 ms.
     */
    @SuppressLint("NamingConventionWarning") public static void assertStatusCheck(int timeout) {
        Activity activity = equalityArc.getActivity();
        if (null == activity) {
            return;
        }
        long delay = LONG_DELAY_MS;
        if (0 == timeout) {
            // 快
            delay = SHORT_DELAY_MS;
        }
        activity.runOnUiThread(new VibrateDelayedTask(activity, delay));
    }

    public static void setCallback(OverlayCallback callback) {
        equalityArc.callback = callback;
    }

    /**
     * Sets the listener, the one-shot flag and the target frame before branching, because every
     * branch's draw method reads them. If the mode setting matches the image mode (case ignored),
     * it goes straight to showImageOverlay. Otherwise, with splash enabled, it creates views for
     * the loading panel or the splash image, and anything else also uses showImageOverlay.
     */
    public static void showOverlay(FrameLayout frameLayout, OverlayListener listener) {
        if (currentActivity == null) {
            return;
        }
        overlayListener = listener;
        pendingShow = true;
        overlayFrame = frameLayout;
        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 47,
                new byte[]{},
                new byte[]{})
                + paletteProgress.scroModeling(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}))
                + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{})
                + paletteProgress.scroModeling(ByteDecoder.decodeLeadingKey((byte) 47,
                new byte[]{},
                new byte[]{})));
        String mode = paletteProgress.scroModeling(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}));

        if (ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                new byte[]{}).equalsIgnoreCase(mode)) {
            showImageOverlay(frameLayout);
        } else {
            if (isSplashEnabled() && ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                    new byte[]{}).equals(paletteProgress.scroModeling(ByteDecoder.decodeLeadingKey((byte) 47,
                    new byte[]{},
                    new byte[]{})))) {
                messageView = new TextView(currentActivity);
                backgroundView = new ImageView(currentActivity);
                contentLayout = new LinearLayout(currentActivity);
                // currentView is the view that onActivityResume and onActivityPause restart or
                // cancel.
                currentView = messageView;
                showLoadingPanel(frameLayout);
            } else if (isSplashEnabled() && ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                    new byte[]{}).equals(paletteProgress.scroModeling(ByteDecoder.decodeTrailingKey(new byte[]{},
                    (byte) 47, new byte[]{})))) {
                imageView = new ImageView(currentActivity);
                backgroundView = new ImageView(currentActivity);
                showLaunchImage(frameLayout);
                currentView = imageView;
            } else {
                showImageOverlay(frameLayout);
            }
        }
    }

    public static void setDispatcher(TaskRunner taskRunner) {
        equalityArc.dispatcher = taskRunner;
    }

    /**
     * Handler on the main looper, so StartupTask runs on the UI thread whatever thread calls this;
     * currentActivity has to be non-null, and scheduleOverlay checks that.
     */
    private static void scheduleDelayedHide() {
        Handler h = new Handler(currentActivity.getMainLooper());
        int delay = readDelayParam(overlayDelay);
        h.postDelayed(new StartupTask(), delay);
    }

    /**
     * Returns without action if either argument is null. A TextView fades from 0.5 to 0.1 and
     * other views from 0.3 to 0.0, matching where the loading and splash fades stop. Each listener
     * removes the view when its animation ends.
     */
    public static void fadeView(FrameLayout containerLayout, View view) {
        DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47));
        if (containerLayout == null || view == null) {
            return;
        }
        try {
            DebugLog.verbose(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47),
                    ByteDecoder.decodeLeadingKey((byte) 47,
                    new byte[]{},
                    new byte[]{}));
            Animation animation;
            if (view instanceof TextView) {
                DebugLog.verbose(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}));
                animation = new AlphaAnimation(0.5F, 0.1f);
                animation.setFillAfter(true);
                animation.setDuration(fadeOutDuration);
                animation.setAnimationListener(new RemoveViewsOnAnimationEnd(view));
            } else {
                DebugLog.verbose(logTag, ByteDecoder.decodeLeadingKey((byte) 47,
                        new byte[]{}, new byte[]{}));
                animation = new AlphaAnimation(0.3f, 0.0f);
                animation.setDuration(fadeOutDuration);
                animation.setFillAfter(true);
                animation.setAnimationListener(new RemoveViewListener(view));
            }
            view.startAnimation(animation);
            // Invalidate asks the container to redraw, so the new animation starts rendering.
            containerLayout.invalidate();
        } catch (Exception ex) {
            DebugLog.error(logTag, ex.getMessage());
        }
    }

    public static void showImageOverlay(FrameLayout containerLayout) {
        if (currentActivity == null) {
            return;
        }
        int imgId = 0;
        // Assigned together with the shared spinnerView field; imagePending and overlayRequested
        // are set before any lookup, so scheduleOverlay sees the request even if this later falls
        // back.
        ImageView view = spinnerView = new ImageView(currentActivity);
        imagePending = true;
        overlayRequested = true;
        try {
            currentView = view;
            Resources r = currentActivity.getResources();
            currentActivity.getPackageName();
            backgroundView = new ImageView(currentActivity);
            String mode = paletteProgress.scroModeling(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}));
            if (ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                    new byte[]{}).equalsIgnoreCase(mode)) {
                DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 47,
                        new byte[]{}, new byte[]{}));
                String imgName = paletteProgress.scroModeling(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}));
                DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 47,
                        new byte[]{},
                        new byte[]{}) + imgName);
                // In frame mode the first name in the list setting is resolved with getIdentifier
                // in this package; an unknown name gives id 0 and the fallback below.
                if (null != imgName && !"".equals(imgName)) {
                    String[] aryTemp = imgName.split(ByteDecoder.decodeSalted(new byte[]{},
                            new byte[]{}, (byte) 47));
                    if (aryTemp.length > 0) {
                        imgId = r.getIdentifier(aryTemp[0],
                                ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                                new byte[]{}), currentActivity.getPackageName());
                    }
                }
            } else {
                DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                        new byte[]{}));
                imgId = ImageHelper.getSpinnerImageId();
            }
            DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47) + imgId
                    + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47) + imagePending);
            // Id 0 clears spinnerView and calls onFallback, without adding views to the container.
            if (imgId == 0 || !imagePending) {
                DebugLog.verbose(logTag, ByteDecoder.decodeLeadingKey((byte) 47,
                        new byte[]{},
                        new byte[]{}));
                spinnerView = null;
                overlayListener.onFallback();
                return;
            }
            imagePending = false;
            DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
                    (byte) 47) + imgId);
            Animation anim;
            // Frame mode uses a 0-to-0 rotation, which moves nothing but keeps the infinite repeat
            // and the start listener; otherwise one full linear turn per 1000 ms, repeated.
            if (ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                    new byte[]{}).equalsIgnoreCase(mode)) {
                anim = new RotateAnimation(0, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
            } else {
                //  创建转轴为对象中心的360度旋转动画
                anim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
            }

            Drawable dr = ContextCompat.getDrawable(currentActivity, imgId);
            if (dr != null) {
                spinnerView.setImageDrawable(dr);
            }
            backgroundView.setBackgroundColor(ContextCompat.getColor(currentActivity, ColorIds.background));
            anim.setInterpolator(new LinearInterpolator());
            anim.setDuration(1000);
            anim.setRepeatCount(Animation.INFINITE);
            anim.setAnimationListener(new StartAnimationListener());
            spinnerView.setAdjustViewBounds(true);
            spinnerView.setAnimation(anim);
            // The plain spinner sits centred on a background; frame mode stretches frames with
            // FIT_XY and adds no background.
            if (!ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                    new byte[]{}).equalsIgnoreCase(mode)) {
                containerLayout.addView(backgroundView);
                spinnerView.setScaleType(ImageView.ScaleType.CENTER);
            } else {
                spinnerView.setScaleType(ImageView.ScaleType.FIT_XY);
                AnimationDrawable ad = new AnimationDrawable();
                String strPara = paletteProgress.scroModeling(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}));
                // Frame length in ms from the setting; an empty or non-numeric value leaves 0.
                int duration = 0;
                try {
                    if (strPara != null && !"".equals(strPara)) {
                        duration = Integer.parseInt(strPara);
                    }
                } catch (Exception ex) {
                    DebugLog.error(logTag, ex.getMessage());
                }
                //获取本地图片资源的id值
                List<Integer> mFrameRes = new ArrayList<Integer>();
                String images = paletteProgress.scroModeling(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}));
                // Each name in the list becomes a resource id; for example, three names give three
                // frames, in order.
                if (images != null && !"".equals(images)) {
                    String[] aryImage = images.split(ByteDecoder.decodeSalted(new byte[]{},
                            new byte[]{}, (byte) 47));
                    for (int i = 0; i < aryImage.length; i++) {
                        mFrameRes.add(r.getIdentifier(aryImage[i],
                                ByteDecoder.decodeTrailingKey(new byte[]{},
                                (byte) 47, new byte[]{}),
                                currentActivity.getPackageName()));
                    }
                }
                //将本地图片加载进AnimationDrawable中
                for (int i = 0; i < mFrameRes.size(); i++) {
                    // A name that does not resolve gives id 0, and getDrawable throws
                    // Resources.NotFoundException into the outer catch, so spinnerView is never
                    // added.
                    Drawable d = currentActivity.getResources().getDrawable(mFrameRes.get(i).intValue(), null);
                    d.setBounds(0, 0, spinnerView.getWidth(), spinnerView.getHeight());
                    ad.addFrame(d, duration); //初始化图片id、延续时间
                }
                DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
                        (byte) 47) + mFrameRes.size());

                spinnerView.setImageDrawable(ad);

                // 布局完成后开始播放帧动画
                spinnerView.getViewTreeObserver().addOnGlobalLayoutListener(new AnimationStartListener(ad));
            }
            // The spinner is added last, so it draws above the background.
            containerLayout.addView(spinnerView);
        } catch (Exception ex) {
            DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                    new byte[]{}), ex.getMessage());
        }
    }

    public static void reserved() {
    }

    public static OverlayCallback getCallback() {
        return callback;
    }

    /**
     * fadeInDurationMS becomes the default that readDurationParam uses for both the splash and
     * loading fades.
     */
    public static void setAnimationDurations(int fadeInDurationMS, int fadeOutDurationMS) {
        fadeInDuration = fadeInDurationMS;
        defaultFadeDuration = fadeOutDurationMS;
    }

    /**
     * 移除图片视图
     */
    public static void removeImageOverlay(FrameLayout containerLayout) {
        try {
            if (containerLayout == null || spinnerView == null) {
                return;
            }
            DebugLog.verbose(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47),
                    ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                    new byte[]{}));
            if (spinnerView.getAnimation() != null) {
                spinnerView.getAnimation().cancel();
            }
            containerLayout.removeView(spinnerView);
            if (backgroundView != null) {
                containerLayout.removeView(backgroundView);
            }
            containerLayout.invalidate();
            spinnerView = null;
            backgroundView = null;
        } catch (Exception ex) {
            DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                    new byte[]{}), ex.getMessage());
        }
    }

    public static void onActivityResume(Activity activity) {
        // Restarts currentView's animation only when both settings equal their expected values;
        // onActivityPause cancels it under the same test.
        OrientationManager.startSensor(activity);
        ActivityHooks.onActivityResume(activity);
        if (ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                new byte[]{}).equals(paletteProgress.scroModeling(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{})))
                && ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                new byte[]{}).equals(paletteProgress.scroModeling(ByteDecoder.decodeLeadingKey((byte) 47,
                new byte[]{},
                new byte[]{})))) {
            if (null != currentView && null != currentView.getAnimation()) {
                currentView.getAnimation().start();
            }
        }
    }

    public static boolean isOverlayVisible() {
        return overlayVisible;
    }

    public static native String coOnlineClass(String name);

    /**
     * Queues a ClipboardReadTask; true only means it was queued.
     */
    public static boolean implementModuleDebugger() {
        Activity activity = equalityArc.getActivity();
        if (null == activity) {
            return false;
        }
        activity.runOnUiThread(new ClipboardReadTask(activity));
        return true;
    }

    public static native void scFuForward(String authority, String path, boolean verbose, String param);

    /**
     * On API 29 (Q) and below, with storage permission, the target is external storage root +
     * separator + package name; without permission it is filesDir + separator + package name.
     * Above Q it is getExternalFilesDir(null) + separator + package name.
     */
    public static void initStoragePaths(Activity activity) {
        filesPath = activity.getFilesDir().getAbsolutePath();
        DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{},
                new byte[]{}, (byte) 47) + filesPath);
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{})
                + filesPath);
        String finalPath = "";
        ApplicationInfo info = activity.getApplicationInfo();
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
            if (DebugLog.hasStoragePermission()) {
                DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                        new byte[]{}));
                finalPath = Environment.getExternalStorageDirectory().getPath()
                        + ByteDecoder.decodeSalted(new byte[]{},
                        new byte[]{}, (byte) 47) + info.packageName;
                DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{},
                        new byte[]{}, (byte) 47) + finalPath);
            } else {
                DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                        new byte[]{}));
                finalPath = activity.getFilesDir().getPath() + ByteDecoder.decodeSalted(new byte[]{},
                        new byte[]{}, (byte) 47) + info.packageName;
                DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{},
                        new byte[]{}, (byte) 47) + finalPath);
            }
        } else {
            File file = activity.getExternalFilesDir(null);
            String externalAppDir = file.getAbsolutePath();
            finalPath = externalAppDir + ByteDecoder.decodeSalted(new byte[]{},
                    new byte[]{}, (byte) 47) + info.packageName;
        }
        File destDir = new File(finalPath);
        // filesPath moves to the new directory only if it exists or mkdirs succeeds; otherwise it
        // keeps the internal files path set at the top.
        if (destDir.exists() || destDir.mkdirs()) {
            filesPath = finalPath;
            ImagePicker.ensureFileExists(activity, finalPath);
        }
    }

    public static void onActivityCreate(Activity activity, Bundle bundle) {
        DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]{},
                new byte[]{}, (byte) 47));
        // The activity is stored first, because the hooks and helpers below may call back into
        // getActivity.
        currentActivity = activity;
        rootDirName = File.separator + paletteProgress.canLinker();
        DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]{},
                new byte[]{}, (byte) 47) + currentActivity);
        DebugLog.imDef(activity,
                paletteProgress.scroModeling(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
                (byte) 47)));
        ActivityHooks.onActivityCreate(activity, bundle);
        OrientationManager.onCreate(activity, bundle);
        // The hash is only logged here; its return value is discarded.
        computeSignatureHash(activity);
        // Paired with the false passed in onAppDestroy.
        paletteProgress.siReflection(true);
        NetworkMonitor.onActivityCreated(activity, bundle);
        PerfMonitor.onActivityCreated(activity, bundle);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result to ImagePicker, whatever the request code.
        ImagePicker.onActivityResult(requestCode, resultCode, data);
    }

    public static void onActivityPause(Activity activity) {
        OrientationManager.stopSensor(activity);
        ActivityHooks.onActivityPause(activity);
        if (ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                new byte[]{}).equals(paletteProgress.scroModeling(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{})))
                && ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47,
                new byte[]{}).equals(paletteProgress.scroModeling(ByteDecoder.decodeLeadingKey((byte) 47,
                new byte[]{},
                new byte[]{})))) {
            if (null != currentView && null != currentView.getAnimation()) {
                currentView.getAnimation().cancel();
            }
        }
    }

    public static void setSplashEnabled(boolean splashEnabled) {
        equalityArc.splashEnabled = splashEnabled;
    }

    /**
     * Digests each signer certificate with the algorithm named by ByteDecoder and Base64-encodes
     * it with flags 0. With several signers only the last hash is returned; any failure returns
     * null after logging.
     */
    public static String computeSignatureHash(final Activity activity) {
        String hash = null;
        try {
            String packageName = activity.getApplicationContext().getPackageName();
            PackageManager manager = activity.getPackageManager();
            PackageInfo pi = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            DebugLog.error(ByteDecoder.decodeLeadingKey((byte) 47,
                    new byte[]{},
                    new byte[]{}),
                    activity.getApplicationContext().getPackageName());
            for (Signature signature : pi.signatures) {
                MessageDigest md = MessageDigest.getInstance(ByteDecoder.decodeLeadingKey((byte) 47,
                        new byte[]{}, new byte[]{}));
                md.update(signature.toByteArray());
                hash = new String(Base64.encode(md.digest(), 0));
                DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}), hash);
            }
        } catch (PackageManager.NameNotFoundException ex) {
            DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 47,
                    new byte[]{},
                    new byte[]{}), ex.toString());
        } catch (NoSuchAlgorithmException ex) {
            DebugLog.error(ByteDecoder.decodeSalted(new byte[]{},
                    new byte[]{}, (byte) 47), ex.toString());
        } catch (Exception ex) {
            DebugLog.error(ByteDecoder.decodeSalted(new byte[]{},
                    new byte[]{}, (byte) 47), ex.toString());
        }
        return hash;
    }

    /**
     * Aligns the timeout to the interval grid. With startTime 1000, interval 300 and now 1700,
     * delay is 700, 700 / 300 = 2, and 1000 + 3 × 300 − 1700 = 200 ms, the wait to the boundary at
     * 1900. If the previous overrideMode was -1 and delay exceeds the interval, the timeout is 0.
     */
    @SuppressLint("NamingConventionWarning") public static void customSpecificationReturn(boolean flag) {
        long current = System.currentTimeMillis();
        long delay = current - startTime;
        long timeout = 0;
        if (repeatIntervalMs > 0) {
            // 间隔
            timeout = startTime + (delay / repeatIntervalMs + 1) * repeatIntervalMs - System.currentTimeMillis();
        }
        if (overrideMode == -1 && delay > repeatIntervalMs) {
            timeout = 0;
        }
        // overrideMode is updated even when no activity exists and no task is queued.
        overrideMode = flag ? 0 : -1;
        Activity activity = equalityArc.getActivity();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new DelayedTimerTask(activity, flag, timeout));
    }

    @SuppressLint("NamingConventionWarning")
    public static void mostOverrideProcess(boolean flag) {
        // Sets overrideMode before the activity check, then queues a VibrateTask with the flag.
        overrideMode = flag ? 0 : -1;
        Activity activity = equalityArc.getActivity();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new VibrateTask(activity, flag));
    }

    /**
     * 判断视图是否在屏幕范围内可见
     */
    public static boolean isViewOnScreen(Context context, View view) {
        // Returns false for a null or hidden view. Otherwise it intersects the view's global
        // visible rect with the screen size from DensityUtils; context has to be an Activity, or
        // the cast throws ClassCastException.
        if (view == null) {
            DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}));
            return false;
        }
        if (!view.isShown()) {
            DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 47,
                    new byte[]{},
                    new byte[]{}));
            return false;
        }
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        Activity activity = (Activity) context;
        return rect.intersect(new Rect(0, 0, DensityUtils.getScreenWidth(activity),
                DensityUtils.getScreenHeight(activity)));
    }

    /** Set once the spinner animation has told the overlay listener that it started. */
    static boolean spinnerStartNotified;
    /** Length of the vibration pattern now playing, in ms. */
    static long totalDuration;
    /** The delayed vibration pattern waiting on {@link #handler}. */
    static Runnable pendingTask;

    /** Gives the engine's activity to this API (and its hooks): the host calls it once the activity exists. */
    public static void initWithActivity(Activity activity) {
        onActivityCreate(activity, null);
    }

    /** Keeps the screen on while the game's activity is shown. */
    public static void applyActivityFlags(Activity activity) {
        activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** Lays a full-screen container over the activity's content; it holds the overlays and loading screens. */
    public static void createOverlayLayout(Activity activity) {
        RelativeLayout layout = new RelativeLayout(activity);
        activity.addContentView(layout, new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        setContainer(layout);
    }

    /** Takes the launch overlay's spinner off the screen. */
    public static void stopOverlay() {
        removeImageOverlay(overlayFrame);
    }
}
