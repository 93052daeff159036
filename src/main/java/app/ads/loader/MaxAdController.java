/*
 * Each show type is a slot index into three parallel arrays, one per full-screen kind. loadUnit
 * creates the kind's MAX object for a slot on first use, and showUnit, dropUnit and the
 * UnitListener callbacks all work through that same slot index. Placed views take a separate path:
 * createView wraps either a native loader in a FrameLayout or a MaxAdView in an AnchorState, and
 * destroyView tears it down. Two maps link native MaxAd objects back to the engine's ad id and to
 * their loader; they are filled on load and emptied on destroy. Every unit and view uses one ad
 * unit id and one placement name.
 */
package app.ads.loader;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

import app.ads.codec.ByteDecoder;
import app.sybeNo.events.AdImpressionData;
import app.sybeNo.events.EventBus;
import app.sybeNo.palette.equalityArc;
import zenriVio.vxhup.text.DebugLog;

/* The AppLovin MAX module: one MAX ad object per show type, the MAX listeners reporting back to
   AdNetworkAdapter, and each impression's revenue handed to the EventBus (Tenjin). */
public class MaxAdController extends AdNetworkAdapter {
    /**
     * Public so that NativeUnitListener can log under the same tag.
     */
    public static String LOG_TAG = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 53, new byte[]{});
    private static final String MEDIATION_NAME = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 53);
    private static final String REWARD_MESSAGE = ByteDecoder.decodeLeadingKey((byte) 53, new byte[]{}, new byte[]{});

    private final String adUnitId = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 54);
    private final String placementName = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 54, new byte[]{});
    /**
     * Indexed by show type; loadUnit fills only the array that matches the slot's kind.
     */
    private final MaxInterstitialAd[] interstitialAds = new MaxInterstitialAd[TYPE_COUNT];
    private final MaxRewardedAd[] rewardedAds = new MaxRewardedAd[TYPE_COUNT];
    private final MaxAppOpenAd[] appOpenAds = new MaxAppOpenAd[TYPE_COUNT];
    /**
     * nativeAdIds maps a loaded MaxAd to the engine's ad id for click reports, and nativeLoadedAds
     * maps a loader to its MaxAd so destroyView can drop both entries.
     */
    private final Map<MaxAd, Integer> nativeAdIds = new HashMap<>();
    private final Map<MaxNativeAdLoader, MaxAd> nativeLoadedAds = new HashMap<>();

    public MaxAdController() {
        super(ByteDecoder.decodeLeadingKey((byte) 53, new byte[]{}, new byte[]{}));
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getPlacementName() {
        return placementName;
    }

    @Override
    protected void startSdk(Activity activity) {
        AppLovinSdk.getInstance(activity).initializeSdk();
    }

    @Override
    protected void loadUnit(Activity activity, int showType) {
        // App-open and interstitial objects are created once per slot together with their
        // listener; later calls only reload the same object.
        if (showType == TYPE_APP_OPEN) {
            if (appOpenAds[showType] == null) {
                appOpenAds[showType] = new MaxAppOpenAd(adUnitId, activity);
                appOpenAds[showType].setListener(new UnitListener(showType));
                appOpenAds[showType].setRevenueListener(new AdRevenueListener(this, activity));
            }
            appOpenAds[showType].loadAd();
        } else if (isRewardedType(showType)) {
            if (rewardedAds[showType] == null) {
                // MaxRewardedAd.getInstance hands back one instance per ad unit, and every
                // rewarded slot uses the same adUnitId, so several slots can hold the same object.
                rewardedAds[showType] = MaxRewardedAd.getInstance(adUnitId, activity);
                rewardedAds[showType].setRevenueListener(new AdRevenueListener(this, activity));
            }
            // Set on every load because a shared instance has a single listener, so the slot that
            // loaded last receives the callbacks; for example, loading slot 3 after slot 2 sends
            // results to slot 3.
            rewardedAds[showType].setListener(new UnitListener(showType));
            rewardedAds[showType].loadAd();
        } else {
            if (interstitialAds[showType] == null) {
                interstitialAds[showType] = new MaxInterstitialAd(adUnitId, activity);
                interstitialAds[showType].setListener(new UnitListener(showType));
                interstitialAds[showType].setRevenueListener(new AdRevenueListener(this, activity));
            }
            interstitialAds[showType].loadAd();
        }
    }

    // Each show type has one MAX ad object, in the array of its kind.
    @Override
    protected void showUnit(Activity activity, int showType, String tag) {
        // Checked in the order app-open, rewarded, interstitial; the first object that exists and
        // is ready is shown.
        if (appOpenAds[showType] != null && appOpenAds[showType].isReady()) {
            appOpenAds[showType].showAd(placementName);
        } else if (rewardedAds[showType] != null && rewardedAds[showType].isReady()) {
            // Re-pointed before showing, so that display, hide and reward callbacks name this slot
            // rather than whichever slot last loaded the shared instance.
            rewardedAds[showType].setListener(new UnitListener(showType));
            rewardedAds[showType].showAd(placementName);
        } else if (interstitialAds[showType] != null && interstitialAds[showType].isReady()) {
            interstitialAds[showType].showAd(placementName);
        } else {
            // When nothing in the three arrays is ready, it is reported as a display failure for
            // this slot.
            unitDisplayFailed(showType);
        }
    }

    @Override
    protected void dropUnit(int showType) {
        if (appOpenAds[showType] != null) {
            appOpenAds[showType].destroy();
        }
        // A rewarded instance that another slot also holds is left alive so that slot keeps
        // working; this slot's reference is still cleared below.
        if (rewardedAds[showType] != null && !isRewardedShared(showType)) {
            rewardedAds[showType].destroy();
        }
        if (interstitialAds[showType] != null) {
            interstitialAds[showType].destroy();
        }
        // All three are nulled, so the next loadUnit for this slot builds a fresh object.
        appOpenAds[showType] = null;
        rewardedAds[showType] = null;
        interstitialAds[showType] = null;
    }

    /**
     * Compares by reference; for example, when slots 2 and 3 share one instance, the check is true
     * for either of them.
     */
    private boolean isRewardedShared(int showType) {
        for (int i = 0; i < rewardedAds.length; i++) {
            if (i != showType && rewardedAds[i] == rewardedAds[showType]) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected AnchorState<Object> createView(Activity activity, final int adId, final int showType, String tag, AdViewCallback listener) {
        // A native slot's anchor is an empty FrameLayout and its ad is the loader; the loaded ad
        // view is rendered into the container only when it arrives.
        if (showType == TYPE_NATIVE) {
            final FrameLayout container = new FrameLayout(activity);
            final MaxNativeAdLoader loader = new MaxNativeAdLoader(adUnitId, activity);
            final AnchorState<Object> anchor = new AnchorState<Object>(loader, container, showType, adId, tag, adUnitId, placementName, listener);
            final NativeAdRenderer renderer = new NativeAdRenderer();
            loader.setNativeAdListener(new NativeUnitListener(this, showType) {
                @Override
                public void onAdLoadSuccess(int loadedAdId, int loadedShowType, MaxAd maxAd) {
                    // Uses the adId captured by createView, because NativeUnitListener always
                    // passes 0 as the id on load.
                    nativeAdIds.put(maxAd, adId);
                    nativeLoadedAds.put(loader, maxAd);
                    viewLoaded(anchor);
                }

                @Override
                public void onAdLoadFailure(MaxError maxError, int failedAdId, int failedShowType) {
                    viewFailed(anchor);
                }

                @Override
                public void onAdClick(int clickedAdId, int clickedShowType, MaxAd maxAd) {
                    unitClicked(showType);
                }

                @Override
                public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
                    // Rendered before super calls onAdLoadSuccess, so the container already holds
                    // the ad when viewLoaded reports it.
                    renderer.render(container, maxNativeAdView);
                    super.onNativeAdLoaded(maxNativeAdView, maxAd);
                }
            });
            loader.setRevenueListener(new AdRevenueForwarder(this, activity));
            loader.loadAd();
            return anchor;
        }
        // Other show types get a MaxAdView whose format comes from formatOf; the view serves as
        // both the ad object and the anchor.
        MaxAdView view = new MaxAdView(adUnitId, formatOf(showType), activity);
        final AnchorState<Object> anchor = new AnchorState<Object>(view, view, showType, adId, tag, adUnitId, placementName, listener);
        view.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                // Collapse is the only event reported as a close; expand, display and hide are
                // ignored.
                viewClosed(showType);
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                viewLoaded(anchor);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                unitClicked(showType);
            }

            @Override
            public void onAdLoadFailed(String unitId, MaxError error) {
                viewFailed(anchor);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A display failure is reported the same way as a load failure.
                viewFailed(anchor);
            }
        });
        view.setRevenueListener(new AdRevenueForwarder(this, activity));
        view.loadAd();
        return anchor;
    }

    @Override
    protected void destroyView(AnchorState<Object> anchor) {
        Object ad = anchor.getAd();
        if (ad instanceof MaxAdView) {
            ((MaxAdView) ad).destroy();
        } else if (ad instanceof MaxNativeAdLoader) {
            // Both map entries are removed before the loader is destroyed; a loader that never
            // loaded has no MaxAd, so only the loader itself is destroyed.
            MaxAd loaded = nativeLoadedAds.remove(ad);
            if (loaded != null) {
                nativeAdIds.remove(loaded);
            }
            ((MaxNativeAdLoader) ad).destroy();
        }
    }

    @Override
    protected void reportReward(int showType, String tag) {
        // A null tag is shown as an empty string.
        equalityArc.showMessage(REWARD_MESSAGE, tag == null ? "" : tag);
    }

    // The engine's ad id of the placed native ad that shows this MAX ad.
    public int findAdId(int showType, MaxAd ad) {
        // Looked up by the MaxAd alone; the result is -1 when the ad never loaded here or its view
        // has been destroyed.
        Integer adId = nativeAdIds.get(ad);
        return adId == null ? -1 : adId;
    }

    // An impression was paid: its revenue goes to the EventBus for Tenjin.
    public void handleAdEvent(Activity activity, MaxAd ad) {
        AdImpressionData data = new AdImpressionData();
        data.network = MEDIATION_NAME;
        data.adUnit = ad.getAdUnitId();
        data.placement = ad.getPlacement();
        data.revenue = ad.getRevenue();
        data.data = ad;
        DebugLog.warn(LOG_TAG, ad.getNetworkName() + ad.getRevenue());
        EventBus.fireModel(data);
    }

    // Reports the MAX answers of one full-screen unit to the adapter.
    private class UnitListener implements MaxRewardedAdListener {
        /**
         * The slot this listener reports for; each MAX callback goes to the matching adapter
         * method with it, and a load success also passes the ad's revenue.
         */
        private final int showType;

        UnitListener(int showType) {
            this.showType = showType;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            unitLoaded(showType, ad.getRevenue());
        }

        @Override
        public void onAdLoadFailed(String unitId, MaxError error) {
            unitFailed(showType);
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            unitDisplayed(showType);
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            unitHidden(showType);
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            unitClicked(showType);
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            unitDisplayFailed(showType);
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            unitRewarded(showType);
        }
    }
}
