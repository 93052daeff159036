/*
 * Keeps a reward count in RemoteConfig with a hex digest of that count stored under a separate
 * key. showReward writes a new count and its digest. claimReward accepts a new count only when the
 * digest read back matches the old count and the count has not dropped. Both methods build the
 * digest from the count placed between the same two decoded strings, so they must stay in step.
 * The remaining methods post warm-up, state-list and game-load tasks through
 * serializationSourQualified.
 */
package app.zenriVio.businessIncrement;

import android.annotation.SuppressLint;

import telraRex.zenriVio.vxhup.prefs.RemoteConfig;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DesUtils;
import app.sybeNo.palette.equalityArc;
import zenriVio.vxhup.text.DebugLog;
import app.sybeNo.palette.enBreakpoint.EventTracker;

public class RewardHelper extends CachedTextHolder {
    private static boolean enabled = false;

    private static String TAG = "telraRex.zenriVio.businessIncrement.constructClass";

    private static final int DELAY_MS = 5000;

    private static void prepare() {
    }

    /**
     * Writes newCount under targe and its digest under spKey, then shows textMsg with myIntValue
     * only when it is positive, so 0 or less records without a message.
     */
    public static void showReward(int myIntValue,int newCount,String spKey,String targe,String textMsg) {
        String smSpKey = ByteDecoder.decode((byte) -112, new byte[]{}, new byte[]{});
        String str1 = ByteDecoder.decode(new byte[]{}, new byte[]{}, (byte) -112);
        // The digest input is prefix + count + suffix, so count 5 hashes prefix + "5" + suffix;
        // claimReward rebuilds this exact string to verify it.
        RemoteConfig.isEqual(spKey, DesUtils.digestHex(smSpKey + (newCount + "") + str1));
        RemoteConfig.hasIntValue(targe, newCount);

        if(myIntValue > 0) {
            equalityArc.showMessage(smSpKey, textMsg,myIntValue);
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void scheduleWarmUp() {

            // Posts WarmUpTask to the main thread after DELAY_MS, 5000 ms.
            serializationSourQualified.runOnMainThreadDelayed(new WarmUpTask(), DELAY_MS);
    }

    @SuppressLint("NamingConventionWarning")
    public static void releaseResources() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void resetState() {
    }

    /**
     * oldCount 0 is taken as a first grant and goes straight to showReward with no digest check,
     * while any other oldCount must match the stored digest.
     */
    public static void claimReward(int myIntValue,int newCount,int oldCount, String spKey, String targe, String textMsg) {
        try{
            if(oldCount == 0){
                showReward( myIntValue, newCount, spKey,  targe,  textMsg) ;
            }else{
                // A missing key falls back to the empty default, so the claim proceeds only if the
                // stored value equals the rebuilt digest.
                String md5Resl = RemoteConfig.getString(spKey,"");
                String smSpKey = ByteDecoder.decode((byte) -112, new byte[]{}, new byte[]{});
                String str1 = ByteDecoder.decode(new byte[]{}, new byte[]{}, (byte) -112);

                // the stored hash has to match the previous count
                if(md5Resl.equals(DesUtils.digestHex(smSpKey + (oldCount + "") + str1)) && newCount >= oldCount){
                    // With a stored digest for 3, oldCount 3 and newCount 7 pass, while newCount 2
                    // is refused and nothing is written or shown.
                    RemoteConfig.hasIntValue(targe, newCount);
                    RemoteConfig.isEqual(spKey, DesUtils.digestHex(smSpKey + (newCount + "") + str1));
                    // Only the gain is tracked and shown: oldCount 3 and newCount 7 give 4, and
                    // equal counts give 0, which is still tracked and shown.
                    int new_count = newCount - oldCount;
                    EventTracker.trackEvent(smSpKey, "" + new_count);
                    equalityArc.showMessage(smSpKey, textMsg,new_count);

                }
            }
        }catch (Exception e){
            // Any exception is logged by its message and swallowed, so callers get no signal that
            // the claim failed.
            DebugLog.error(TAG, e.getMessage());
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void clearCache() {

    }

    @SuppressLint("NamingConventionWarning")
    public static void warmUpStateList() {
            // Runs StateListWarmer on the main thread with no delay, unlike scheduleWarmUp.
            serializationSourQualified.runOnMainThread(new StateListWarmer());
    }

    @SuppressLint("NamingConventionWarning")
    public static void startGameLoad() {
            DebugLog.verbose(TAG, ByteDecoder.decode((byte) -112, new byte[]{}, new byte[]{}));
            // Logs at verbose level, then hands GameInstanceLoader to the main thread.
            serializationSourQualified.runOnMainThread(new GameInstanceLoader());
    }

    @SuppressLint("NamingConventionWarning")
    public static boolean isTemplate() {
        return false;
    }

    static void reset() {
    }
}
