/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, served only with another
 * API): the calls the app makes. No ad is ever served: every load fails through its callback.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
