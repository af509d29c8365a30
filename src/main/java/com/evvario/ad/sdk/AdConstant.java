/*
 * Collects the identifiers AdInterface passes when it asks AdManager for a placement: one constant
 * per splash, rewarded video, interstitial, full-screen video, native feed, icon and banner slot,
 * plus the Umeng app key. Several names hold the same string, so those placements request the same
 * identifier.
 */
package com.evvario.ad.sdk;

/**
 * Every field is a compile-time constant String, so code that reads one gets the value inlined and
 * must be recompiled when it changes.
 */
public class AdConstant {

    /**
     * 友盟
     */
    public static final String  UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    /**
     * 开屏广告
     */
    public static final String AD_SPLASH_ID = "1000006229";
    /**
     * 激励视频2
     */
    public static final String AD_REWARDVIDEO_2 = "10000010468";
    /**
     * 插屏2
     */
    public static final String AD_INTERSTITIAL_ID_2 = "10000010469";
    /**
     * 全屏视频
     */
    public static final String AD_FULLVIDEO_ID = "10000010463";
    /**
     * 信息流1
     */
    public static final String AD_FEED_ID_1 = "10000010464";

    /**
     * 信息流2
     */
    public static final String AD_FEED_ID_2 = "10000010464";
    /**
     * 信息流ICON
     */
    public static final String AD_ICON_FEED_ID = "1000006274";

    /**
     * 激励视频1
     */
    public static final String AD_REWARDVIDEO_1 = "10000010468";
    /**
     * 插屏1
     */
    public static final String AD_INTERSTITIAL_ID_1 = "10000010469";
    /**
     * 插屏3
     */
    public static final String AD_INTERSTITIAL_ID_3 = "10000010469";
    /**
     * banner1
     */
    public static final String AD_BANNER_ID_1 = "1000009111";
    /**
     * banner2
     */
    public static final String AD_BANNER_ID_2 = "1000009111";
}
