/*
 * Builds a full-screen loading overlay on an Activity and tears it down again, in one of two modes
 * picked by comparing mode with imageMode. In the image mode, show() reads layer settings through
 * paletteProgress.scroModeling. parseLayerConfig scales each layer's JSON into a ConnectionInfo
 * slot of layerConfigs, and show() then stacks a background, bottom image, title and subtitle, bar
 * image, progress image and percent label on contentLayout, with bitmaps supplied by loadBitmap
 * through per-view callbacks. In the other mode a centered ImageView cycles frames read from
 * assetDir. The progress field is moved by advanceProgress and drawn by animateProgress and
 * updateProgress. updateProgress either animates the progress image to full width or sets it full
 * and calls abort, which calls release to stop animators, drop the handler and empty rootLayout;
 * show() must run first because it creates the handler, views and layer slots those methods read.
 */
package telraRex.sybeNo.butIde.image;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.ads.codec.ByteDecoder;

import org.json.JSONObject;

import app.sybeNo.palette.equalityArc;
import app.sybeNo.palette.paletteProgress;
import telraRex.sybeNo.butIde.crypto.StorageFacade;
import app.sybeNo.palette.paletteCopy.ConnectionInfo;
import sybeNo.orientation.parseCo.OrientationManager;
import zenriVio.vxhup.text.DebugLog;
import zenriVio.vxhup.text.TextUtil;
import telraRex.zenriVio.vxhup.prefs.RemoteConfig;
import telraRex.zenriVio.core.imageloader.ImageCache;
import telraRex.zenriVio.lib.imageloader.util.BitmapDecoder;

/**
 * One instance owns the views, animators and progress counters for one overlay, while the static
 * needsReload is shared by every instance.
 */
public class SplashScreen {

