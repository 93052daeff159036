/*
 * Exercises equalityArc's static bridge between Java and the engine. Message calls become Runnable
 * tasks handed to a dispatcher, which the test replaces with a list. The launch overlay's fade
 * removes the views it was given, a vibration pattern is recorded, scheduled and cancelled, and OS
 * helpers open a URI, check installed packages, share, copy to the clipboard, launch another app
 * and save an image. setUp starts the game so equalityArc has an activity, and tearDown clears the
 * activity and the dispatcher, both of which are static.
 */
package app.sybeNo.palette;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import billing.zenriVio.createBack.GameStart;

@RunWith(RobolectricTestRunner.class)
public class equalityArcTest {

    private final List<Runnable> dispatched = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = GameStart.start();
        equalityArc.setDispatcher(dispatched::add);
    }

    @After
    public void tearDown() {
        equalityArc.setActivity(null);
        equalityArc.setDispatcher(null);
    }

    @Test
    public void messagesReachTheEngineThroughTheDispatcher() {
        // The overload picks the task type. One string gives a ConnectionHandler with mode 0, a
        // string and an int give a ConnectionHandler whose mode is that int, two strings give a
        // PairActionTask, and string, string, int give a CacheTask.
        equalityArc.showMessage("hello");
        equalityArc.showMessage("score", 3);
        equalityArc.showMessage("reward", "{\"coins\":5}");
        equalityArc.showMessage("page", "shop", 7);

        assertEquals(4, dispatched.size());
        ConnectionHandler plain = (ConnectionHandler) dispatched.get(0);
        assertEquals("hello", plain.address);
        assertEquals(0, plain.mode);
        ConnectionHandler typed = (ConnectionHandler) dispatched.get(1);
        assertEquals("score", typed.address);
        assertEquals(3, typed.mode);
        PairActionTask pair = (PairActionTask) dispatched.get(2);
        assertEquals("reward", pair.first);
        assertEquals("{\"coins\":5}", pair.second);
        CacheTask cache = (CacheTask) dispatched.get(3);
        assertEquals("page", cache.key);
        assertEquals("shop", cache.value);
        assertEquals(7, cache.expiry);
        // Each task's run is reached as well, not only its construction.
        for (Runnable r : dispatched) {
            r.run(); // the engine's native side
        }
    }

    @Test
    public void theLaunchOverlaysFadeRemovesItsViewsFromTheOverlayFrame() {
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        equalityArc.showOverlay(frame, new OverlayListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFallback() {
            }
        });
        // no mode is configured (hidden keys): the overlay shows its spinner (LaunchOverlayTest)
        int overlayViews = frame.getChildCount();

        ImageView background = new ImageView(activity);
        ImageView image = new ImageView(activity);
        frame.addView(background);
        frame.addView(image);
        // backgroundView is set so the fade has a reference to clear; the test expects it to be
        // null afterwards.
        equalityArc.backgroundView = background;
        equalityArc.fadeView(frame, image);
        Animation fade = image.getAnimation();
        // The first call at 1 s starts the animation and the second at 100 s drives it past its
        // end, so its end-of-animation work runs without a real frame clock.
        fade.getTransformation(1_000L, new Transformation());
        fade.getTransformation(100_000L, new Transformation());

        // Only the two image views added here are gone; the overlay's own views remain.
        assertEquals(overlayViews, frame.getChildCount());
        assertNull(equalityArc.backgroundView);
    }

    @Test
    public void vibrationPatternIsRecordedScheduledAndCancelled() {
        // Clears any pattern left by an earlier call before a new one is recorded.
        equalityArc.taClea();
        equalityArc.blModeString(100, 200);
        // The two durations are kept as longs, in call order.
        assertEquals(Arrays.asList(100L, 200L), equalityArc.pendingItems);

        equalityArc.customSpecificationReturn(false);
        // The total is the sum of the recorded values: 100 + 200 = 300.
        assertEquals(300L, equalityArc.totalDuration);
        VibratePatternTask pattern = (VibratePatternTask) equalityArc.pendingTask;
        // The task's pattern is the recorded values followed by two zero entries.
        assertArrayEquals(new long[]{100L, 200L, 0L, 0L}, pattern.pattern);
        // The task has been posted to the main looper and has not run yet.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        // the vibrator service is looked up by a hidden name: the task ends in its NullPointerException catch
        ShadowLooper.idleMainLooper();

        equalityArc.assertStatusCheck(0);
        equalityArc.mostOverrideProcess(true);
        equalityArc.customSpecificationReturn(true);
        equalityArc.taClea();
        assertNull(equalityArc.pendingItems);
        // After the cancel and taClea, nothing is pending on the looper and the recorded list is
        // gone.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void osHelpersOpenShareCopyAndLaunch() {
        assertTrue(equalityArc.openUri("https://example.org/news"));
        // openUri starts an activity whose data is the given URI.
        assertEquals(Uri.parse("https://example.org/news"), shadowOf(activity).getNextStartedActivity().getData());

        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        PackageInfo other = new PackageInfo();
        other.packageName = "com.other.game";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = "com.other.game";
        // Registering the package with the shadow package manager is what lets isPackageInstalled
        // find it; the unregistered name returns false.
        pm.installPackage(other);
        assertTrue(equalityArc.isPackageInstalled(activity, "com.other.game"));
        assertFalse(equalityArc.isPackageInstalled(activity, "com.missing.game"));

        equalityArc.preAppAu(new String[]{"/sdcard/shot.png"}, "My score", "Beat this");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share goes out wrapped in a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        assertTrue(equalityArc.dataContextRe("invite-code-42"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-code-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        equalityArc.postTextPair("com.other.game", "com.other.game.MainActivity");
        Intent launch = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(new ComponentName("com.other.game", "com.other.game.MainActivity"), launch.getComponent());
        // The launch is started from the application, a context that is not an activity, which is
        // why FLAG_ACTIVITY_NEW_TASK must be set.
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // saving to the gallery reports its outcome to the engine
        assertTrue(equalityArc.membSe(new File(activity.getCacheDir(), "shot.png").getAbsolutePath()));
        // The gallery save's outcome is the only task dispatched in this test.
        assertEquals(1, dispatched.size());
        assertTrue(dispatched.get(0) instanceof ConnectionHandler);
    }
}
