/*
 * The game's Activity. mActivity holds the running instance for the ad and translation code, which
 * also read it as MainActivity.mActivity; MainActivity sets it.
 */
package com.game.app;

import android.app.Activity;

public class GameActivity extends Activity {
    public static Activity mActivity;
}
