/*
 * The game's log line, written to the Android log.
 */
package com.game.app;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }
}
