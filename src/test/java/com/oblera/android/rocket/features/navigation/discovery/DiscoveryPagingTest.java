/*
 * Drives the discovery feed from the launcher: each test posts its own ads under a new seller
 * through StubData, opens the main screen the launcher starts, then checks the feed or the dialogs
 * shown over it. The paging test searches for a random word, so only its own 25 ads match, and
 * reads titles from the adapter's current list. The first-run test walks the chain of location
 * primer, get-started hint and filters hint. StartApp.idle after each action lets queued work
 * settle before the next assertion.
 */
package com.oblera.android.rocket.features.navigation.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SearchView;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.navigation.discovery.holders.DiscoveryItem;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingHintFactory;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Paging and first-run hints, from the launcher, with a full page of ads (its banners in it) on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryPagingTest {

    @Test
    public void scrollingToTheEndLoadsEveryMatchingAd() throws Exception {
        // A random word keeps ads from other tests out of the search; dropping the UUID's dashes
        // leaves only letters and digits.
        String word = "page" + UUID.randomUUID().toString().replace("-", "");
        postAds(word, 25);
        Activity main = fromTheLauncher();
        RecyclerView list = main.findViewById(R.id.list);
        ((SearchView) main.findViewById(R.id.discoverySearchView)).setQuery(word, true);
        StartApp.idle(1500);
        // The first page holds 20 of the 25 matches, so the other 5 can only come from scrolling.
        assertEquals(20, titles(list).size());

        // Each scroll jumps far past the bottom of the list; three rounds leave slack beyond the
        // one further page that 25 ads need after a page of 20.
        for (int page = 0; page < 3; page++) {
            list.scrollBy(0, 100000);
            StartApp.idle(1500);
        }
        Set<String> shown = titles(list);
        // Titles are gathered into a set, so an ad shown twice counts once; the message prints the
        // set when the count is off.
        assertEquals("the feed holds " + shown, 25, shown.size());
    }

    @Test
    public void firstRunShowsTheLocationPrimerThenTheHints() throws Exception {
        postAds("primer" + UUID.randomUUID(), 20);
        FragmentActivity main = (FragmentActivity) fromTheLauncher();
        // The primer is looked up by tag among the discovery fragment's children, not in the
        // activity's own fragment manager.
        DialogFragment primer = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(NavigationActivity.FragmentTags.DISCOVERY).getChildFragmentManager()
                .findFragmentByTag("PrimeLocationPermissionDialog");
        assertNotNull("no location primer on the first run", primer);

        primer.getDialog().findViewById(R.id.btn_do_not_enable_location).performClick();
        StartApp.idle(500);
        // getLatestDialog gives the most recently shown dialog; instanceof is false on null, so a
        // missing dialog also fails the assertion.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue("no get-started hint after the primer", hint instanceof OnboardingHintFactory.GetStartedOnboardingDialog && hint.isShowing());
        hint.findViewById(R.id.onboarding_button).performClick();
        StartApp.idle(500);
        assertTrue("no filters hint after get started", ShadowDialog.getLatestDialog() instanceof OnboardingHintFactory.OnboardingHint);
    }

    private static Activity fromTheLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp.show(new Intent(app, LaunchActivity.class));
        // nextStarted gives the intent the launcher started; it is shown and returned as the main
        // screen.
        return StartApp.show(StartApp.nextStarted(app));
    }

    /** n ads with the word in their titles, by one seller, spread over three categories (the free limit is per category). */
    private static void postAds(String word, int n) throws Exception {
        // The phone is "+2162" plus seven random digits, from 1000000 to 9999998, so each call
        // makes a seller with a fresh number.
        String seller = StubData.seller("Paging seller", "+2162" + (1000000 + (int) (Math.random() * 8999999)), false);
        String[] categories = {"16", "31", "2"};
        for (int i = 0; i < n; i++) {
            // categories[i % 3] cycles through 16, 31 and 2, so 25 ads split 9, 8 and 8; each
            // title holds i and the word, and the price is 100 + i.
            StubData.postAd(seller, "Ad " + i + " " + word, categories[i % 3], String.valueOf(100 + i), "102", null);
        }
    }

    private static Set<String> titles(RecyclerView list) {
        Set<String> out = new HashSet<>();
        for (Object item : ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList()) {
            // Only ad items count; other feed items are skipped.
            if (item instanceof DiscoveryItem.AdContentItem) out.add(((DiscoveryItem.AdContentItem) item).getAdvertDetail().getTitle());
        }
        return out;
    }
}
