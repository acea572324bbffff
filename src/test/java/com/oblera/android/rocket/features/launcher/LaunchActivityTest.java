/*
 * Exercises LaunchActivity inside the real application in three ways: a plain launch, launches
 * carrying a LaunchScreen extra as a deep link would, and a launch with no network. Opened screens
 * are read back from StartApp.nextStarted. The deep-link tests install
 * StackRecordingInstrumentation with @Config, so the whole stack started at once reaches the same
 * record. started() drains that record and returns it bottom first, and names() reduces it to
 * class names for comparison. The offline test removes the active network through the
 * ConnectivityManager shadow and restores it before pressing retry.
 */
package com.oblera.android.rocket.features.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.TextView;
import com.oblera.android.rocket.HostInstrumentation;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.details.AdvertDetailStartData;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.navigation.discovery.SearchParams;
import com.oblera.android.rocket.features.profile.ProfileActivity;
import com.oblera.android.rocket.features.shop.ShopActivity;
import com.oblera.android.rocket.shop.Shop;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** From the real application, the launcher opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void launcherOpensTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This guards that the runner built the app's own RocketApplication rather than a default
        // Application, so the launcher runs with the app's setup.
        assertEquals(RocketApplication.class, app.getClass());

        StartApp.show(new Intent(app, LaunchActivity.class));
        Intent next = StartApp.nextStarted(app);

        // nextStarted yields null once no intent is left, so a launcher that opened nothing fails
        // here with a clear message.
        assertNotNull("the launcher opened no screen", next);
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Starts LaunchActivity as a deep link does, with the screen it names. */
    private static Activity launch(LaunchScreen screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The screen travels as an extra under LaunchScreen.LAUNCH_SCREEN_KEY on an explicit
        // LaunchActivity intent.
        return StartApp.show(new Intent(app, LaunchActivity.class).putExtra(LaunchScreen.LAUNCH_SCREEN_KEY, screen));
    }

    /** The intents started since the last call, in the order they were started (bottom of the stack first). */
    private static List<Intent> started() throws Exception {
        List<Intent> intents = new ArrayList<>();
        // The loop drains every recorded intent, so the next call to started() sees only intents
        // started after this one.
        for (Intent next; (next = StartApp.nextStarted(RuntimeEnvironment.getApplication())) != null; ) {
            // Intents come back most recent first, and inserting each at index 0 restores start
            // order. For example, if Navigation and then Shop were started, Shop is read first,
            // and the list ends as [Navigation, Shop].
            intents.add(0, next);
        }
        return intents;
    }

    private static List<String> names(List<Intent> intents) {
        List<String> names = new ArrayList<>();
        for (Intent intent : intents) {
            // This expects explicit intents; an intent without a component would throw here.
            names.add(intent.getComponent().getClassName());
        }
        return names;
    }

    /**
     * The host's part: Robolectric records startActivity but drops the stack that TaskStackBuilder
     * starts (execStartActivitiesAsUser); this records each intent of the stack, in order.
     */
    @Implements(Instrumentation.class)
    public static class StackRecordingInstrumentation extends HostInstrumentation {
        @Implementation
        protected int execStartActivitiesAsUser(Context who, IBinder thread, IBinder token, Activity target,
                Intent[] intents, Bundle options, int userId) {
            // The whole array is forwarded to the inherited execStartActivities with the same
            // arguments, minus userId, so each intent of the stack is recorded in order.
            execStartActivities(who, thread, token, target, intents, options);
            return 0;
        }
    }

    @Test
    @Config(shadows = StackRecordingInstrumentation.class)
    public void launchScreenKeyOpensThatScreenAboveTheMainScreen() throws Exception {
        // nanoTime makes the shop id unique, so the id read back from the parcel can only come
        // from this launch.
        String shopId = "shop-s2-" + System.nanoTime();
        Activity launcher = launch(new LaunchScreen.Shop(shopId));

        List<Intent> stack = started();
        assertEquals(Arrays.asList(NavigationActivity.class.getName(), ShopActivity.class.getName()), names(stack));
        Shop shop = stack.get(1).getParcelableExtra(ShopActivity.EXTRA_SHOP);
        assertEquals(shopId, shop.getId());
        // After handing off the stack, the launcher finishes itself.
        assertTrue(launcher.isFinishing());
    }

    @Test
    @Config(shadows = StackRecordingInstrumentation.class)
    public void screensWithoutSignInOpenAtOnce() throws Exception {
        // Three deep links run in one test; each started() call empties the record, so each
        // assertion sees only its own stack.
        launch(new LaunchScreen.AdView("ad-s2"));
        List<Intent> ad = started();
        assertEquals(Arrays.asList(NavigationActivity.class.getName(), AdvertDetailActivity.class.getName()), names(ad));
        AdvertDetailStartData data = ad.get(1).getParcelableExtra(AdvertDetailActivity.ADVERT_DETAIL_START_DATA);
        assertEquals("ad-s2", data.getAdId());

        launch(new LaunchScreen.Profile("user-s2"));
        List<Intent> profile = started();
        assertEquals(Arrays.asList(NavigationActivity.class.getName(), ProfileActivity.class.getName()), names(profile));
        assertEquals("user-s2", profile.get(1).getStringExtra(ProfileActivity.EXTRA_USER_ID));

        SearchParams params = new SearchParams("velo", null, "tunis", null);
        launch(new LaunchScreen.Discovery(params));
        List<Intent> discovery = started();
        // Discovery opens nothing above the main screen: its search params ride on the
        // NavigationActivity intent itself, and the comparison relies on SearchParams equality.
        assertEquals(Arrays.asList(NavigationActivity.class.getName()), names(discovery));
        assertEquals(params, discovery.get(0).getParcelableExtra(NavigationActivity.Extras.DEEP_LINK_SEARCH_PARAMS));
    }

    @Test
    public void offlineLaunchWaitsForRetry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so it can be restored before retry.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Activity launcher = StartApp.show(new Intent(app, LaunchActivity.class));
        // While offline the launcher starts no screen and stays open, waiting on the snackbar.
        assertNull("opened a screen while offline", StartApp.nextStarted(app));
        assertFalse(launcher.isFinishing());
        // The retry control is the action view of a Material snackbar, found by the library's own
        // id.
        TextView retry = launcher.findViewById(com.google.android.material.R.id.snackbar_action);
        assertNotNull("no retry snackbar", retry);
        assertEquals(app.getString(R.string.retry), retry.getText().toString());

        // The network is restored first, so that the retry's second attempt finds it online.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        retry.performClick();
        StartApp.idle(500);
        Intent next = StartApp.nextStarted(app);
        assertNotNull("retry opened no screen", next);
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
    }
}
