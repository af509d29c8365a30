/*
 * The game's Activity. mActivity is the running instance, which the ad and translation code reach
 * it through (also as MainActivity.mActivity); MainActivity sets it.
 */
package com.game.app;

import android.app.Activity;

public class GameActivity extends Activity {
    public static Activity mActivity;
}
