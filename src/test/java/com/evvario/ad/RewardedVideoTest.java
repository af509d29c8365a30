/*
 * Checks the rewarded video from a fresh start: the first call fails because nothing is loaded
 * yet, an immediate retry reports nothing at all, and a call after three seconds of real time gets
 * a rewarded close. The event list records each callback in order, so a missing or duplicate
 * callback shows up as a mismatch.
 */
package com.evvario.ad;

import static org.junit.Assert.assertEquals;

import com.evvario.ad.sdk.RewardCallback;
import com.game.app.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Alone in its class, so its JVM starts the app fresh and the video is not loaded yet.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {

    /**
     * Turns each callback into a string ("fail", "close true" or "close false") so that whole runs
     * can be compared as lists.
     */
    static RewardCallback recorder(final List<String> events) {
        return new RewardCallback() {
            @Override
            public void onFail() {
                events.add("fail");
            }

            @Override
            public void onClose(boolean isReward) {
                events.add("close " + isReward);
            }
        };
    }

    @Test
    public void failsBeforeTheLoadThrottlesThenRewardsAFullView() throws Exception {
        // Only AD_7 is set, to 1; the first load starts only after this launch.
        Launcher.launch("{\"AD_7\":1}");
        List<String> events = new ArrayList<>();

        AdInterface.ShowRewardedVideo(recorder(events));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("fail"), events);

        // A second call straight after the failure adds no event, neither fail nor close.
        AdInterface.ShowRewardedVideo(recorder(events));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("fail"), events);

        // 3.1 s of real time pass before the third call, which is expected to close with a reward.
        Thread.sleep(3100);
        AdInterface.ShowRewardedVideo(recorder(events));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("fail", "close true"), events);
    }
}
