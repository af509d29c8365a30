/*
 * The launcher: keeps itself as mActivity and starts the ad layer. Once the remote switches are
 * in, the auto interstitial runs.
 */
package com.android.main;

import android.os.Bundle;
import android.util.Log;

import com.evvario.ad.sdk.AdCallBack;
import com.evvario.ad.sdk.AdManager;
import com.game.app.GameActivity;

public class MainActivity extends GameActivity {
    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
        mActivity = this;
        AdManager.init(this, new AdCallBack() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "AdManager init onSuccess");
                AdManager.autoShowInterstitialAd();
            }

            @Override
            public void showAdFail() {
                Log.i(TAG, "AdManager init showAdFail");
            }
        });
    }
}
