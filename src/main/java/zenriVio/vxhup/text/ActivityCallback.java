/*
 * A callback for activity lifecycle steps plus idle, pre-draw, visibility, result and new-intent
 * events. Every method except onVisibilityChanged receives the Activity concerned.
 */
package zenriVio.vxhup.text;

import android.app.Activity;
import android.content.Intent;

/** Receives the game activity's lifecycle and window events. */
public interface ActivityCallback {

    void onActivity(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onActivityIdle(Activity activity);

    void onActivityPreDraw(Activity activity);

    /**
     * Only the visibility value arrives here, with no activity attached.
     */
    void onVisibilityChanged(int visibility);

    /**
     * Carries the requestCode, resultCode and Intent of a returning activity result.
     */
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onNewIntent(Activity activity, Intent intent);
}
