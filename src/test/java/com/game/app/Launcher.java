/*
 * Starts the app as Android does: the launch intent from the package manager, that activity
 * created, then the main looper run on for a minute of app time, with the log on standard output.
 * mvn -q test -Dtest=Launcher -Dhnunion.customData=stubs/custom_data.json
 * The tests start the app through it too.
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

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /**
     * Launches with the switch request answered from a file holding the given JSON, or failing
     * when it is null.
     */
    public static Activity launch(String switches) throws IOException, ClassNotFoundException {
        if (switches == null) {
            System.clearProperty("hnunion.customData");
        } else {
            File file = File.createTempFile("switches", ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), switches.getBytes(StandardCharsets.UTF_8));
            System.setProperty("hnunion.customData", file.getPath());
        }
        return launch();
    }

    /**
     * Creates, starts and resumes the activity the intent names, and runs what it posts at once.
     */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity started = Robolectric.buildActivity(activity, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return started;
    }

    /**
     * How many lines the tag has logged in this test, all of them when msg is null.
     */
    public static int logged(String tag, String msg) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (msg == null || msg.equals(item.msg)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void start() throws ClassNotFoundException {
        ShadowLog.stream = System.out;
        launch();
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
    }
}
