/*
 * Stand-in for the HN union ad SDK (not the real SDK): the ad slot types AdManager and
 * GameSplashActivity build.
 */
package com.hn.union.ad.sdk.api;

public enum HNAdType {
    INTERSTITIAL,
    REWARDVIDEO,
    FULLVIDEO,
    SPLASH,
    FEED,
    BANNER;

    /**
     * Full-screen ads are watched to the end and then dismissed; the others stay up.
     */
    boolean isFullScreen() {
        return this == INTERSTITIAL || this == REWARDVIDEO || this == FULLVIDEO || this == SPLASH;
    }
}
