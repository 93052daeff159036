/*
 * Abstract base for an ad loader: subclasses implement loading, showing, resuming and releasing
 * for an Activity, while the base holds a Refreshable listener and a loaded flag.
 */
package app.zenriVio.businessIncrement;

import android.app.Activity;

public abstract class AdLoader {
    public Refreshable listener;


    public Refreshable getListener() {
        return listener;
    }

    public void setListener(Refreshable refreshable) {
        this.listener = refreshable;
    }

    /**
     * Starts false and changes through setLoaded or direct writes, since the field is public.
     */
    public boolean loaded = false;

    public void setLoaded(boolean check) {
        loaded = check;
    }


    private static String TAG = "";

    public abstract void loadAd(Activity activity);

    public abstract void showAd(Activity activity);

    public abstract void release();//释放资源

    public abstract void onResume(Activity activity);
}
