// Stand-in for the AppLovin MAX ad service itself (no real SDK part): the settings of the stand-in and the
// placeholder ads it answers with. A load answers on the main thread with a loaded PlaceholderAd, or with an
// error when failLoads is set; a full-screen show puts a plain placeholder view over the activity, reports it
// displayed, pays its revenue, grants the reward of a rewarded ad, and reports it hidden after displayMillis.
// Ad unit ids are opaque keys.
package com.applovin.impl.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class StandInAds {
    // Setting: every load fails with ERROR_NO_FILL.
    public static volatile boolean failLoads;
    // Setting: the revenue (USD) of each placeholder ad.
    public static volatile double revenue = 0.01;
    // Setting: how long a full-screen placeholder stays on screen.
    public static volatile long displayMillis = 0;
    public static final int ERROR_NO_FILL = 204;
    public static final int ERROR_NOT_READY = -24;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static MaxError error(final int code) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return String.valueOf(code);
            }
        };
    }

    // Answers a full-screen load: loaded ad or error, on the main thread.
    public static void load(final String adUnitId, final MaxAdFormat format, final MaxAdListener listener, final Loaded target) {
        post(new Runnable() {
            @Override
            public void run() {
                if (failLoads) {
                    target.set(null);
                    if (listener != null) {
                        listener.onAdLoadFailed(adUnitId, error(ERROR_NO_FILL));
                    }
                    return;
                }
                PlaceholderAd ad = new PlaceholderAd(adUnitId, format, revenue);
                target.set(ad);
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }

    // Shows a loaded full-screen ad as a plain placeholder over the activity.
    public static void show(final Activity activity, final PlaceholderAd ad, final String placement, final MaxAdListener listener,
                            final MaxAdRevenueListener revenueListener, final Loaded target) {
        post(new Runnable() {
            @Override
            public void run() {
                if (ad == null || activity == null) {
                    if (listener != null) {
                        listener.onAdDisplayFailed(ad, error(ERROR_NOT_READY));
                    }
                    return;
                }
                target.set(null);
                ad.setPlacement(placement);
                final View placeholder = new View(activity);
                placeholder.setBackgroundColor(Color.BLACK);
                activity.addContentView(placeholder, new ViewGroup.LayoutParams(-1, -1));
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
                if (listener instanceof MaxRewardedAdListener) {
                    ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward() {
                        @Override
                        public String getLabel() {
                            return "";
                        }

                        @Override
                        public int getAmount() {
                            return 1;
                        }
                    });
                }
                MAIN.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (placeholder.getParent() instanceof ViewGroup) {
                            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
                        }
                        if (listener != null) {
                            listener.onAdHidden(ad);
                        }
                    }
                }, displayMillis);
            }
        });
    }

    // Where a load result is kept by the ad object.
    public interface Loaded {
        void set(PlaceholderAd ad);
    }
}
