/*
 * Stand-in for the HN union ad SDK (not the real SDK): one ad slot. It draws nothing; it keeps the
 * slot's state and answers later on the main looper, as the SDK does. loadAd makes the slot ready;
 * showAd loads it first when it is not ready, then shows it. A full-screen ad is watched to the end
 * (a reward video then rewards) and dismissed, and is no longer ready; a banner or feed stays up
 * and setVisibility switches it. An empty ad id fails.
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNAd {
    private static final String TAG = "HNAd";
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final IHNAdListener mListener;
    private final HNAdType mType;
    private boolean mReady = false;

    public HNAd(Activity activity, IHNAdListener listener, HNAdType type) {
        mListener = listener;
        mType = type;
        Log.i(TAG, mType + " created");
    }

    public void loadAd(String id) {
        Log.i(TAG, mType + " loadAd " + id);
        if (failsOn(id)) {
            return;
        }
        mReady = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onAdReady();
            }
        });
    }

    public boolean isReady() {
        return mReady;
    }

    public void showAd(String id) {
        Log.i(TAG, mType + " showAd " + id);
        if (failsOn(id)) {
            return;
        }
        if (!mReady) {
            loadAd(id);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onAdShow();
            }
        });
        if (!mType.isFullScreen()) {
            return;
        }
        mReady = false;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mType == HNAdType.REWARDVIDEO) {
                    mListener.onAdReward();
                }
                mListener.onAdDismissed();
            }
        });
    }

    public void setVisibility(boolean visible) {
        Log.i(TAG, mType + " setVisibility " + visible);
    }

    private boolean failsOn(String id) {
        if (id != null && !id.isEmpty()) {
            return false;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onAdFailed(new HNAdError("empty ad id"));
            }
        });
        return true;
    }
}
