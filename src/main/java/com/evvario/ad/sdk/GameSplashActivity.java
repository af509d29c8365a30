/*
 * Started by AdManager.showSplash: shows the splash ad and closes when it is dismissed or fails.
 */
package com.evvario.ad.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

/**
 * Builds one SPLASH slot in onCreate and shows it at once; no content view is set, so the activity
 * has nothing of its own on screen and lives only until the listener calls finish.
 */
public class GameSplashActivity extends Activity {
    private static final String TAG = "GameSplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener captures this activity, so its finish calls close this instance; onAdReady,
        // onAdShow, onAdClick and onAdReward only log.
        HNAd splashAd = new HNAd(this, new IHNAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG, "splash onAdReady");
            }

            @Override
            public void onAdShow() {
                Log.i(TAG, "splash onAdShow");
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "splash onAdClick");
            }

            @Override
            public void onAdFailed(HNAdError error) {
                Log.i(TAG, "splash onAdFailed: " + error.toString());
                // A failed splash ends the activity at once, so the player drops back to the
                // activity below instead of staying on an empty screen.
                finish();
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG, "splash onAdDismissed");
                // Dismissal is the normal end; AdInterfaceTest expects the activity to be
                // finishing once the looper has run the show and dismiss callbacks.
                finish();
            }

            @Override
            public void onAdReward() {
                Log.i(TAG, "splash onAdReward");
            }
        }, HNAdType.SPLASH);
        // showAd is called with no loadAd first, so the slot must be able to load on demand; the
        // id comes from AdConstant.AD_SPLASH_ID.
        splashAd.showAd(AdConstant.AD_SPLASH_ID);
    }
}
