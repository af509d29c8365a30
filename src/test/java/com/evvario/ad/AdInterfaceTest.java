/*
 * Drives the game-facing calls after a full start: interstitial ids, the splash activity, banners,
 * native feeds, the icon, rewarded video, exit and the auto interstitial. Each test launches with
 * its own switch JSON, then reads results from the log lines under AdManager's tag and the stub's
 * HNAd tag, counted by Launcher.logged or read by shown. The looper is advanced by hand, and the
 * cooldown test also sleeps, because looper time alone does not bring the next show.
 */
package com.evvario.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.evvario.ad.sdk.AdConstant;
import com.evvario.ad.sdk.AdManager;
import com.evvario.ad.sdk.GameSplashActivity;
import com.game.app.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The game's calls after the start. The ad objects live on from one test to the next in this JVM,
 * so every test waits out the first loads after its start.
 */
@RunWith(RobolectricTestRunner.class)
public class AdInterfaceTest {
    /**
     * AdManager's log tag; the show, dismiss and visibility lines asserted here are all logged
     * under it.
     */
    private static final String TAG = "AdsManager-xNative";
    /** Every roll sure; the auto interstitial far off. */
    private static final String SWITCHES =
            "{\"AD_0\":100,\"AD_1\":100,\"AD_3\":100,\"AD_4\":0,\"AD_5\":100,\"AD_7\":1,\"AD_8\":100}";

    /**
     * After launch, three seconds of looper time let init and the first loads settle, so later
     * counts see only what the test itself causes.
     */
    private static Activity start(String switches) throws Exception {
        Activity activity = Launcher.launch(switches);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return activity;
    }

