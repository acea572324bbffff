/*
 * Tests the signed-in user's profile tab. A user is created and named through StubData GraphQL
 * calls, and the main screen the launcher opened is switched to the profile tab. The ads list, its
 * paging, its cards and the buttons around it are then driven and checked by the intents or
 * dialogs they produce. signedIn, profileTab and settings are public static so other tests can
 * reach the same states. profileTab must follow a launcher start, since it shows whatever intent
 * was started next.
 */
package com.oblera.android.rocket.features.navigation.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.bumps.GetStartedBumpsDialog;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.mypacks.MyPacksActivity;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity;
import com.oblera.android.rocket.northstarui.components.adcard.AdCard;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The signed-in user's profile tab: the profile, my ads paged (or failing to load), open one, add one, bump one, my packs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyProfileTest {

    private final Application app = RuntimeEnvironment.getApplication();

    public static final String PASSWORD = "Sesame123";

    /** A new user signed in from the launcher (StubData.signedIn, with PASSWORD) who named themself; returns the user's id. */
    public static String signedIn(Application app, String name) throws Exception {
        // The new user's id comes from StubData.signedIn with PASSWORD; the display name is then
        // set by an updateProfile mutation on the profile endpoint.
        String uid = StubData.signedIn(app, PASSWORD);
        StubData.gql("/profile/graphql", StubData.token(uid), "mutation U($i: Input!) { updateProfile(input: $i) { uuid } }",
                StubData.map("i", StubData.map("displayName", name)));
        return uid;
    }

    /** The main screen the launcher opened, on its profile tab. */
    public static NavigationActivity profileTab(Application app) throws Exception {
        NavigationActivity nav = (NavigationActivity) StartApp.show(StartApp.nextStarted(app));
        nav.findViewById(R.id.bottomBarItemProfile).performClick();
        StartApp.idle(2000);
        return nav;
    }

    /** The profile settings (ProfileSettingsActivity) of a new signed-in user, opened by the profile tab's edit action. */
    public static Activity settings(Application app, String name) throws Exception {
        signedIn(app, name);
        profileTab(app).findViewById(R.id.profile_edit_action).performClick();
        return StartApp.show(StartApp.nextStarted(app));
    }

    @Test
    public void profileTabShowsMyAdsPagedAndOpensAnAdTheSellFlowTheBumpDialogAndMyPacks() throws Exception {
        String uid = signedIn(app, "Me");
        // The phone is built from the uid's hash: "+21629", then abs(hash) % 1000000 padded to six
        // digits, so 4321 becomes 004321.
        StubData.verifiedPhone(uid, "+21629" + String.format("%06d", Math.abs(uid.hashCode()) % 1000000));
        // one more than a page (pagination.length, 20), in three categories as the free limit is 10 each
        for (int i = 0; i < 21; i++) {
            // Ads 0 to 9 go to 16, 10 to 19 go to 31 and 20 goes to 83, so no category holds more
            // than 10.
            StubData.postAd(uid, "Ad " + i, i < 10 ? "16" : i < 20 ? "31" : "83", "10", "301", new HashMap<>());
        }
        NavigationActivity nav = profileTab(app);
        StartApp.save(nav, 1);

        assertEquals("Me", String.valueOf(((CollapsingToolbarLayout) nav.findViewById(R.id.ctlToolbar)).getTitle()));
        RecyclerView ads = nav.findViewById(R.id.rvAds);
        assertEquals("a page of ads", 20, adsIn(ads));
        // Scrolling to the last item loads the second page, which adds the 21st ad.
        ads.scrollToPosition(ads.getAdapter().getItemCount() - 1);
        StartApp.idle(2000);
        assertEquals("the second page is added", 21, adsIn(ads));
        // Back to the top so an ad card is laid out for findCard.
        ads.scrollToPosition(0);
        StartApp.idle(500);

        AdCard card = findCard(ads);
        card.performClick();
        Intent opened = StartApp.nextStarted(app);
        assertEquals(AdvertDetailActivity.class.getName(), opened.getComponent().getClassName());

        card.getActionButtonView().performClick();
        StartApp.idle(1500);
        // The bump dialog is found with its class's simple name as the fragment tag, and it is
        // dismissed before the next step.
        DialogFragment bump = (DialogFragment) nav.getSupportFragmentManager().findFragmentByTag(GetStartedBumpsDialog.class.getSimpleName());
        assertNotNull("the bump dialog", bump);
        bump.dismiss();
        StartApp.idle(300);

        nav.findViewById(R.id.btnSeeMyPacks).performClick();
        assertEquals(MyPacksActivity.class.getName(), StartApp.nextStarted(app).getComponent().getClassName());
        // Each add-button item is clicked through its holder's view, so that item must be laid
        // out.
        for (int i = 0; i < ads.getAdapter().getItemCount(); i++) {
            if (ads.getAdapter().getItemViewType(i) == ProfileAdsListAdapter.ITEM_TYPE_ADD_BUTTON) {
                ads.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        StartApp.idle(1500);
        assertEquals(StepsPostListingActivity.class.getName(), StartApp.nextStarted(app).getComponent().getClassName());
    }

    @Test
    public void aFailedAdsRequestLeavesNoSpinner() throws Exception {
        String ads = StubData.state().getAsJsonObject("config").get("endpoint.clads.url").getAsString();
        // the ads back end is pointed at a path the server has no route for, before the app reads its config
        StubData.config(StubData.map("endpoint.clads.url", ads + "/down"));
        NavigationActivity nav;
        try {
            signedIn(app, "Me");
            nav = profileTab(app);
        } finally {
            StubData.config(StubData.map("endpoint.clads.url", ads));
        }
        RecyclerView list = nav.findViewById(R.id.rvAds);
        // Once the failed load has settled, no item may be of the progress bar type.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertNotEquals("a spinner stays", ProfileAdsListAdapter.ITEM_TYPE_PROGRESSBAR, list.getAdapter().getItemViewType(i));
        }
    }

    private static int adsIn(RecyclerView list) {
        int ads = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only ad items count, not progress bar or add-button items.
            ads += list.getAdapter().getItemViewType(i) == ProfileAdsListAdapter.ITEM_TYPE_AD ? 1 : 0;
        }
        return ads;
    }

    private static AdCard findCard(RecyclerView list) {
        // Only attached children are searched, so a card must be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof AdCard) {
                return (AdCard) list.getChildAt(i);
            }
        }
        throw new AssertionError("no ad shown");
    }
}
