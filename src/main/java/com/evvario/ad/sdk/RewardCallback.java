/*
 * Hears the end of a rewarded video: onClose with whether the reward was earned, or onFail when no
 * video could be shown.
 */
package com.evvario.ad.sdk;

public interface RewardCallback {
    void onFail();

    void onClose(boolean isReward);
}
