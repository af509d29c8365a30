/*
 * Routes the game's ad requests to AdManager. Each request is gated on AdManager.isShowAd() and
 * the noAds flag, and most placements also roll against a percentage read through
 * CustomEvents.getEventSwitch. In ShowInterstitial a string costId picks the placement. Banners
 * and in-game icons stay on screen through self-rescheduling runnables posted to one shared
 * Handler. Calls that touch views are pushed onto the UI thread through MainActivity.mActivity,
 * which must be set before those methods run.
 */
package com.evvario.ad;

import android.os.Handler;
import android.util.Log;

import com.android.main.MainActivity;
import com.evvario.ad.sdk.AdCallBack;
import com.evvario.ad.sdk.AdConstant;
import com.evvario.ad.sdk.AdManager;
import com.evvario.ad.sdk.CustomEvents;
import com.evvario.ad.sdk.RewardCallback;

public class AdInterface {
    public static final String TAG = "xNative_CustomEvents";
    public static boolean isSlashInit = false;
    private static boolean noAds;
    private static boolean unLockAll;
    /**
     * Handler() with no arguments binds to the Looper of the thread that first loads this class,
     * so the class must be initialised on a thread that has a Looper. Both repeating timers below
     * post to it.
     */
    private static Handler mHandler = new Handler();

    private static int showInter2Timer = 0;
    private static Object lock = new Object();
    public static boolean isSuccess = false;

    public static boolean isUnLockAll() {
        return unLockAll;
    }

