/*
 * Runs one signed-in session through the whole bump packs flow. StubData grants bumps and posts an
 * ad; the test then walks main screen, profile, My packs and bump packs, taking each next screen
 * from StartApp.nextStarted and showing it. It checks the pack list, spends one bump on the ad
 * through sellFaster, and finds the ad first in the feed's gallery. A second sellFaster on the
 * same ad then brings up BuyBumpsDialog, whose button must open the configured bumps info URL, so
 * that call only works after the first has used the granted bump for that category.
 */
package com.oblera.android.rocket.features.bumps;

import static com.oblera.android.rocket.features.profile.ProfileActivityTest.allText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.di.CoreComponentProvider;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import java.util.HashMap;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A signed-in user's bump packs, as a back office grants them, from the profile's My packs: listed,
 * one bump used on an ad from My ads (the ad rises to the feed's promoted ads), and buying bumps for an
 * ad of a category with none left opens the configured page.
 */
@RunWith(RobolectricTestRunner.class)
public class BumpPacksActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listsBumpPacksBumpsAnAdAndBuysBumps() throws Exception {
        // The random UUID suffix keeps the title unique, so the text searches in My ads and the
        // gallery match only this ad.
        String user = StubData.signedIn(app), sofa = "Sofa " + UUID.randomUUID();
        // String.format pads the random number to seven digits, so the phone number always has the
        // same length: for example, 42.9 truncates to 42 and gives "0000042".
        StubData.verifiedPhone(user, "+2165" + String.format("%07d", (int) (Math.random() * 1e7)));
        StubData.bumps(user, 1, "15");
        StubData.bumps(user, 4, "1");
        StubData.postAd(user, sofa, "16", "400", "301", new HashMap<>());
        FragmentActivity main = (FragmentActivity) StartApp.show(StartApp.nextStarted(app));
        main.findViewById(R.id.bottomBarItemProfile).performClick();
        // The profile tab loads asynchronously, so the wait lets btnSeeMyPacks exist before it is
        // looked up.
        StartApp.idle(2000);
        main.findViewById(R.id.btnSeeMyPacks).performClick();
        // This intermediate screen is shown only to reach its btnBumpPacks button, and the packs
        // screen it starts is picked up next.
        StartApp.show(StartApp.nextStarted(app)).findViewById(R.id.btnBumpPacks).performClick();
        FragmentActivity packs = (FragmentActivity) StartApp.show(StartApp.nextStarted(app));
        String listed = allText(packs.findViewById(R.id.rvBumpPackage));
        // The listed text is the failure message, so a miss prints everything the list showed.
        assertTrue(listed, listed.contains("Home and garden") && listed.contains("1 left") && listed.contains("4 left"));

        packs.findViewById(R.id.llBumpAnAd).performClick();
        FragmentActivity profile = (FragmentActivity) StartApp.show(StartApp.nextStarted(app));
        sellFaster(profile, sofa);
        View confirm = profile.getSupportFragmentManager().findFragmentByTag("UserHasBumpsDialog").requireView()
                .findViewById(R.id.btnConfirmBump);
        // A width above zero shows the dialog was actually laid out and not collapsed to nothing.
        assertTrue("the dialog has a width", confirm.getWidth() > 0);
        confirm.performClick();
        StartApp.idle(2000);
        assertTrue(profile.getSupportFragmentManager().findFragmentByTag("BumpConfirmedDialog") != null);
        // A fresh feed is opened, and its first gallery child must hold the sofa, which shows the
        // bump put the ad ahead of the others.
        RecyclerView promoted = StartApp.show(new Intent(app, NavigationActivity.class)).findViewById(R.id.rvGalleryAds);
        assertTrue(allText(promoted.getChildAt(0)).contains(sofa));

        sellFaster(profile, sofa);
        StartApp.browser(app);
        View buy = profile.getSupportFragmentManager().findFragmentByTag("BuyBumpsDialog").requireView()
                .findViewById(R.id.btnBuyBump);
        assertTrue("the dialog has a width", buy.getWidth() > 0);
        buy.performClick();
        // The expected value comes from the app's own config rather than a literal, so the test
        // follows whatever URL getHoustonConfig holds.
        assertEquals(((CoreComponentProvider) app).provideCoreComponent().getHoustonConfig().getAppBumpsInfoUrl(),
                shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** The ad's "sell faster" button in My ads. */
    private static void sellFaster(FragmentActivity profile, String title) throws Exception {
        RecyclerView ads = profile.findViewById(R.id.rvAds);
        // The loop does not stop at the first match and would click every card holding the title;
        // the unique title keeps this to one card.
        for (int i = 0; i < ads.getChildCount(); i++) {
            View card = ads.getChildAt(i);
            if (allText(card).contains(title)) {
                card.findViewById(R.id.adcard_action_button).performClick();
            }
        }
        // The wait lets the dialog that the click opens appear before the caller looks it up by
        // tag.
        StartApp.idle(2000);
    }
}
