package com.oblera.android.rocket;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app: Robolectric creates the real RocketApplication, then this
 * launcher starts LaunchActivity (or the activity named by -Dstart.activity), follows each screen
 * that the shown one starts, and saves every shown screen as a PNG under target/screens.
 * Run it with the README's start command; the stand-in servers of stubs/ must be up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        for (int screen = 1; intent != null && screen <= Integer.getInteger("start.screens", 3); screen++) {
            Activity activity = show(intent);
            File png = save(activity, screen);
            System.out.println("SCREEN " + activity.getClass().getName() + " " + png.getPath());
            intent = nextStarted(app);
        }
    }

    /** Starts the activity and runs the main looper until the background work it waits for is in. */
    public static Activity show(Intent intent) throws Exception {
        deviceId(RuntimeEnvironment.getApplication());
        // Android keeps a sticky connectivity broadcast that a receiver gets as it registers; Robolectric has none
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(Long.getLong("start.wait", 3000));
        return activity;
    }

    /** A device has an ANDROID_ID, which the remote config's refresh sends; Robolectric leaves it empty. */
    public static void deviceId(Application app) {
        if (Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9e8d7c6a");
        }
    }

    /** A device has a browser: web links resolve, as the app's link helper checks before it opens one. */
    public static void browser(Application app) {
        ComponentName browser = new ComponentName("browser", "browser.Browse");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
    }

    /**
     * The host's part while a screen is shown: its clock runs as the wall clock does, so what the app
     * scheduled (handlers, alarms) falls due and runs, and each service the app started is run.
     */
    public static void idle(long millis) throws Exception {
        ShadowAlarmManager.setAutoSchedule(true);
        Application app = RuntimeEnvironment.getApplication();
        for (long last = System.currentTimeMillis(), end = last + millis, now; (now = System.currentTimeMillis()) < end; last = now) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                        .create().startCommand(0, 1);
            }
            Thread.sleep(20);
        }
    }

    public static Intent nextStarted(Application app) throws InterruptedException {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next;
    }

    public static File save(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
