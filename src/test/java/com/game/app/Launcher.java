/*
 * Starts the app as Android does: the launch intent from the package manager, that activity
 * created, then the main looper run on for a minute of app time, with the log on standard output.
 * mvn -q test -Dtest=Launcher -Dhnunion.customData=stubs/custom_data.json
 */
package com.game.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /**
     * Creates, starts and resumes the launcher activity, and runs what it posts at once.
     */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity started = Robolectric.buildActivity(activity, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return started;
    }

    @Test
    public void start() throws ClassNotFoundException {
        ShadowLog.stream = System.out;
        launch();
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
    }
}
