/*
 * Starts the app through Launcher and checks the start path: MainActivity is recorded as
 * mActivity, login and AdManager.init report success through their log lines, and CustomEvents
 * holds the switch JSON that was served. A second case serves no switches and expects init to end
 * in showAdFail rather than onSuccess.
 */
package com.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evvario.ad.sdk.CustomEvents;
import com.game.app.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLogsInAndReadsTheSwitches() throws Exception {
        // AD_1 is a JSON number and AD_7 a JSON string, so both kinds of switch value are covered.
        Activity activity = Launcher.launch("{\"AD_1\":40,\"AD_7\":\"1\"}");

        assertTrue(activity instanceof MainActivity);
        assertSame(activity, MainActivity.mActivity);
        assertEquals(1, Launcher.logged("AdsManager-xNative", "login onSuccess "));
        assertEquals(1, Launcher.logged("MainActivity", "AdManager init onSuccess"));
        assertEquals(40, CustomEvents.getEventSwitch("AD_1"));
        // The string "1" still reads as the int 1, because JSONObject.optInt coerces numeric
        // strings.
        assertEquals(1, CustomEvents.getEventSwitch("AD_7"));
        // AD_0 is absent from the served JSON, so it falls back to the default 0.
        assertEquals(0, CustomEvents.getEventSwitch("AD_0"));
    }

    @Test
    public void startWithoutSwitchesReportsShowAdFail() throws Exception {
        // null clears hnunion.customData, so the switch request fails and init is expected to take
        // the showAdFail branch.
        Launcher.launch(null);

        assertEquals(1, Launcher.logged("MainActivity", "AdManager init showAdFail"));
        assertEquals(0, Launcher.logged("MainActivity", "AdManager init onSuccess"));
    }
}
