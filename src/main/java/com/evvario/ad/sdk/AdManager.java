/*
 * Wraps the HNAd union SDK so the rest of the game can drive interstitial, reward video,
 * full-screen video and feed ads through static calls. init must run first: it keeps the Activity,
 * builds the HNAd objects with their listeners, logs in, and requests the remote switch data that
 * CustomEvents later answers for isShowAd, canShowInster2 and autoShowInterstitialAd. The
 * listeners write the shared static flags and timestamps (rewardAndFullVideoShow,
 * isInterstitialAdShow, lastTime, canReward), and the show methods read those flags so that only
 * one fullscreen ad runs at a time. exitGame ends the process through the SDK's quit flow.
 */
package com.evvario.ad.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.model.UserInfo;

public class AdManager {
    private static final String TAG = "AdsManager-xNative";
    private static Activity mActivity;
    /**
     * Created when the class is first loaded, so it is bound to the looper of the thread that
     * first touches AdManager; every postDelayed here runs on that thread.
     */
    private static Handler mHandler = new Handler(Looper.myLooper());
    private static HNAd bannerAd;
    private static HNAd bannerAd2;
    private static HNAd iconfeedAd;
    private static HNAd fullVideoAd;
    private static HNAd rewardVideoAd;
    private static HNAd rewardVideoAd_2;
    private static HNAd interstitialAd;
    private static HNAd feedAd;
    private static HNAd feedAd_2;

    /**
     * Remember the last visibility asked for each feed; the feed listener reads mFeedIsShow to
     * decide whether a freshly loaded feed stays visible and whether a failure is reported.
     */
    private static boolean mFeedIsShow = false;
    private static boolean mFeedIsShow2 = false;
    private static boolean mInfeedIsShow = false;
    private static boolean mBannerIsShow = false;
    private static boolean mBannerIsShow2 = false;
    private static boolean isInterstitialAdShow = false;

    private static String cur_interstitial_id;
    /**
     * Set by the reward and full video onAdShow and cleared on their dismissal; showFullVideoAd
     * and showInterstitialAd return early while it is true.
     */
    private static boolean rewardAndFullVideoShow = false;
    private static boolean rewardAndFullVideoShow2 = false;

    /**
     * Time in ms of the most recent interstitial, reward or full video show; 0 until one has been
     * shown.
     */
    private static long lastTime = 0;
    /**
     * Becomes true only in the reward listener's onAdReward and is handed to the callback's
     * onClose on dismissal, then reset.
     */
    private static boolean canReward = false;
    private static boolean canReward2 = false;
    /**
     * Timestamp of the last accepted showRewardVideoAd call, used for its 3000 ms throttle.
     */
    private static long mRewardVideoTime = 0;
    private static long mRewardVideoTime2 = 0;
    private static RewardCallback mRewardCallback,mRewardCallback2;

    private static AdCallBack nativeAdCallBack = null;
    private static AdCallBack nativeAdCallBack2 = null;
    private static long mFullVideoTime = 0;

    /**
     * One step of the auto interstitial: shows interstitial 2 when the switches and the AD_4
     * cooldown allow, then comes back after eventSwitchTime seconds until stopAutoInterstitialAd.
     */
    private static Runnable autoInterstitialRunnable = new Runnable() {
        @Override
        public void run() {
            if (isShowAd() && canShowInster2()) {
                showInterstitialAd(AdConstant.AD_INTERSTITIAL_ID_2);
            }
            // A period of 0 would repost at once for ever, so the loop ends there.
            if (eventSwitchTime > 0) {
                mHandler.postDelayed(this, eventSwitchTime * 1000);
            }
        }
    };

    private static boolean isPause = false;

