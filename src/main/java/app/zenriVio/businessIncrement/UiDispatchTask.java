/*
 * Runnable that picks one of three UI actions for the current activity. When flagJ is set and a
 * configuration lookup matches, it starts the cover helper. Otherwise, when a ConfigManager
 * boolean override is true, it shows a default ad. In any remaining case it starts the cover
 * helper as well. Each branch acts directly when it is already on the main looper and otherwise
 * posts a task to the activity's UI thread.
 */
package app.zenriVio.businessIncrement;

import android.app.Activity;
import android.os.Looper;

import draneFen.iteImmeAs.modBitPro.robProj;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.config.ConfigManager;
import app.sybeNo.palette.paletteProgress;

class UiDispatchTask implements Runnable {

    @Override
    public void run() {
        // flagJ is checked first, so the string lookup runs only when it is set.
        if (serializationSourQualified.flagJ
                && ByteDecoder.decodeLeadingKey((byte)(0xed), new byte[]{}, new byte[]{})
                        .equals(paletteProgress.scroModeling(ByteDecoder.decodeLeadingKey((byte)(0xed), new byte[]{}, new byte[]{})))) {
            Activity activity = robProj.getCurrentActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                CoverBridge.coverHelper.start(false);
            } else {
                activity.runOnUiThread(new CoverStartTask(this));
            }
        } else if (Boolean.parseBoolean(ConfigManager.getOverrideOrDefault(ByteDecoder.decodeLeadingKey((byte)(0xed), new byte[]{}, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)(0xed), new byte[]{})))) {
            Activity activity = robProj.getCurrentActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AdBridge.getHelper().showAdSimpleDefault(activity, false);
            } else {
                activity.runOnUiThread(new ShowAdTask(this, activity));
            }
        } else {
            Activity activity = robProj.getCurrentActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                CoverBridge.coverHelper.start(false);
            } else {
                activity.runOnUiThread(new RefreshTask(this));
            }
        }
    }
}
