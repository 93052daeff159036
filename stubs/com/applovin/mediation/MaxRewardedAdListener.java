// Stand-in for AppLovin MAX's MaxRewardedAdListener: a full-screen ad listener that is also told the reward.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
