/*
 * Each test signs in a fresh user through ownAd, which posts one car ad, grants one bump, and
 * opens the detail screen for that ad. It stores user and id in fields that later steps and
 * assertions read. The first test goes through the manage sheet's edit, the promote button, the
 * bump dialog and a delete with a reason. It checks StubData.state() after the bump and after the
 * delete, then confirms the ad is gone from My ads and from search. The second test opens the bump
 * dialog, spends the bump on another ad with a direct consumeBump mutation, and expects the
 * confirm to fail.
 */
package com.oblera.android.rocket.features.details;

import static com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivityTest.sheet;
import static com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.editing.EditAdActivity;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import java.util.Collections;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The signed-in seller's own ad: edit, promote, bump and delete with a reason. */
@RunWith(RobolectricTestRunner.class)
public class AdvertDetailOwnerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both fields are null until ownAd runs, so every test calls it first.
     */
    private String user, id;

    private FragmentActivity ownAd(String title) throws Exception {
        user = StubData.signedIn(app);
        // The random number is padded to seven digits, so 42.9 gives "0000042".
        StubData.verifiedPhone(user, "+2162" + String.format("%07d", (int) (Math.random() * 1e7)));
        id = StubData.postAd(user, title, "2", "15000", "102", Collections.singletonMap("brand", "renault"));
        StubData.bumps(user, 1, "1");
        StartApp.show(StartApp.nextStarted(app)); // the main screen keeps the categories
        return (FragmentActivity) StartApp.show(AdvertDetailActivity.Companion.start(app, id));
    }

    @Test
    public void editsPromotesBumpsAndDeletesTheOwnAd() throws Exception {
        // Math.random makes the title unique, so the search at the end counting zero matches means
        // this ad is gone.
        String title = "Clio " + Math.random();
        FragmentActivity ad = ownAd(title);

        manage(ad, "Edit");
        assertEquals(EditAdActivity.class.getName(), StartApp.nextStarted(app).getComponent().getClassName());

        // A placeholder browser activity with an https VIEW filter is registered so the promote
        // link has something to resolve to.
        IntentFilter browse = new IntentFilter(Intent.ACTION_VIEW);
        browse.addCategory(Intent.CATEGORY_DEFAULT);
        browse.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("browser", "browser.Browse"));
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("browser", "browser.Browse"), browse);
        ad.findViewById(R.id.llCTA).performClick();
        Intent promote = shadowOf(app).getNextStartedActivity();
        assertNotNull("no promote page opened", promote);
        // The opened URI must start with the promote page prefix that carries the ad's url as a
        // query parameter.
        assertTrue(promote.getDataString(), promote.getDataString().startsWith("https://pro.marketplace.example/boost?url="));

        ad.findViewById(R.id.llBump).performClick();
        StartApp.idle(1500);
        Fragment bump = ad.getSupportFragmentManager().findFragmentByTag("UserHasBumpsDialog");
        bump.requireView().findViewById(R.id.btnConfirmBump).performClick();
        StartApp.idle(1500);
        assertNotNull(ad.getSupportFragmentManager().findFragmentByTag("BumpConfirmedDialog"));
        // bumpedAt stops being JSON null once the backend has recorded the bump.
        assertFalse(StubData.state().getAsJsonObject("backend").getAsJsonObject("ads").getAsJsonObject(id).get("bumpedAt").isJsonNull());

        manage(ad, "Delete");
        Fragment survey = ad.getSupportFragmentManager().findFragmentByTag("DeleteAdSurveyDialog");
        // A reason is picked before the delete button is tapped.
        survey.requireView().findViewById(R.id.orbSoldElsewhere).performClick();
        survey.requireView().findViewById(R.id.btnDeleteAd).performClick();
        StartApp.idle(1500);
        assertTrue(ad.isFinishing());
        // The ad is marked Deleted in the backend state rather than dropped, so its entry can
        // still be read.
        assertEquals("Deleted", StubData.state().getAsJsonObject("backend").getAsJsonObject("ads").getAsJsonObject(id).get("state").getAsString());
        Activity main = StartApp.show(new Intent(app, NavigationActivity.class));
        main.findViewById(R.id.bottomBarItemProfile).performClick();
        StartApp.idle(1500);
        // The profile tab reloads My ads, and the deleted title must no longer appear in it.
        assertFalse("still in my ads", text(main.findViewById(R.id.rvAds)).contains(title));
        assertEquals(0, StubData.gql("/graphql", null, "query S($f: SearchFilter) { searchAds(filter: $f) { totalCount } }",
                StubData.map("f", StubData.map("queryString", title))).getAsJsonObject("searchAds").get("totalCount").getAsInt());
    }

    /** The bump that the dialog offered is used up meanwhile (on the seller's other ad): the bump fails and says so. */
    @Test
    public void aBumpUsedUpMeanwhileShowsTheBumpError() throws Exception {
        FragmentActivity ad = ownAd("Megane " + Math.random());
        String other = StubData.postAd(user, "Other " + Math.random(), "2", "9000", "102", new HashMap<>());
        ad.findViewById(R.id.llBump).performClick();
        // The dialog is already open with the bump offered when the mutation below spends that
        // bump on the other ad.
        StartApp.idle(1500);
        StubData.gql("/graphql", StubData.token(user), "mutation C($adId: String!) { consumeBump(adId: $adId) { adId } }",
                StubData.map("adId", other));
        ad.getSupportFragmentManager().findFragmentByTag("UserHasBumpsDialog").requireView().findViewById(R.id.btnConfirmBump).performClick();
        StartApp.idle(1500);
        assertNotNull(ad.getSupportFragmentManager().findFragmentByTag("BumpErrorDialog"));
        // The failed bump must leave bumpedAt null on this ad.
        assertTrue(StubData.state().getAsJsonObject("backend").getAsJsonObject("ads").getAsJsonObject(id).get("bumpedAt").isJsonNull());
    }

    /** The manage sheet of the own ad, and one of its actions. */
    private static void manage(Activity ad, String action) throws Exception {
        // The waits let the sheet appear before sheet taps the action by its label, and let that
        // action take effect before the caller goes on.
        ad.findViewById(R.id.btnManageV2).performClick();
        StartApp.idle(300);
        sheet(action);
        StartApp.idle(700);
    }
}
