/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, served only with another
 * API): the calls the app makes. No ad is ever served: every load fails through its callback.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