    /**
     * Order matters: ad objects are built before login and the custom-data request, and
     * adCallBack.onSuccess fires only after CustomEvents has been filled, so callers should wait
     * for it before reading any switch.
     */
    public static void init(final Activity activity, AdCallBack adCallBack) {
        mActivity = activity;

        initAd(activity);
        login(activity);

        // On failure the caller gets showAdFail and CustomEvents is never initialised by this
        // path.
        requestCustomData(mActivity, new IHNCustomListener() {

            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "requestCustomData onSuccess: " + result);
                CustomEvents.initCustomEvents(result);
                Log.i(TAG, "requestCustomData onSuccess AD_1 mSwitch: "+ CustomEvents.getEventSwitch("AD_1"));
                adCallBack.onSuccess();
            }

            @Override
            public void onFail(String errMsg) {
                Log.i(TAG, "requestCustomData onFail: " + errMsg);
                adCallBack.showAdFail();
            }
        });

        initTD();
    }

    public static void requestCustomData(Activity mActivity, IHNCustomListener listener) {
        HNCUnionSDK.requestCustomData(mActivity,listener);
    }

    /**
     * Does nothing until init has stored an Activity; the Intent is started on the UI thread
     * because this may be called from any thread.
     */
    public static void showSplash() {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, GameSplashActivity.class);
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Each ad is created only when its field is still null, so a second call keeps the existing
     * objects and listeners.
     */
    public static void initAd(final Activity activity) {
        if (interstitialAd == null) {
            interstitialAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial onAdReady");
                }

                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial onAdShow");
                    // Blocks a second showInterstitialAd until onAdFailed or onAdDismissed clears
                    // it; lastTime feeds the cooldown in canShowInster2.
                    isInterstitialAdShow = true;
                    lastTime = System.currentTimeMillis();
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial onAdClick");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "interstitial onAdFailed: " + error.toString());
                    isInterstitialAdShow = false;
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial onAdDismissed");
                    isInterstitialAdShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
        }

        // The reward listener reports through whatever RewardCallback the latest showRewardVideoAd
        // call stored.
        if (rewardVideoAd == null) {
            rewardVideoAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo onAdReady");
                }

                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo onAdShow");
                    lastTime = System.currentTimeMillis();
                    rewardAndFullVideoShow = true;
                    // Cleared at show time so a reward left from an earlier video cannot leak into
                    // this one's onClose.
                    canReward = false;
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo onAdClick");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "rewardVideo onAdFailed: " + error.toString());
                    if (mRewardCallback != null) {
                        mRewardCallback.onFail();
                    }
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo onAdDismissed");
                    // Clears the shared flag first, then reports whether onAdReward fired, drops
                    // that caller, resets the reward and preloads the next video so a later show
                    // finds it ready.
                    rewardAndFullVideoShow = false;
                    if (mRewardCallback != null) {
                        mRewardCallback.onClose(canReward);
                    }
                    mRewardCallback = null;
                    canReward = false;
                    if (rewardVideoAd != null) {
                        rewardVideoAd.loadAd(AdConstant.AD_REWARDVIDEO_1);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                    canReward = true;
                }
            }, HNAdType.REWARDVIDEO);

            // The first reward video load waits 2000 ms after creation instead of starting at
            // once.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRewardVideoAd();
                }
            },2000);
        }

        if (fullVideoAd == null) {
            fullVideoAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdReady() {
                    Log.i(TAG, "fullVideo onAdReady");
                }

                @Override
                public void onAdShow() {
                    Log.i(TAG, "fullVideo onAdShow");
                    // Shares rewardAndFullVideoShow with the reward video, so either type blocks
                    // full video and interstitial shows while it is on screen.
                    rewardAndFullVideoShow = true;
                    lastTime = System.currentTimeMillis();
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "fullVideo onAdClick");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "fullVideo onAdFailed: " + error.toString());
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "fullVideo onAdDismissed");
                    // Reloads right after closing so the next showFullVideoAd can find a ready ad.
                    rewardAndFullVideoShow = false;
                    if (fullVideoAd != null) {
                        fullVideoAd.loadAd(AdConstant.AD_FULLVIDEO_ID);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                }
            }, HNAdType.FULLVIDEO);

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadFullVideoAd();
                }
            },2000);
        }

        // The feed is loaded and shown straight away by loadFeedAd below; visibility is then
        // handled separately through setFeedShow.
        if (feedAd == null) {
            feedAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed onAdReady");
                    // When a load completes and no one has asked for the feed, it is hidden again;
                    // if showNative already set mFeedIsShow, it stays visible.
                    if (!mFeedIsShow) {
                        setFeedShow(mFeedIsShow);
                    }
                }

                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed onAdShow");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "feed onAdFailed: " + error.toString());
                    // Failures are passed to nativeAdCallBack only while a feed is wanted, so a
                    // background load failure stays silent.
                    if (nativeAdCallBack != null && mFeedIsShow) {
                        nativeAdCallBack.showAdFail();
                    }
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed onAdDismissed");
                    mFeedIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);

            loadFeedAd();
        }

        if (feedAd_2 == null) {
            feedAd_2 = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed2 onAdReady");
                    // Here and in the banner and icon listeners: hidden again unless asked for.
                    if (!mFeedIsShow2) {
                        setFeedShow2(mFeedIsShow2);
                    }
                }

                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed2 onAdShow");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed2 onAdClick");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "feed2 onAdFailed: " + error.toString());
                    if (nativeAdCallBack2 != null && mFeedIsShow2) {
                        nativeAdCallBack2.showAdFail();
                    }
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed2 onAdDismissed");
                    mFeedIsShow2 = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed2 onAdReward");
                }
            }, HNAdType.FEED);

            loadFeedAd2();
        }

        if (bannerAd == null) {
            bannerAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdReady() {
                    Log.i(TAG, "banner onAdReady");
                    if (!mBannerIsShow) {
                        setBannerShow(mBannerIsShow);
                    }
                }

                @Override
                public void onAdShow() {
                    Log.i(TAG, "banner onAdShow");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "banner onAdClick");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "banner onAdFailed: " + error.toString());
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "banner onAdDismissed");
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "banner onAdReward");
                }
            }, HNAdType.BANNER);

            loadBanner();
        }

        if (bannerAd2 == null) {
            bannerAd2 = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdReady() {
                    Log.i(TAG, "banner2 onAdReady");
                    if (!mBannerIsShow2) {
                        setBannerShow2(mBannerIsShow2);
                    }
                }

                @Override
                public void onAdShow() {
                    Log.i(TAG, "banner2 onAdShow");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "banner2 onAdClick");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "banner2 onAdFailed: " + error.toString());
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "banner2 onAdDismissed");
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "banner2 onAdReward");
                }
            }, HNAdType.BANNER);

            loadBanner2();
        }

        if (iconfeedAd == null) {
            iconfeedAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdReady() {
                    Log.i(TAG, "icon onAdReady");
                    if (!mInfeedIsShow) {
                        setInfeedShow(mInfeedIsShow);
                    }
                }

                @Override
                public void onAdShow() {
                    Log.i(TAG, "icon onAdShow");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "icon onAdClick");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "icon onAdFailed: " + error.toString());
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "icon onAdDismissed");
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "icon onAdReward");
                }
            }, HNAdType.FEED);

            loadInfeedAd();
        }

        // The second reward video runs as the first one, on its own flags and callback.
        if (rewardVideoAd_2 == null) {
            rewardVideoAd_2 = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo2 onAdReady");
                }

                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo2 onAdShow");
                    lastTime = System.currentTimeMillis();
                    rewardAndFullVideoShow2 = true;
                    canReward2 = false;
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo2 onAdClick");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "rewardVideo2 onAdFailed: " + error.toString());
                    if (mRewardCallback2 != null) {
                        mRewardCallback2.onFail();
                    }
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo2 onAdDismissed");
                    rewardAndFullVideoShow2 = false;
                    if (mRewardCallback2 != null) {
                        mRewardCallback2.onClose(canReward2);
                    }
                    mRewardCallback2 = null;
                    canReward2 = false;
                    if (rewardVideoAd_2 != null) {
                        rewardVideoAd_2.loadAd(AdConstant.AD_REWARDVIDEO_2);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo2 onAdReward");
                    canReward2 = true;
                }
            }, HNAdType.REWARDVIDEO);

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRewardVideoAd2();
                }
            },2000);
        }

    }

    public static void loadFeedAd2() {
        Log.i(TAG, "加载展示feed2广告----> " + AdConstant.AD_FEED_ID_2);
        if (feedAd_2 != null) {
            feedAd_2.loadAd(AdConstant.AD_FEED_ID_2);
            feedAd_2.showAd(AdConstant.AD_FEED_ID_2);
        }
    }

    /**
     * Calls loadAd and showAd back to back on the same slot; the feed listener's onAdReady then
     * hides it unless showNative has set mFeedIsShow.
     */
    public static void loadFeedAd() {
        Log.i(TAG, "加载并展示feed广告----> " + AdConstant.AD_FEED_ID_1);
        if (feedAd != null) {
            feedAd.loadAd(AdConstant.AD_FEED_ID_1);
            feedAd.showAd(AdConstant.AD_FEED_ID_1);
        }
    }

    /**
     * Stores the callback before turning the feed on, so a failure arriving afterwards reaches
     * this caller.
     */
    public static void showNative(AdCallBack adCallback) {
        nativeAdCallBack = adCallback;
        setFeedShow(true);
    }

    public static void showNative2(AdCallBack adCallback) {
        nativeAdCallBack2 = adCallback;
        setFeedShow2(true);
    }

    public static void setFeedShow2(boolean isShow) {
        mFeedIsShow2 = isShow;
        if (feedAd_2 != null) {
            Log.i(TAG, "设置feed2广告Visibility：" + isShow);
            feedAd_2.setVisibility(isShow);
        }
    }

    /**
     * Records the wish even when feedAd is null, so onAdReady can honour it once the ad exists.
     */
    public static void setFeedShow(boolean isShow) {
        mFeedIsShow = isShow;
        if (feedAd != null) {
            Log.i(TAG, "设置feed广告Visibility：" + isShow);
            feedAd.setVisibility(isShow);
        }
    }

    /**
     * Type 0 hides both feeds, 1 only the first, 2 only the second; any other value does nothing.
     */
    public static void hideNative(int type) {
        if (type == 0) {
            setFeedShow(false);
            setFeedShow2(false);
        } else if (type == 1) {
            setFeedShow(false);
        } else if (type == 2) {
            setFeedShow2(false);
        }
    }

    public static void loadFullVideoAd() {
        if (fullVideoAd != null) {
            Log.i(TAG, "加载全屏视频广告----> " + AdConstant.AD_FULLVIDEO_ID);
            fullVideoAd.loadAd(AdConstant.AD_FULLVIDEO_ID);
        }
    }

    /**
     * Returns at once while a reward or full video is on screen, and nothing is shown when the ad
     * is not ready; a load is started instead.
     */
    public static void showFullVideoAd() {

        if (rewardAndFullVideoShow) {
            return;
        }

        long now = System.currentTimeMillis();
        long interval = 3000;
        // Throttle of 3000 ms: with mFullVideoTime 0 the first call passes; a call 2000 ms later
        // is dropped; one 3500 ms after the last accepted call passes. The timestamp moves even
        // when the ad was not ready.
        if (0 == mFullVideoTime || (now - mFullVideoTime) > interval) {
            mFullVideoTime = now;
            if (fullVideoAd != null) {
                if (fullVideoAd.isReady()) {
                    Log.i(TAG, "展示全屏视频广告...");
                    fullVideoAd.showAd(AdConstant.AD_FULLVIDEO_ID);
                } else {
                    Log.i(TAG, "full video ad is not ready");
                    fullVideoAd.loadAd(AdConstant.AD_FULLVIDEO_ID);
                }
            }
        }
    }

    public static void loadRewardVideoAd() {
        if (rewardVideoAd != null) {
            Log.i(TAG, "加载激励视频广告----> " + AdConstant.AD_REWARDVIDEO_1);
            rewardVideoAd.loadAd(AdConstant.AD_REWARDVIDEO_1);
        }
    }

    /**
     * The callback is stored before the throttle check, so a call dropped within 3000 ms of the
     * last accepted one replaces mRewardCallback yet gets no onFail or onClose of its own.
     */
    public static void showRewardVideoAd(String videoId, RewardCallback rewardCallback) {
        mRewardCallback = rewardCallback;

        long now = System.currentTimeMillis();
        long interval = 3000;
        if (0 == mRewardVideoTime || (now - mRewardVideoTime) > interval) {
            mRewardVideoTime = now;
            if (rewardVideoAd != null) {
                if (rewardVideoAd.isReady()) {
                    Log.i(TAG, "展示激励视频广告...");
                    canReward = false;
                    rewardVideoAd.showAd(videoId);
                } else {
                    Log.i(TAG, "reward video ad is not ready");
                    // The caller hears onFail immediately and is dropped, and a load is started so
                    // a retry after the throttle window can succeed.
                    if (mRewardCallback != null) {
                        mRewardCallback.onFail();
                    }
                    mRewardCallback = null;
                    rewardVideoAd.loadAd(videoId);
                }
            } else {
                if (mRewardCallback != null) {
                    mRewardCallback.onFail();
                }
            }
        }
    }

    /**
     * Same throttle and callback flow as showRewardVideoAd, but with its own timestamp, flag and
     * callback fields, so the two paths never block each other.
     */
    public static void showRewardVideoAd2(String videoId, RewardCallback rewardCallback) {
        mRewardCallback2 = rewardCallback;

        long now = System.currentTimeMillis();
        long interval = 3000;
        if (0 == mRewardVideoTime2 || (now - mRewardVideoTime2) > interval) {
            mRewardVideoTime2 = now;
            if (rewardVideoAd_2 != null) {
                if (rewardVideoAd_2.isReady()) {
                    Log.i(TAG, "展示激励视频2广告...");
                    canReward2 = false;
                    rewardVideoAd_2.showAd(videoId);
                } else {
                    Log.i(TAG, "reward video2 ad is not ready");
                    if (mRewardCallback2 != null) {
                        mRewardCallback2.onFail();
                    }
                    mRewardCallback2 = null;
                    rewardVideoAd_2.loadAd(videoId);
                }
            } else {
                if (mRewardCallback2 != null) {
                    mRewardCallback2.onFail();
                }
            }
        }
    }

    public static void loadRewardVideoAd2() {
        if (rewardVideoAd_2 != null) {
            Log.i(TAG, "加载激励视频广告----> " + AdConstant.AD_REWARDVIDEO_2);
            rewardVideoAd_2.loadAd(AdConstant.AD_REWARDVIDEO_2);
        }
    }

    /**
     * AD_3 is read as seconds and turned into ms: a value of 20 posts autoInterstitialRunnable
     * after 20000 ms. stopAutoInterstitialAd removes that same Runnable instance, which is why it
     * is kept in a field.
     */
    public static void autoShowInterstitialAd() {
        eventSwitchTime = CustomEvents.getEventSwitch("AD_3");
        mHandler.postDelayed(autoInterstitialRunnable, eventSwitchTime * 1000);
    }

    private static int eventSwitchTime;

    public static void stopAutoInterstitialAd() {
        mHandler.removeCallbacks(autoInterstitialRunnable);
    }


    /**
     * Compares whole seconds since lastTime with the AD_4 cooldown: shown 45 s ago with AD_4 at 30
     * gives 45 >= 30, true. With lastTime still 0 the elapsed count is the whole clock value in
     * seconds, so it returns true.
     */
    public static boolean canShowInster2() {
        int coolTime = CustomEvents.getEventSwitch("AD_4");
        int lastTimeS = (int) ((System.currentTimeMillis() - lastTime) / 1000);
        Log.i(TAG, "--CustomEvents AD_4 >> 展示插屏冷时间默认30s coolTime：" + coolTime + " 当前冷却时间: " + lastTimeS);
        return lastTimeS >= coolTime;
    }

    /**
     * Skips when a reward or full video is on screen or an interstitial is already open; the id is
     * passed straight to showAd with no readiness check.
     */
    public static void showInterstitialAd(String id) {
        if (rewardAndFullVideoShow) {
            return;
        }
        if(isInterstitialAdShow) {
            return;
        }
        if (interstitialAd != null) {
            Log.i(TAG, "加载并展示插屏---->");
            interstitialAd.showAd(id);
        }
    }

    /**
     * Hops onto the UI thread before posting, then turns banner one on after 30000 ms.
     */
    private static void autoShowBanner() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setBannerShow(true);
                    }
                }, 30000);
            }
        });
    }

    /**
     * Hides both banners, unlike showBanner, which only affects the first.
     */
    public static void hideBanner() {
        setBannerShow(false);
        hideBanner2();
    }

    public static void showBanner() {
        setBannerShow(true);
    }

    public static void hideBanner2() {
        setBannerShow2(false);
    }

    public static void showBanner2() {
        setBannerShow2(true);
    }

    private static void loadBanner() {
        if (bannerAd != null) {
            Log.i(TAG, "加载并banner----> " + AdConstant.AD_BANNER_ID_1);
            bannerAd.showAd(AdConstant.AD_BANNER_ID_1);
        }
    }

    private static void loadBanner2() {
        if (bannerAd2 != null) {
            Log.i(TAG, "加载并banner2----> " + AdConstant.AD_BANNER_ID_2);
            bannerAd2.showAd(AdConstant.AD_BANNER_ID_2);
        }
    }

    /**
     * Stores the requested state even when bannerAd is null and applies it only to an existing ad.
     */
    public static void setBannerShow(boolean isShow) {
        mBannerIsShow = isShow;
        if (bannerAd != null) {
            Log.i(TAG, "设置banner广告Visibility：" + isShow);
            bannerAd.setVisibility(isShow);
        }
    }

    public static void setBannerShow2(boolean isShow) {
        mBannerIsShow2 = isShow;
        if (bannerAd2 != null) {
            Log.i(TAG, "设置banner2广告Visibility：" + isShow);
            bannerAd2.setVisibility(isShow);
        }
    }

    /**
     * Milliseconds since the epoch of the last interstitial, reward or full video show, or 0 if
     * none yet.
     */
    public static long getLastTime() {
        return lastTime;
    }

    public static void showIcon() {
        setInfeedShow(true);
    }

    /**
     * Loads and shows the icon slot in one go; visibility is then switched through setInfeedShow.
     */
    public static void loadInfeedAd() {
        if (iconfeedAd != null) {
            Log.i(TAG, "加载并展示贴片----> " + AdConstant.AD_ICON_FEED_ID);
            iconfeedAd.loadAd(AdConstant.AD_ICON_FEED_ID);
            iconfeedAd.showAd(AdConstant.AD_ICON_FEED_ID);
        }
    }

    public static void setInfeedShow(boolean isShow) {
        mInfeedIsShow = isShow;
        if (iconfeedAd != null) {
            Log.i(TAG, "设置infeedicon广告Visibility：" + isShow);
            iconfeedAd.setVisibility(isShow);
        }
    }

    public static void hideIcon() {
        setInfeedShow(false);
    }

    /**
     * The result only goes to the log; no state here depends on whether login succeeded.
     */
    public static void login(Activity activity) {
        HNCUnionSDK.login(activity, new IHNELoginResultListener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                Log.i(TAG, "login onSuccess ");
            }

            @Override
            public void onFailure(String s) {
                Log.i(TAG, "login onFailure errMsg=" + s);
            }
        });
    }

    private static void initTD() {
    }

    /**
     * Any AD_7 value other than 0 returns true; per the log text, 0 means every ad except reward
     * video is off, a rule this class leaves to its callers.
     */
    public static boolean isShowAd() {
        int showAd  = CustomEvents.getEventSwitch("AD_7");
        Log.i(TAG, "--CustomEvents AD_7: "+ showAd + " AD_7值为0时，除激励视频以外所有广告关");
        return showAd != 0;
    }

    /**
     * Nothing ends unless the SDK's quit flow calls onQuit; onCancel leaves the game running.
     */
    public static void exitGame(Activity activity) {
        Log.i(TAG, "--CustomEvents exitGame");
        activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HNCUnionSDK.quit(activity,new IHNQuitResultListener() {
                        @Override
                        public void onQuit() {
                            // Finishes the Activity, then kills the process and exits the VM, so
                            // no code after this runs.
                            activity.finish();
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

        });

    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
