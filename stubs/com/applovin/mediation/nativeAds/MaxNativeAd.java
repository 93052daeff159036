// Stand-in for AppLovin MAX's MaxNativeAd (type only).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
