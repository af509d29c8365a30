/*
 * Holds the remote ad switches (AD_0, AD_1, ...) that AdManager.init requests. Each is an int;
 * a switch that is missing, or asked for before any data came, reads 0, so ads stay off until the
 * switches are in.
 */
package com.evvario.ad.sdk;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomEvents {
    private static final String TAG = "CustomEvents";
    private static JSONObject mSwitches = new JSONObject();

    /**
     * Takes the JSON object the switch request returns, such as {"AD_1":40,"AD_7":"1"}.
     */
    public static void initCustomEvents(String data) {
        try {
            mSwitches = new JSONObject(data);
        } catch (JSONException e) {
            Log.i(TAG, "initCustomEvents failed: " + e);
        }
    }

    public static int getEventSwitch(String name) {
        return mSwitches.optInt(name, 0);
    }
}