    /**
     * The visibility AdManager last gave the slot in this test, as it logs it.
     */
    private static String shown(String slot) {
        // Visibility lines are this prefix followed by true or false; everything after the prefix
        // is what the asserts compare.
        String prefix = "设置" + slot + "广告Visibility：";
        String last = null;
        // Each match overwrites the last one, so the latest visibility wins; a slot that has never
        // logged gives null.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TAG)) {
            if (item.msg.startsWith(prefix)) {
                last = item.msg.substring(prefix.length());
            }
        }
        return last;
    }

    @Test
    public void interstitialsShowForTheirIdsOnly() throws Exception {
        start(SWITCHES);

        AdInterface.ShowInterstitial("1-1");
        ShadowLooper.idleMainLooper();
        // The stub posts the show and the dismiss for a full-screen ad together, so a single idle
        // runs both callbacks.
        assertEquals(1, Launcher.logged(TAG, "interstitial onAdShow"));
        assertEquals(1, Launcher.logged(TAG, "interstitial onAdDismissed"));

        AdInterface.ShowInterstitial("3-3");
        ShadowLooper.idleMainLooper();
        assertEquals(2, Launcher.logged(TAG, "interstitial onAdShow"));

        // Counts every HNAd line so far (create, load, show); if id "4" touched any slot the count
        // would rise.
        int sdkCalls = Launcher.logged("HNAd", null);
        AdInterface.ShowInterstitial("4");
        ShadowLooper.idleMainLooper();
        assertEquals(sdkCalls, Launcher.logged("HNAd", null));
    }

    @Test
    public void fullVideoShowsOnId1() throws Exception {
        start(SWITCHES);

        // Id "1" is expected to go to the full video slot rather than the interstitial.
        AdInterface.ShowInterstitial("1");
        ShadowLooper.idleMainLooper();

        assertEquals(1, Launcher.logged(TAG, "fullVideo onAdShow"));
        assertEquals(1, Launcher.logged(TAG, "fullVideo onAdDismissed"));
    }

    @Test
    public void splashActivityShowsItsAdAndCloses() throws Exception {
        Activity activity = start(SWITCHES);

        // "3-2" is expected to start GameSplashActivity rather than show in place; Launcher.start
        // then creates it and runs its posted callbacks.
        AdInterface.ShowInterstitial("3-2");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameSplashActivity.class.getName(), intent.getComponent().getClassName());

        Activity splash = Launcher.start(intent);
        assertEquals(1, Launcher.logged("GameSplashActivity", "splash onAdShow"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void switchAd7OffStopsThePlacements() throws Exception {
        // The same switches with AD_7 turned off, which is expected to block every placement
        // below.
        Activity activity = start(SWITCHES.replace("\"AD_7\":1", "\"AD_7\":0"));
        int sdkCalls = Launcher.logged("HNAd", null);

        for (String id : new String[] {"1", "1-1", "2", "3-3", "3-2"}) {
            AdInterface.ShowInterstitial(id);
        }
        AdInterface.showNative("1");
        AdInterface.showBanner(0);
        AdInterface.showInGameIconAd();
        ShadowLooper.idleMainLooper();

        // No new HNAd line and no started activity: none of the calls reached a slot.
        assertEquals(sdkCalls, Launcher.logged("HNAd", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void exitCancelledKeepsTheGameRunning() throws Exception {
        Activity activity = start(SWITCHES);

        AdManager.exitGame(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Pressing the negative button sends onCancel through the quit flow; the dialog closes and
        // the game activity is expected to stay alive.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void bannerShowsHidesAndComesBackEvery20Seconds() throws Exception {
        start(SWITCHES);

        AdInterface.showBanner(0);
        // banner2 is shown through AdManager directly, and the later hideBanner is expected to
        // hide both slots.
        AdManager.showBanner2();
        assertEquals("true", shown("banner"));
        assertEquals("true", shown("banner2"));

        AdInterface.hideBanner();
        assertEquals("false", shown("banner"));
        assertEquals("false", shown("banner2"));

        AdInterface.autoShowBanner();
        // Twenty seconds of looper time are enough for the auto banner to log true again after the
        // hide.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals("true", shown("banner"));
    }

    @Test
    public void nativeFeedTakesTheBannersPlace() throws Exception {
        start(SWITCHES);
        // The banner is shown first so that hiding the native feed can be checked to bring it
        // back.
        AdInterface.showBanner(0);

        AdInterface.showNative("1");
        assertEquals("true", shown("feed"));
        assertEquals("false", shown("banner"));

        AdInterface.hideNative();
        assertEquals("false", shown("feed"));
        assertEquals("true", shown("banner"));

        AdInterface.ShowInterstitial("2");
        AdManager.showNative2(null);
        assertEquals("true", shown("feed"));
        assertEquals("true", shown("feed2"));
        // hideNative(2) is expected to hide only feed2; feed, opened by id "2", stays up.
        AdManager.hideNative(2);
        assertEquals("true", shown("feed"));
        assertEquals("false", shown("feed2"));
    }

    @Test
    public void iconShowsHidesAndComesBackEvery45Seconds() throws Exception {
        start(SWITCHES);

        AdInterface.showInGameIconAd();
        assertEquals("true", shown("infeedicon"));
        AdInterface.hideIngameIconAd();
        assertEquals("false", shown("infeedicon"));

        AdInterface.autoIconAd();
        // Forty-five seconds of looper time bring the icon back after autoIconAd.
        ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS);
        assertEquals("true", shown("infeedicon"));
    }

    @Test
    public void secondRewardVideoRewardsAFullView() throws Exception {
        start(SWITCHES);
        List<String> events = new ArrayList<>();

        // Reuses RewardedVideoTest's recorder; the slots are already loaded here, so a full view
        // with the reward is expected.
        AdManager.showRewardVideoAd2(AdConstant.AD_REWARDVIDEO_2, RewardedVideoTest.recorder(events));
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("close true"), events);
    }

    @Test
    public void autoInterstitialWaitsOutTheCooldownAndStops() throws Exception {
        // AD_4 is 1 here, unlike in SWITCHES, so the auto interstitial is due soon.
        start("{\"AD_3\":100,\"AD_4\":1,\"AD_7\":1}");
        AdInterface.ShowInterstitial("3-3");
        ShadowLooper.idleMainLooper();
        assertEquals(1, Launcher.logged(TAG, "interstitial onAdShow"));

        // A hundred seconds of looper time with no real time passing bring no second show.
        ShadowLooper.idleMainLooper(100, TimeUnit.SECONDS);
        assertEquals(1, Launcher.logged(TAG, "interstitial onAdShow"));

        // After 1.1 s of real time the same looper advance brings the second show, so the test
        // needs both clocks to move.
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper(100, TimeUnit.SECONDS);
        assertEquals(2, Launcher.logged(TAG, "interstitial onAdShow"));

        AdManager.stopAutoInterstitialAd();
        Thread.sleep(1100);
        // After stopAutoInterstitialAd, neither clock brings a further show.
        ShadowLooper.idleMainLooper(200, TimeUnit.SECONDS);
        assertEquals(2, Launcher.logged(TAG, "interstitial onAdShow"));
    }
}
