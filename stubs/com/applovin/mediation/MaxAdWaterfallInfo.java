// Stand-in for AppLovin MAX's MaxAdWaterfallInfo (type only; the stand-in has no waterfall).
package com.applovin.mediation;

public interface MaxAdWaterfallInfo {
}