    /**
     * costId selects the placement: "1" is full-screen video, "1-1" interstitial 1, "2" the AD_5
     * native roll, "3-3" interstitial 3 with no roll, and "3-2" splash. Any other value does
     * nothing.
     */
    public static void ShowInterstitial(String costId) {
        if (!AdManager.isShowAd()) {
            return;
        }
        if (noAds) {
            return;
        }
        Log.i(TAG, "ShowInterstitial type: " + costId);
        if ("1".equals(costId)) {
            // random lies in [0, 100) and rand acts as a percentage. With AD_0 = 30, a draw of
            // 25.4 shows the video and 72.1 shows nothing, and a rand of 100 always shows it.
            double random = Math.random() * 100;
            int rand = CustomEvents.getEventSwitch("AD_0");
            Log.i(TAG, "--CustomEvents AD_0 >> 展示全屏视频的概率");
            Log.i(TAG, "--CustomEvents AD_0: " + rand + " AD_0值为0时，只展示插屏");
            // A switch of 0 returns before the comparison, so even a draw of exactly 0.0 shows
            // nothing.
            if (rand == 0) return;
            Log.i(TAG, "--CustomEvents AD_0: " + rand + " 随机值：" + random);
            if (random <= rand) {
                Log.i(TAG, "--CustomEvents 随机值 <= AD_0 展示全屏视频");
                AdManager.showFullVideoAd();
            }
        } else if ("1-1".equals(costId)) {
            //插屏1
            double random = Math.random() * 100;
            Log.i(TAG, "--CustomEvents AD_1 >> 插屏1广告展示概率");
            int rand = CustomEvents.getEventSwitch("AD_1");
            Log.i(TAG, "--CustomEvents AD_1: " + rand + " AD_1值为0时，不展示插屏");
            if (rand == 0) return;
            Log.i(TAG, "--CustomEvents AD_1: " + rand + " 随机值：" + random);
            // The same roll, written as a skip: with AD_1 = 40, a draw of 39.9 passes and shows
            // interstitial 1, while 40.1 returns.
            if (random > rand) {
                Log.i(TAG, "--CustomEvents 随机值 > AD_1, 不展示插屏");
                return;
            }
            Log.i(TAG, "--CustomEvents 随机值 <=AD_1,展示插屏");
            AdManager.showInterstitialAd(AdConstant.AD_INTERSTITIAL_ID_1);
        } else if("2".equals(costId)) {
            showNative();
        }else if("3-3".equals(costId)) {
            //插屏3
            AdManager.showInterstitialAd(AdConstant.AD_INTERSTITIAL_ID_3);
        }else if("3-2".equals(costId)) {
            //开屏
            double random = Math.random() * 100;
            Log.i(TAG, "--CustomEvents AD_3 >> 挂起游戏返回到游戏后展示开屏广告的概率");
            int rand = CustomEvents.getEventSwitch("AD_3");
            Log.i(TAG, "--CustomEvents AD_3: " + rand + " AD_5值为0时，不展示开屏");
            if (rand == 0) return;
            Log.i(TAG, "--CustomEvents AD_3: " + rand + " 随机值：" + random);
            if (random > rand) {
                Log.i(TAG, "--CustomEvents 随机值 > AD_3, 不展示开屏");
                return;
            }
            Log.i(TAG, "--CustomEvents 随机值 <= AD_3,展示开屏");
            // The splash is shown on the UI thread and is skipped silently when no activity is
            // registered.
            if (MainActivity.mActivity != null) {
                MainActivity.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.showSplash();
                    }
                });
            }
        }
    }

    /**
     * When noAds is set, this returns true without showing anything. Otherwise the show call is
     * only posted to the UI thread, so isSuccess is read before that call has necessarily run.
     */
    public static boolean ShowRewardedVideo(final RewardCallback rewardCallback) {
        if (noAds) return true;

        MainActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showRewardVideoAd(AdConstant.AD_REWARDVIDEO_1,rewardCallback);
            }
        });

        return isSuccess;
    }

    interface RewardCallBack {
    }

    /**
     * Shows the banner and re-arms itself, so once autoShowBanner has run, a banner is requested
     * every 20 seconds.
     */
    private static Runnable bannerRunnable = new Runnable() {
        @Override
        public void run() {
            AdInterface.showBanner(0);
            AdInterface.autoShowBanner();
        }
    };

    public static void autoShowBanner() {
        MainActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removing pending posts first keeps a single chain alive; without it, calling
                // autoShowBanner twice would run two overlapping 20-second loops.
                mHandler.removeCallbacks(bannerRunnable);
                mHandler.postDelayed(bannerRunnable, 20000);
            }
        });
    }

    private static int bannerType = 0;
    public static void showBanner(int type) {
        // Stored before the gates, so the last requested type is kept even when no banner is
        // shown.
        bannerType = type;
        if (!AdManager.isShowAd()) {
            return;
        }
        if (noAds) {
            return;
        }
        AdManager.showBanner();
    }

    public static void hideBanner() {
        Log.i(TAG, "hideBanner");
        if (noAds) {
            return;
        }
        AdManager.hideBanner();
        AdManager.hideBanner2();
    }

    public static void showNative(String costId) {
        if (!AdManager.isShowAd()) {
            return;
        }
        if (noAds) {
            return;
        }
        Log.i(TAG, "showNative " + costId);
        // The banner is hidden before the AD_5 roll, so it stays hidden even when the roll fails
        // and no native ad appears.
        hideBanner();
        showNative();
    }

    /**
     * Shared by ShowInterstitial("2") and showNative(String). It checks neither isShowAd nor noAds
     * and relies on both callers having done so.
     */
    private static void showNative() {
        double random = Math.random() * 100;
        Log.i(TAG, "--CustomEvents AD_ 5>> 信息流1广告展示概率");
        int rand = CustomEvents.getEventSwitch("AD_5");
        Log.i(TAG, "--CustomEvents AD_5: " + rand + "AD_5值为0时，不展信息流1");
        if (rand == 0) return;
        Log.i(TAG, "--CustomEvents AD_5: " + rand + " 随机值：" + random);
        if (random > rand) {
            Log.i(TAG, "--CustomEvents 随机值 > AD_5, 不展示信息流1");
            return;
        }
        Log.i(TAG, "--CustomEvents 随机值 <= AD_5,展示信息流1");
        AdManager.showNative(null);
    }

    private static void showNative2() {
        //信息流2
        double random = Math.random() * 100;
        Log.i(TAG, "--CustomEvents AD_8 >> 信息流2广告展示概率");
        int rand = CustomEvents.getEventSwitch("AD_8");
        Log.i(TAG, "--CustomEvents AD_8: " + rand + " AD_8值为0时，不展信息流2");
        if (rand == 0) return;
        Log.i(TAG, "--CustomEvents AD_8: " + rand + " 随机值：" + random);
        if (random > rand) {
            Log.i(TAG, "--CustomEvents 随机值 > AD_8, 不展示信息流2");
            return;
        }
        Log.i(TAG, "--CustomEvents 随机值 <= AD_8,展示信息流2");
        // Both callback methods are empty, so the outcome of the second native ad is ignored.
        AdManager.showNative2(new AdCallBack() {
            @Override
            public void showAdFail() {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    public static void hideNative() {
        if (noAds) return;
        AdManager.hideNative(0);
        // Hiding the native ad brings the banner back with type 1, through showBanner's own
        // isShowAd check.
        showBanner(1);
    }

    /**
     * The same self-rearming pattern as the banner runnable, at a 45-second period, started by
     * autoIconAd.
     */
    private static Runnable iconRunnable = new Runnable() {
        @Override
        public void run() {
            AdInterface.showInGameIconAd();
            autoIconAd();
        }
    };

    public static void autoIconAd() {
        MainActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHandler.removeCallbacks(iconRunnable);
                mHandler.postDelayed(iconRunnable, 45 * 1000);
            }
        });
    }

    /**
     * Reads the AD_5 percentage, the same switch as the first native ad, so one setting governs
     * both. Here noAds is checked only after the roll has passed.
     */
    public static void showInGameIconAd() {
        if (!AdManager.isShowAd()) {
            return;
        }
        double random = Math.random() * 100;
        Log.i(TAG, "--CustomEvents AD_5 >> 信息流icon展示概率");
        int rand = CustomEvents.getEventSwitch("AD_5");
        Log.i(TAG, "--CustomEvents AD_5: " + rand + " AD_5值为0时，不展信息流2");
        if (rand == 0) return;
        Log.i(TAG, "--CustomEvents AD_5: " + rand + " 随机值：" + random);
        if (random > rand) {
            Log.i(TAG, "--CustomEvents 随机值 > AD_5, 不展示信息流2");
            return;
        }
        Log.i(TAG, "--CustomEvents 随机值 <= AD_5,展示信息流2");
        if (noAds) return;
        Log.i(TAG, "showInGameIconAd");
        AdManager.showIcon();
    }

    public static void hideIngameIconAd() {
        if (noAds) return;
        Log.i(TAG, "hideIngameIconAd");
        AdManager.hideIcon();
    }

}
