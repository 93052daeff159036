/*
 * Runnable that switches the orientation state kept in OrientationManager's static fields between
 * locked and unlocked, then asks OrientationManager to apply it. When unlocking while the activity
 * requests a landscape orientation, it first records the display's current rotation.
 */
package sybeNo.orientation.parseCo;

import android.app.Activity;
import android.view.WindowManager;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class OrientationTask implements Runnable {
    final boolean lockOrientation;
    final Activity activity;

    OrientationTask(boolean lockOrientation, Activity activity) {
        this.lockOrientation = lockOrientation;
        this.activity = activity;
    }

    @Override
    public void run() {
        // 设置屏幕方向锁定标志
        OrientationManager.sensorLocked = true;
        // sensorLocked becomes true on both paths; only keepLandscape follows the argument.
        OrientationManager.keepLandscape = lockOrientation;
        
        // 设置旋转监听器状态
        if (OrientationManager.orientationListener != null) {
            // The listener may not exist yet, so it is updated only when present.
            OrientationManager.orientationListener.setLocked(lockOrientation);
        }
        
        // 如果是解锁方向，获取当前方向
        if (!lockOrientation && OrientationManager.isLandscapeOrientation(activity.getRequestedOrientation())) {
            // Runs only when unlocking from a landscape request; the fetched system service is
            // cast to WindowManager to read the default display.
            WindowManager wm = (WindowManager) activity.getSystemService(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -111));
            OrientationManager.initialRotation = wm.getDefaultDisplay().getRotation();
            DebugLog.error(OrientationManager.className,
                    ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -111, new byte[]{}) + OrientationManager.initialRotation);
        }
        
        // 应用锁定状态
        OrientationManager.applyOrientation(lockOrientation);
    }
}
