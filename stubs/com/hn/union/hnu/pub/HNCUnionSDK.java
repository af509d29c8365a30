/*
 * Stand-in for the HN union ad SDK (not the real SDK): login, the remote switches and the quit
 * flow. Answers arrive later on the main looper. The switches are the one server part: their JSON
 * text is read from the file named by the system property hnunion.customData.
 */
package com.hn.union.hnu.pub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.model.UserInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class HNCUnionSDK {
    private static final String TAG = "HNCUnionSDK";
    private static final String CUSTOM_DATA = "hnunion.customData";
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    public static void login(Activity activity, final IHNELoginResultListener listener) {
        Log.i(TAG, "login");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(new UserInfo());
            }
        });
    }

    public static void requestCustomData(Activity activity, final IHNCustomListener listener) {
        final String path = System.getProperty(CUSTOM_DATA);
        Log.i(TAG, "requestCustomData " + CUSTOM_DATA + "=" + path);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (path == null) {
                    listener.onFail(CUSTOM_DATA + " is not set");
                    return;
                }
                String data;
                try {
                    data = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    listener.onFail("cannot read " + path + ": " + e);
                    return;
                }
                listener.onSuccess(data);
            }
        });
    }

    public static void quit(Activity activity, final IHNQuitResultListener listener) {
        Log.i(TAG, "quit");
        new AlertDialog.Builder(activity)
                .setMessage("Quit the game?")
                .setPositiveButton("Quit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onQuit();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