    /**
     * Shared by all instances and only ever set to true in the code here. While it is false,
     * show() adds the image layers but skips every loadBitmap call, so they stay empty.
     */
    private static boolean needsReload = false;
    /**
     * Tag passed to every DebugLog call in this class.
     */
    private static final String logTag = ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {});

    /**
     * show() compares mode with this value to choose between building the image layers and the
     * centered asset-frame view.
     */
    private static String imageMode = ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {});

    private static final String[] layerKeys = new String[] {};


    /**
     * When null, show() builds nothing, although it still marks the overlay as showing.
     */
    Activity activity;
    private String mode;

    /**
     * Created by animateProgress with progressImage as its target, and used as the object that
     * progressAnimator animates.
     */
    private ViewSizer scaler;
    /**
     * Built only on the black-overlay path of show(); release() stops it.
     */
    AnimationDrawable frameAnimation;
    /**
     * Set to true at the start of show() and back to false only in release().
     */
    private boolean showing;
    /**
     * Starts at 1 and is overwritten by each successful parseLayerConfig with the width ratio. For
     * example, a 1080 px screen over a 720 px design width gives 1.5, so scaleValue turns a 40 px
     * font into 60 px.
     */
    private double scaleFactor = 1;
    /**
     * Asset folder listed in the non-image mode; each file in it becomes one animation frame.
     */
    private String assetDir;

    /**
     * Filled in by readScreenSize and used by parseLayerConfig as the target size to scale design
     * values to.
     */
    private int screenWidth;
    private int screenHeight;
    private AlphaAnimation fadeInAnimation;
    /**
     * Kept across show() calls and emptied at the start of each one, so repeated shows do not
     * stack duplicate layers.
     */
    private RelativeLayout contentLayout;
    private AlphaAnimation fadeOutAnimation;
    /**
     * Obtained from equalityArc.getContainer() in show(); release() removes every child it holds,
     * not only the views this class added.
     */
    private RelativeLayout rootLayout;
    /**
     * The view for layer slot 0, anchored to the bottom of contentLayout.
     */
    ImageView bottomImageView;
    /**
     * Used only outside the image mode. It is created once, sized in dp and given assetFrames as
     * its background.
     */
    private ImageView fallbackImage;
    /**
     * Full-screen CENTER_CROP view that shows either a configured color or the background bitmap.
     */
    ImageView backgroundImage;
    /**
     * Black container that holds animationImage. It is added to rootLayout after contentLayout, so
     * it covers the hidden content.
     */
    private RelativeLayout blackOverlay;
    /**
     * The view for layer slot 3; its width tracks progress as a share of the configured full
     * width.
     */
    ImageView progressImage;
    /**
     * Built once per instance from the files in assetDir at 30 ms per frame and looped; release()
     * stops it but keeps it for the next show().
     */
    private AnimationDrawable assetFrames;
    private Animation.AnimationListener fadeOutListener;
    /**
     * Five layer slots: 0 bottom image, 1 title and subtitle text, 2 bar image, 3 progress image,
     * 4 percent label. A null slot means that layer is skipped, and slots are never cleared, so a
     * slot parsed by an earlier show() keeps its value.
     */
    ConnectionInfo[] layerConfigs = new ConnectionInfo[5];
    /**
     * Cleared by abort. show() sets it back to true before it checks whether contentLayout may be
     * attached to rootLayout.
     */
    private boolean active = true;
    TextView subtitleView;
    /**
     * 目前进度
     */
    int progress = 0;
    /**
     * The value progress held just before updateProgress forced it to 100; it is used as the
     * starting width of the final bar animation.
     */
    int previousProgress = 0;

    TextView percentView;
    String subtitle;
    JSONObject configJson;
    /**
     * 标题文本
     */
    private String titleText = ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {});
    /**
     * Created lazily in show() with the no-argument constructor, so it is bound to the Looper of
     * the thread that calls show(). release() sets it to null, which turns postRefresh into a
     * no-op.
     */
    Handler handler;
    /**
     * postRefresh posts this task, and updateProgress and release remove it from handler.
     */
    Runnable refreshTask = new ProgressUpdateTask(this);
    /**
     * 文字动画时长
     */
    private int typingDuration = 400;
    /**
     * Duration in milliseconds of each progressAnimator run.
     */
    int progressDuration = 250;
    /**
     * 抖动最大增量
     */
    private int maxJitter = 5;
    ImageView animationImage;
    /**
     * Built once by animateProgress and reused by updateProgress; release() cancels it and sets it
     * to null, so a later animateProgress builds a new one.
     */
    ObjectAnimator progressAnimator;
    /**
     * Repeats without end until release() cancels it and sets it to null.
     */
    private ValueAnimator typingAnimator;

    /**
     * 构造函数，提供加载页面显示时所需的上下文和资源路径
     *
     * @param activity  当前活动的Activity
     * @param assetDir  资源文件夹的路径
     * @param loadMode  加载模式（例如：静态图片、动态动画等）
     */
    public SplashScreen(Activity activity, String assetDir, String loadMode) {
        // Only stores the references; no views or animators exist until show() runs.
        this.assetDir = assetDir;
        this.activity = activity;
        this.mode = loadMode;
    }


    /**
     * 中止当前活动并执行释放资源的操作
     */
    final void abort() {
        // active stays false until the next show(); release() does the actual teardown.
        active = false;
        DebugLog.warn(logTag, ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116));
        release();
    }

    // 供同包的其他类调用私有的 animateProgress
    static void startProgressAnimation(SplashScreen splashScreen, int from, int to) {
        // The two ints are the start and end values handed to progressAnimator.setIntValues, in
        // pixels of progress-image width, not durations.
        splashScreen.animateProgress(from, to);
    }

    /**
     * 正在处理的布局，显示相关的UI组件
     *
     * 获取根布局，用于管理和展示UI组件
     */
    public RelativeLayout getRootLayout() {
        // Null until show() has run and equalityArc.getContainer() has returned a layout.
        return rootLayout;
    }

    public Activity getActivity() {
        return activity;
    }


    /**
     * 正在显示
     *
     * 判断当前画面是否正在显示
     *
     * @return boolean - 如果正在显示返回true，否则返回false
     */
    public boolean isShowing() {
        return this.showing;
    }


    /**
     * 内容布局，显示相关的UI组件
     *
     * 获取内容布局，用于管理和展示UI组件
     */
    public RelativeLayout getContentLayout() {
        return this.contentLayout;
    }


    /**
     * 根据缩放因子计算并返回最终的数值
     *
     * 计算并返回经过缩放因子处理后的数值
     *
     * @param value 需要进行缩放的原始数值
     * @return float - 返回经过缩放因子处理后的数值
     */
    private float scaleValue(int value) {
        // Multiplies by the current scaleFactor; for example, 30 with a factor of 1.5 returns
        // 45.0f.
        return (float) (scaleFactor * value);
    }


    /**
     * 初始化淡入淡出动画效果，以控制 UI 元素的显示和隐藏
     *
     * 初始化淡入和淡出动画，设置动画的持续时间、插值器等参数
     */
    private void initFadeAnimations() {
        // Both animations are created once per instance, but their fill, duration and interpolator
        // are set again on every show().
        if (fadeInAnimation == null) {
            // 创建一个从 0 到 1 的淡入动画
            fadeInAnimation = new AlphaAnimation(0f, 1f);
        }

        // 设置动画结束后保持状态
        fadeInAnimation.setFillAfter(true);
        // 设置动画持续时间为 20 毫秒
        fadeInAnimation.setDuration(20L);
        // 设置线性插值器，使动画匀速执行
        fadeInAnimation.setInterpolator(new LinearInterpolator());

        // Configured with the same 20 ms linear settings as the fade-in, plus the end listener.
        if (fadeOutAnimation == null) {
            // 创建一个从 1 到 0 的淡出动画
            fadeOutAnimation = new AlphaAnimation(1f, 0f);
        }

        // 设置动画结束后保持状态
        fadeOutAnimation.setFillAfter(true);
        // 设置动画持续时间为 20 毫秒
        fadeOutAnimation.setDuration(20L);
        // 设置线性插值器，使动画匀速执行

        fadeOutAnimation.setInterpolator(new LinearInterpolator());
        if (fadeOutListener == null) {
            // The listener is created once and receives this instance.
            fadeOutListener = new AnimationEndListener(this);
        }

        // 设置动画监听器，监听动画结束事件
        fadeOutAnimation.setAnimationListener(this.fadeOutListener);
    }


    /**
     * 刷新进度，通过处理任务更新进度状态
     *
     * 发送并处理刷新任务，以更新进度状态
     */
    private void postRefresh() {
        // 检查 handler 是否为空
        if (handler != null) {
            // 发送刷新任务
            handler.post(refreshTask);
        }
    }


    /**
     * 读取屏幕信息，包括宽度和高度
     *
     * 读取屏幕的宽度和高度信息，并根据横竖屏调整
     */
    private void readScreenSize() {
        // 获取屏幕宽度
        screenWidth = OrientationManager.getScreenWidth();
        // 获取屏幕高度
        screenHeight = OrientationManager.getScreenHeight();
        // 检查宽高关系是否与方向设置一致
        boolean isLandscape = screenWidth >= screenHeight;
        // If the measured shape disagrees with the orientation lock, width and height are swapped.
        // For example, 1080x1920 read while landscape is locked becomes 1920x1080, so the layer
        // scaling follows the locked orientation.
        if (isLandscape != OrientationManager.isLandscapeLocked()) {
            // 调整宽度和高度
            screenWidth = OrientationManager.getScreenHeight();
            screenHeight = OrientationManager.getScreenWidth();
        }
    }


    /**
     * 显示加载画面
     *
     * 显示加载画面，包括布局初始化、动画设置、资源加载等
     */
    public void show() {
        // 读取远程配置
        String remoteConfig = RemoteConfig.getString(ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}), "");
        // 读取本地配置
        String localConfig = paletteProgress.scroModeling(ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}));
        // 检查远程配置的值
        if (!TextUtils.isEmpty(remoteConfig)
                && !ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}).equalsIgnoreCase(remoteConfig)
                && !ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116).equalsIgnoreCase(remoteConfig)
                && !ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116).equalsIgnoreCase(remoteConfig)
                && !ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}).equalsIgnoreCase(remoteConfig)
        ) {
            // A non-empty remote value that equals none of the compared strings turns on bitmap
            // loading for this call and for every later one.
            needsReload = true;
        }
        // 检查本地配置的值
        if (!ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}).equalsIgnoreCase(localConfig)) {
            // A local value that differs from the compared string also turns on bitmap loading.
            needsReload = true;
        }

        // Marked as showing before any checks, so isShowing() returns true even when the activity
        // is null or finishing and nothing is built.
        showing = true;

        // 更新管理器中的配置值
        StorageFacade.put(ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}), ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}));

        // 读取屏幕尺寸
        readScreenSize();
        // 设置为活动状态
        active = true;

        // 初始化淡入淡出动画
        initFadeAnimations();

        // All view building is skipped when there is no activity or it is already finishing.
        if (activity != null) {
            if (activity == null || !activity.isFinishing()) {
                if (contentLayout == null) {
                    // 创建内容布局
                    contentLayout = new RelativeLayout(activity);
                }
                // Clears the layers left over from a previous show() before new ones are added.
                contentLayout.removeAllViews();
                // The no-argument Handler uses the current thread's Looper, so show() must run on
                // a thread that has one, normally the UI thread.
                if (handler == null) {
                    // 创建一个新的 Handler 对象
                    handler = new Handler();
                }

                // Image mode: builds the configured layers on contentLayout, in the order they
                // should draw.
                if (imageMode.equals(mode)) {
                    // Any exception while building the layers is logged by the catch at the end of
                    // this block. Layers added before the failure stay, and the later ones are not
                    // built.
                    try {
                        RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT);
                        contentLayout.setLayoutParams(contentLayoutParams);
                        // White backdrop behind the background view, visible when no bitmap or
                        // color covers it.
                        contentLayout.setBackgroundColor(Color.WHITE);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        backgroundImage = new ImageView(activity);
                        backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        String load_local_file = paletteProgress.scroModeling(ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}), activity);
                        // An empty background path means a plain color fill is used instead of a
                        // bitmap.
                        if (TextUtils.isEmpty(load_local_file)) {

                            // 没有背景图片时使用背景色
                            String background_color = paletteProgress.scroModeling(ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116), activity);

                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot read, which ends the layer building through the outer catch.
                            if (background_color == null) background_color = ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {});
                            backgroundImage.setBackgroundColor(Color.parseColor(background_color)); //设置背景色值
                        } else {
                            // 背景图片
                            DebugLog.warn(logTag, ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}) + load_local_file);
                            // Without needsReload the background view is added but left empty.
                            if (needsReload) {
                                loadBitmap(load_local_file, screenWidth, screenHeight, new ImageDrawableUpdater(this)); //设置背景图片
                            }

                        }
                        // Added first so that every later child of the RelativeLayout draws on top
                        // of it.
                        contentLayout.addView(backgroundImage, params);
                        // 底部文件
                        // 创建ImageView对象并设置图片资源
                        String layerTwoPath = paletteProgress.scroModeling(ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}), activity);

                        // Slot 0 is parsed only when a path is set; otherwise a slot filled by an
                        // earlier show() still applies.
                        if (!TextUtils.isEmpty(layerTwoPath)) {
                            String bottom_json_config = paletteProgress.scroModeling(ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}), activity);
                            parseLayerConfig(bottom_json_config, 0);
                        }
                        // Slot fields map to layout as count for width, level for height, code for
                        // left margin and retries for bottom margin, all already scaled to the
                        // screen.
                        if (layerConfigs[0] != null) {
                            bottomImageView = new ImageView(activity);
                            RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            imageViewParams.width = layerConfigs[0].count;
                            imageViewParams.height = layerConfigs[0].level;
                            imageViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                            imageViewParams.setMargins(layerConfigs[0].code, 0, 0, layerConfigs[0].retries);
                            if (needsReload) {
                                // The requested size passed here is the scaled layer size from
                                // slot 0.
                                loadBitmap(layerTwoPath, imageViewParams.width, imageViewParams.height, new ResourceBitmapCallback(this));
                            }
                            contentLayout.addView(bottomImageView, imageViewParams);
                        }






                        // 【文字】标题 +  副标题
                        titleText = paletteProgress.scroModeling(ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116), activity);
                        // May be null or empty, in which case no typing animator is created.
                        subtitle = paletteProgress.scroModeling(ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}), activity);
                        String layerTwoConfig = paletteProgress.scroModeling(ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}), activity);

                        String typingDurationConfig = paletteProgress.scroModeling(ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116), activity);

                        String layerOneFontPxSize = paletteProgress.scroModeling(ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}), activity);
                        // Integer.parseInt throws NumberFormatException for a non-numeric value,
                        // which stops the layer building through the outer catch.
                        if (!TextUtil.isBlank(typingDurationConfig)) {
                            // 将typingDurationConfig转换为int类型
                            int durationValue = Integer.parseInt(typingDurationConfig);
                            typingDuration = durationValue;
                        }
                        // Only an exact zero is replaced; for example, a configured "0" becomes
                        // 400 ms.
                        if (typingDuration == 0) {
                            typingDuration = 400;
                        }

                        // 调用parseLayerConfig方法
                        if (layerTwoConfig != null) {
                            // Slot 1 positions the text row and supplies its color and default
                            // font height.
                            parseLayerConfig(layerTwoConfig, 1);
                        }

                        // Keeps setText from receiving null when no title is configured.
                        if (titleText == null) titleText = ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {});
                        if (layerConfigs[1] != null) {
                            // The default font is half the scaled layer height, and scaleValue
                            // scales it again. For example, a design height of 80 with both ratios
                            // at 1.5 gives level 120, then 60, then 90 px.
                            int titleFontSize = layerConfigs[1].level / 2;

                            // An explicit pixel size replaces the half-height default but still
                            // passes through scaleValue.
                            if (!TextUtil.isBlank(layerOneFontPxSize)) {
                                titleFontSize = Integer.parseInt(layerOneFontPxSize);
                            }

                            TextView titleTextView = new TextView(activity);
                            titleTextView.setId(View.generateViewId()); // 副标题的规则以它为锚
                            titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            titleTextView.getPaint().setFakeBoldText(true);

                            // COMPLEX_UNIT_PX sets raw pixels, so the system font-scale setting
                            // does not resize this text.
                            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleValue(titleFontSize));
                            titleTextView.setText(titleText);

                            RelativeLayout.LayoutParams labelLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            labelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); // 底部对齐
                            labelLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL); // 水平居中

                            // Only the bottom margin comes from the slot; CENTER_HORIZONTAL sets
                            // the horizontal position.
                            labelLayoutParams.setMargins(0, 0, 0, layerConfigs[1].retries);

                            // 副标题
                            subtitleView = new TextView(activity);
                            subtitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            subtitleView.getPaint().setFakeBoldText(true);
                            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleValue(titleFontSize));
                            subtitleView.setText(subtitle);

                            // 设置文字颜色
                            int color = Color.WHITE; // 默认颜色
                            // An unreadable color string is logged and white is kept; the same
                            // color is then applied to both the subtitle and the title.
                            if (!TextUtil.isBlank(layerConfigs[1].message)) {
                                try {
                                    color = Color.parseColor(layerConfigs[1].message);
                                } catch (Exception e) {
                                    DebugLog.logException(logTag, e.getMessage());
                                }
                            }
                            subtitleView.setTextColor(color);

                            // 设置标题的颜色
                            titleTextView.setTextColor(color);

                            // The subtitle hangs off the right edge of the centered title on the
                            // same baseline, so only the title itself is centered.
                            RelativeLayout.LayoutParams subtitleLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            subtitleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); // 底部对齐
                            subtitleLayoutParams.addRule(RelativeLayout.RIGHT_OF, titleTextView.getId()); // 在标题视图的右侧
                            subtitleLayoutParams.addRule(RelativeLayout.ALIGN_BASELINE, titleTextView.getId()); // 与标题视图基线对齐

                            // 创建打字动画
                            if (typingAnimator == null && !TextUtils.isEmpty(subtitle)) {
                                typingAnimator = ValueAnimator.ofInt(0, subtitle.length() + 1).setDuration(typingDuration);
                                typingAnimator.setRepeatCount(ValueAnimator.INFINITE);
                                typingAnimator.addUpdateListener(new CounterUpdateListener(this));
                            }
                            // The title is added before the subtitle, whose rules refer to the
                            // title's id.
                            contentLayout.addView(titleTextView, labelLayoutParams);
                            contentLayout.addView(subtitleView, subtitleLayoutParams);
                        }

                        String layerThreePath = paletteProgress.scroModeling(ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116), activity);

                        String layerThreeConfig = paletteProgress.scroModeling(ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116), activity);


                        // Starting progress text; blank falls back to the ByteDecoder default
                        // before parsing.
                        String mProgressBeforeRemote = paletteProgress.scroModeling(ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}), activity);
                        if (!TextUtil.isBlank(layerThreeConfig)) {
                            parseLayerConfig(layerThreeConfig, 2);
                        }

                        String progressText;

                        progressText = mProgressBeforeRemote;

                        if (TextUtil.isBlank(mProgressBeforeRemote)) {
                            progressText = ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {});
                        }

                        // If parsing fails, progress keeps its earlier value, which is 0 on a new
                        // instance.
                        try {
                            progress = Integer.parseInt(progressText);
                        } catch (Exception e) {
                            DebugLog.logException(logTag, e.getMessage());
                        }
                        // Slot 3 is parsed whenever the path is non-null, even when it is empty.
                        String layerFourPath = paletteProgress.scroModeling(ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}), activity);
                        if (layerFourPath != null) {
                            parseLayerConfig(paletteProgress.scroModeling(ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116), activity), 3);
                        }
                        // Slot 2 is a full-size bar image stretched with FIT_XY to its scaled
                        // width and height.
                        if (layerConfigs[2] != null) {

                            ImageView view = new ImageView(activity);
                            view.setScaleType(ImageView.ScaleType.FIT_XY);
                            RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            imageLayoutParams.width = layerConfigs[2].count;
                            imageLayoutParams.height = layerConfigs[2].level;
                            imageLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            imageLayoutParams.setMargins(layerConfigs[2].code, 0, 0, layerConfigs[2].retries);

                            if (needsReload) {
                                // The callback is given this local view, since the view is not
                                // kept in a field.
                                loadBitmap(layerThreePath, imageLayoutParams.width, imageLayoutParams.height, new ImageViewBitmapCallback(this, view));
                            }
                            contentLayout.addView(view, imageLayoutParams);
                        }
                        // 进度图片，宽度按当前进度计算
                        if (layerConfigs[3] != null) {
                            progressImage = new ImageView(activity);
                            progressImage.setScaleType(ImageView.ScaleType.FIT_XY);
                            RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            // Width is the full scaled width times progress/100. For example,
                            // count 600 and progress 30 give 180 px, and progress 0 gives a
                            // zero-width view.
                            imageLayoutParams.width = (int) (layerConfigs[3].count / 100.0 * progress);
                            imageLayoutParams.height = layerConfigs[3].level;
                            imageLayoutParams.setMargins(layerConfigs[3].code, 0, 0, layerConfigs[3].retries);
                            imageLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            if (needsReload) {
                                // The bitmap is requested at the current partial width and the
                                // scaled height.
                                loadBitmap(layerFourPath, imageLayoutParams.width, imageLayoutParams.height, new DrawableBitmapCallback(this));
                            }
                            contentLayout.addView(progressImage, imageLayoutParams);
                        }


                        // 百分比文字
                        String layerFiveConfig = paletteProgress.scroModeling(ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}), activity);
                        String progressFontPx = paletteProgress.scroModeling(ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116), activity);
                        if (layerFiveConfig != null) {
                            // Slot 4 positions the percent label; count sets its width, and level
                            // serves as its default font size.
                            parseLayerConfig(layerFiveConfig, 4);
                        }
                        if (layerConfigs[4] != null) {
                            // 根据当前进度动态设置百分比文字
                            RelativeLayout.LayoutParams percentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            // No height is taken from the slot, so the label keeps WRAP_CONTENT
                            // height.
                            percentLayoutParams.width = layerConfigs[4].count;
                            percentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            percentLayoutParams.setMargins(layerConfigs[4].code, 0, 0, layerConfigs[4].retries);

                            percentView = new TextView(activity);
                            // Shows the starting progress followed by the ByteDecoder suffix;
                            // updateProgress rewrites it with 100.
                            percentView.setText(progress + ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}));
                            int currentProgressPx = layerConfigs[4].level;
                            if (!TextUtil.isBlank(progressFontPx)) {
                                // A non-numeric value here throws, and the outer catch ends the
                                // layer building.
                                currentProgressPx = Integer.parseInt(progressFontPx);
                            }
                            percentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleValue(currentProgressPx));
                            percentView.setGravity(Gravity.CENTER);
                            int color = Color.WHITE; // 默认颜色
                            if (!TextUtil.isBlank(layerConfigs[4].message)) {
                                try {
                                    color = Color.parseColor(layerConfigs[4].message);
                                } catch (Exception e) {
                                    DebugLog.logException(logTag, e.getMessage());
                                }
                            }
                            percentView.setTextColor(color);
                            // Added last, so it draws above the bar and progress images.
                            contentLayout.addView(percentView, percentLayoutParams);
                        }

                    } catch (Exception e) {
                        // Ends the image-mode build; whatever was added before the exception stays
                        // in contentLayout.
                        DebugLog.logException(logTag, e.getMessage());
                    }

                } else {
                    // 动画模式
                    if (fallbackImage == null) {
                        DebugLog.logException(logTag, ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116));
                        // Created once per instance and reused by later show() calls.
                        fallbackImage = new ImageView(activity);
                    }

                    // 因当前手机的分辨率从dp到px的转换
                    float density = activity.getResources().getDisplayMetrics().density;
                    // Converts 80 dp or 160 dp to pixels, rounding by adding 0.5. At density 2.0,
                    // 80 dp becomes 160.5, truncated to 160 px.
                    int imageSize = (int) (ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}).equals(mode) ? density * 80.0f + 0.5f : density * 160.0f + 0.5f);

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageSize, imageSize);
                    // 居中显示在Layout中
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    fallbackImage.setLayoutParams(params);
                    contentLayout.addView(fallbackImage);
                }


                // If this returns null, contentLayout is never attached, yet the fade-in and the
                // mode animations below still start on it.
                rootLayout = equalityArc.getContainer();

                if (rootLayout != null) {
                    // When abort has cleared active, contentLayout is not attached, and bitmap
                    // loading is turned on for later calls.
                    if (active) {
                        DebugLog.warn(logTag, ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116));
                        rootLayout.addView(contentLayout);

                        // 显示帧动画遮罩
                        if (ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}).equalsIgnoreCase(localConfig)  && !needsReload) {
                            // Because the flag is static, this overlay path runs at most once
                            // while the class stays loaded, and later shows load the layer
                            // bitmaps.
                            needsReload = true;
                            contentLayout.setVisibility(View.INVISIBLE);

                            if (rootLayout != null) {
                                RelativeLayout.LayoutParams contentLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

                                animationImage = new ImageView(activity);
                                frameAnimation = new AnimationDrawable();
                                // Per-frame duration in milliseconds; a blank or non-numeric value
                                // leaves it at 0.
                                String animationDuration = paletteProgress.scroModeling(ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}));
                                int duration = 0;
                                if (animationDuration != null && !"".equals(animationDuration)) {
                                    try {
                                        duration = Integer.parseInt(animationDuration);
                                    } catch (Exception e) {
                                        DebugLog.logException(logTag, e.getMessage());
                                    }
                                }
                                List<Integer> items = new ArrayList<Integer>();

                                String config = paletteProgress.scroModeling(ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}));
                                DebugLog.warn(logTag, ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116) + config);
                                if (config != null && !"".equals(config)) {
                                    // Each piece of the split string is looked up as a resource
                                    // name of the type given here, in the activity's package.
                                    String[] resourceNames = config.split(ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}));
                                    for (String resourceName : resourceNames) {
                                        int resourceId = activity.getResources().getIdentifier(resourceName, ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}), activity.getPackageName());
                                        items.add(resourceId);
                                    }
                                }

                                for (int i = 0; i < items.size(); i++) {
                                    Drawable drawable = activity.getResources().getDrawable(items.get(i), null);
                                    drawable.setBounds(0, 0, animationImage.getWidth(), animationImage.getHeight());
                                    // Every frame gets the same duration.
                                    frameAnimation.addFrame(drawable, duration);//加入动画帧
                                }

                                DebugLog.warn(logTag, ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}) + items.size());

                                // 添加AnimationDrawable到ImageView


                                animationImage.setImageDrawable(frameAnimation);

                                animationImage.getViewTreeObserver().addOnGlobalLayoutListener(new StartAnimationOnLayoutListener(this));
                                // 添加ImageView到RelativeLayout


                                blackOverlay = new RelativeLayout(activity);
                                // The black background fills around frames that do not cover the
                                // whole screen.
                                blackOverlay.setBackgroundColor(Color.BLACK);
                                animationImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                blackOverlay.addView(animationImage, imageParams);
                                // Added after contentLayout, so the overlay draws on top of it.
                                rootLayout.addView(blackOverlay, contentLp);
                            }
                        }
                    } else {
                        needsReload = true;
                        DebugLog.warn(logTag, ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116));
                    }
                }
                // The fade-in takes 20 ms and keeps full opacity afterwards because fillAfter is
                // set.
                contentLayout.startAnimation(fadeInAnimation);

                // When mode equals this string, the typing animator and the periodic refresh
                // start; otherwise the asset-frame animation plays on fallbackImage.
                if (ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}).equals(mode)) {
                    // 进度显示
                    try {
                        if (typingAnimator != null) {
                            typingAnimator.start();
                        }
                        // Does nothing if the handler is missing.
                        postRefresh();
                    } catch (Exception e) {
                        DebugLog.warn(logTag, ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116) + e.getMessage());
                    }
                } else {
                    try {
                        // 只初始化一次
                        if (assetFrames == null) {
                            // Built only on the first pass; later shows restart the same drawable.
                            assetFrames = new AnimationDrawable();
                            String[] fileNames = activity.getAssets().list(assetDir);

                            for (int i = 0; i < fileNames.length; i++) {
                                InputStream file = activity.getAssets().open(assetDir + File.separator + fileNames[i]);
                                Bitmap bitmap = BitmapFactory.decodeStream(file);
                                BitmapDrawable d = new BitmapDrawable(bitmap);
                                // Each asset becomes a 30 ms frame, so 20 files give a 600 ms
                                // loop.
                                assetFrames.addFrame(d, 30);
                            }
                            assetFrames.setOneShot(false);
                            fallbackImage.setBackgroundDrawable(assetFrames);
                        }

                        DebugLog.warn(logTag, ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}));
                        // Called on every show() to restart the looping frames after release()
                        // stopped them.
                        assetFrames.start();
                    } catch (Exception e) {
                        DebugLog.warn(logTag, ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116) + e.getMessage());
                    }
                }

            }
        }

    }


    /**
     * 更新进度条
     *
     * 更新进度条的进度，并处理相关的UI组件更新
     */
    public void updateProgress() {
        try {
        // The current value is saved before progress is forced to 100, so the final animation can
        // start from the real width.
        previousProgress = progress;
        progress = 100;
            // The animated finish needs an animator built by animateProgress and a progress that
            // was not already full; otherwise the else branch jumps straight to full width.
            if (progressAnimator != null && previousProgress != 100) {
            if (handler != null) {
                // Stops the periodic refresh so it cannot move the bar during the final animation.
                handler.removeCallbacks(refreshTask);
            }
            DebugLog.warn(logTag, ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}) + previousProgress + ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116) + progress);

            // Slot 3 provides the full width; without it the overlay is torn down at once.
            if (layerConfigs[3] == null) {
                DebugLog.error(logTag, ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}));
                abort();
                return;
            }

            // Animates from the current partial width to full. For example, count 600 and
            // previousProgress 40 run from 240 px to 600 px.
            progressAnimator.setIntValues((int) (layerConfigs[3].count / 100.0 * previousProgress), layerConfigs[3].count);

            progressAnimator.addUpdateListener(new ProgressAnimatorListener(this));
                progressAnimator.start();
            } else {
                // Immediate finish: the label reads 100, the progress image takes full width, and
                // then abort tears everything down.
                if (handler != null) {
                    handler.removeCallbacks(refreshTask);
                }

                if (percentView != null) {
                    percentView.setText(progress + ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}));
                }

                if (layerConfigs[3] != null) {
                    // Sets the width directly on the existing layout params; requestLayout is what
                    // makes the change visible.
                    progressImage.getLayoutParams().width = layerConfigs[3].count;
                    progressImage.requestLayout();
                }



                DebugLog.warn(logTag, ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116));
                abort();

            }
        } catch (Exception e) {
            // Any failure during the finish also ends in abort, so the overlay is not left on
            // screen.
            DebugLog.logException(logTag, e.getMessage());
            abort();
        }

    }


    /**
     * 释放资源
     *
     * 释放资源，包括清除动画、移除回调、清空视图等
     */
    public void release() {
        // 清除内容布局的动画
        if (contentLayout != null) {
            // Stops the fade animation so it cannot keep running on a layout that is being
            // removed.
            contentLayout.clearAnimation();
        }

        // 清除浮空图片动画
        if (fallbackImage != null) {
            fallbackImage.clearAnimation();
        }

        // 取消并释放动画器
        if (typingAnimator != null) {
            // Setting it to null lets the next show() build a fresh typing animator.
            typingAnimator.cancel();
            typingAnimator = null;
        }

        // 停止动画帧和进度条动画
        if (assetFrames != null) {
            // Only stopped, not cleared, so the next show() restarts the same frames without
            // reading assets again.
            assetFrames.stop();
        }
        if (frameAnimation != null) {
            frameAnimation.stop();
        }
        if (progressAnimator != null) {
            // Setting it to null makes the next animateProgress build a new animator and a new
            // ViewSizer.
            progressAnimator.cancel();
            progressAnimator = null;
        }

        // 移除回调并清空处理器
        if (handler != null) {
            // Pending refresh tasks are removed before the handler is dropped, so none runs after
            // release.
            handler.removeCallbacks(refreshTask);
            handler = null;
        }

        // 清空根布局的视图
        if (rootLayout != null) {
            // Removes every child of the container, including contentLayout and the black overlay.
            rootLayout.removeAllViews();
        }

        // 设置显示标记为 false
        showing = false;
    }


    /**
     * 执行进度条动画的显示过程
     *
     * 执行进度条动画的显示过程，包括初始化、设置动画参数、启动动画等
     */
    private void animateProgress(int duration, int totalDuration) {
        try {
            // 如果进度条动画器为空且进度条图像不为空
            if (progressAnimator == null && progressImage != null) {
                // 初始化尺寸设置器，并设置目标为进度条图像
                scaler = new ViewSizer();
                // The animator is built only when slot 3 produced progressImage; without it,
                // animateProgress does nothing.
                scaler.setTarget(progressImage);

                // 初始化进度条动画器，并设置目标和属性
                progressAnimator = new ObjectAnimator();
                // ObjectAnimator finds the setter for the named property on the target object and
                // calls it with each animated int.
                progressAnimator.setTarget(scaler);
                // Property name whose setter ObjectAnimator calls on scaler.
                progressAnimator.setPropertyName(ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116));

                // 设置动画持续时间
                progressAnimator.setDuration(progressDuration);

                // 添加动画更新监听器
                progressAnimator.addUpdateListener(new ProgressWidthListener(this));
            }

            // 如果进度条动画器不为空
            if (progressAnimator != null) {
                // 设置动画的值范围
                progressAnimator.setIntValues(duration, totalDuration);
                // 启动动画
                progressAnimator.start();
            }
        } catch (Exception e) {
            // 捕获异常并记录日志
            DebugLog.logException(logTag, e.getMessage());
        }
    }


    /**
     * 加载位图资源
     *
     * 先从缓存读取，再从数据解码，最后从assets中读取，并通过回调返回位图
     */
    private void loadBitmap(String imagePath, int width, int height, BitmapCallback callback) {
        // Cached bitmaps are keyed by the raw path, and a hit calls the callback straight away.
        Bitmap bitmap = ImageCache.getInstance(activity).get(imagePath);
        if (bitmap == null) {
            // Bytes for the path come from equalityArc; if there are none, only a log is written
            // and the callback is never called.
            byte[] data = equalityArc.paraFormalInteger(imagePath);
            int viewWidth = 0;
            int viewHeight = 0;
            if (data != null) {
                // 解析比特图像
                bitmap = BitmapDecoder.decodeBytes(data, 0, data.length, viewWidth, viewHeight);
                // A successfully decoded bitmap is cached before the callback runs, so later calls
                // with the same path take the cache branch.
                if (bitmap != null) {
                    ImageCache.getInstance(activity).put(imagePath, bitmap);
                    // 加载成功
                    callback.onBitmapLoaded(bitmap);
                    DebugLog.warn(logTag, ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116) + bitmap.toString());
                } else {
                    // 从assets中读取比特图像
                    AssetManager assets = activity.getAssets();
                    InputStream inputStream;
                    try {
                        // replaceFirst treats its first argument as a regular expression and
                        // removes its first match; the rest of the path is opened as an asset.
                        inputStream = assets.open(imagePath.replaceFirst(ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116), ""));
                        if (inputStream == null) {
                            DebugLog.warn(logTag, imagePath + ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}));
                        } else {
                            // decodeStream returns null for data it cannot decode, and the
                            // callback is still called with that null.
                            bitmap = BitmapFactory.decodeStream(inputStream);
                            if (bitmap == null) {
                                DebugLog.warn(logTag, ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}) + imagePath);
                            }
                            callback.onBitmapLoaded(bitmap);
                        }
                    } catch (IOException e) {
                        // A failed open, such as a missing asset, is logged and the callback is
                        // not called.
                        DebugLog.logException(logTag, e.getMessage());
                    }
                }
            } else {
                DebugLog.warn(logTag, ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116));
            }
        } else {
            // The callback runs on the caller's thread in every branch shown, before loadBitmap
            // returns.
            callback.onBitmapLoaded(bitmap);
        }
    }


    // 解析布局配置
    private void parseLayerConfig(String configJson, int index) {
        // Null or empty JSON leaves the slot as it was, which may be a value from an earlier
        // show().
        if (TextUtils.isEmpty(configJson)) return;
        // Uses the size stored by readScreenSize, so show() must call that first.
        int targetHeight = screenHeight;
        int targetWidth = screenWidth;

        DebugLog.warn(logTag, ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}) + targetHeight + ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}) + targetWidth);

        try {
            this.configJson = new JSONObject(configJson);
            // The design screen size is read again on every call; missing keys make getDouble
            // throw JSONException, and the slot then stays unchanged.
            String screenSize = paletteProgress.scroModeling(ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}), activity);

            JSONObject screenSizeJson = new JSONObject(screenSize);
            double defaultWidth = screenSizeJson.getDouble(ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116));
            double defaultHeight = screenSizeJson.getDouble(ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}));

            // 计算比例
            double scaleWidth = targetWidth / defaultWidth;
            // Separate ratios for the two axes. For example, a 720x1280 design on a 1080x1920
            // screen gives 1.5 for each.
            double scaleHeight = targetHeight / defaultHeight;
            // Every successful call inside one show() computes this from the same screen size and
            // design-size key, so parsing several layers gives the same factor each time.
            this.scaleFactor = scaleWidth;
            DebugLog.warn(logTag, index + ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}) + this.configJson + ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}) + scaleFactor);
            // 根据比例反映到json数组上

            layerConfigs[index] = new ConnectionInfo();
            // Widths and left margins use the width ratio, heights and bottom margins the height
            // ratio, and (int) truncates. For example, 333.3 × 1.5 = 499.95 becomes 499.
            layerConfigs[index].count = (int)(this.configJson.getDouble(ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116)) * scaleWidth);
            layerConfigs[index].level = (int)(this.configJson.getDouble(ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {})) * scaleHeight);
            layerConfigs[index].code = (int)(this.configJson.getDouble(ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {})) * scaleWidth);
            layerConfigs[index].retries = (int)(this.configJson.getDouble(ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {})) * scaleHeight);
            // optString returns an empty string when the key is absent, which the show() code
            // treats as "keep white".
            layerConfigs[index].message = this.configJson.optString(ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}));

            // Logs the four scaled values of the new slot.
            DebugLog.warn(logTag, String.format(Locale.CHINA, ByteDecoder.decodeWithLeadingKey((byte) 116, new byte[] {}, new byte[] {}), layerConfigs[index].count, layerConfigs[index].level, layerConfigs[index].code, layerConfigs[index].retries));
        } catch (Exception e) {
            // If the exception comes after the slot was created, the slot stays non-null with only
            // some fields set.
            DebugLog.logExceptionMessage(ByteDecoder.decodeWithTrailingKey(new byte[] {}, new byte[] {}, (byte) 116) + index + e.getMessage());
        }
    }


    /**
     * A higher server value is taken as is, with no 99 cap. Otherwise a random 0..maxJitter step
     * is added, so the bar keeps creeping forward while the server value lags.
     */
    final void advanceProgress(int serverProgress) {
        //如果传入的进度大于当前进度
        if (serverProgress > progress) {
            //更新进度
            progress = serverProgress;
        } else {
            // 随机增加抖动，范围从0到maxJitter
            int jitter = new Random().nextInt(maxJitter + 1);
            //在原来的基础上加上jitter
            progress += jitter;

            // Only random steps are capped. For example, 97 plus a step of 4 gives 101, which is
            // clamped to 99, leaving 100 for updateProgress.
            if (progress >= 100) progress = 99;
        }
    }

    /**
     * Cuts by UTF-8 byte offsets: totalBytes is the start byte and availableBytes the most bytes
     * taken. A cut through a multi-byte character decodes to U+FFFD, and a start beyond the byte
     * length makes the length negative, so the String constructor throws. Every match of the
     * ByteDecoder pattern is then removed, because replaceAll treats it as a regular expression.
     */
    static String substringUtf8(String input, int totalBytes, int availableBytes) {
        // 获取UTF-8编码的字节数组
        byte[] byteArray = input.getBytes(StandardCharsets.UTF_8);

        // 计算要提取的字节长度
        int length = Math.min(availableBytes, byteArray.length - totalBytes);
        // 从字节数组中提取子串
        String result = new String(byteArray, totalBytes, length, StandardCharsets.UTF_8);
        // 移除匹配的内容
        result = result.replaceAll(ByteDecoder.decodeWithMiddleKey(new byte[] {}, (byte) 116, new byte[] {}), "");

        // The result may be shorter than availableBytes bytes once the matching text has been
        // removed.
        return result;
    }
}
