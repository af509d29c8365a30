/*
 * Stand-in for the HN union ad SDK (not the real SDK): the events of one ad slot.
 */
package com.hn.union.ad.sdk.platform;

public interface IHNAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdFailed(HNAdError error);

    void onAdDismissed();

    void onAdReward();
}
