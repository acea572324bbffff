/*
 * Checks a signed-in user's ad-insertion packs. Two packs are seeded in category "16": one of size
 * 3 with no expiry, and one of size 2 with an expiry in the past. One ad is then posted while the
 * free-ad limit is zero, so the post must draw on a pack. The test then follows the profile
 * through My ads, My packs, the pack list and one pack's ads. Last it presses buy more and
 * compares the opened page with the remote config's URL.
 */
package com.oblera.android.rocket.features.mypacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.di.CoreComponentProvider;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListActivity;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListActivity;
import java.util.HashMap;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.oblera.android.rocket.features.profile.ProfileActivityTest.allText;

/**
 * A signed-in user's ad-insertion packs, as a back office grants them, from the profile's My packs:
 * the active and the expired one, the ads posted with a pack (a post past the free ads takes one, and the
 * ad is marked paid in My ads), and buy more opening the configured page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPacksActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listsActiveAndExpiredPacksAndTheAdsPostedWithOne() throws Exception {
        String user = StubData.signedIn(app), title = "Sofa " + UUID.randomUUID();
        StubData.verifiedPhone(user, "+2165" + String.format("%07d", (int) (Math.random() * 1e7)));
        StubData.adPack(user, "16", 3, null);
        StubData.adPack(user, "16", 2, "2020-01-01T00:00:00Z");
        // With a free-ad limit of 0 the post cannot be free. The finally block restores the limit
        // to 10 even if postAd throws, so later posts are not forced onto packs.
        StubData.settings(StubData.map("freeAdsLimit", 0));
        try {
            StubData.postAd(user, title, "16", "400", "301", new HashMap<>());
        } finally {
            StubData.settings(StubData.map("freeAdsLimit", 10));
        }
        Activity main = StartApp.show(StartApp.nextStarted(app));
        main.findViewById(R.id.bottomBarItemProfile).performClick();
        StartApp.idle(2000);
        // The pack-paid post is labelled "Paid" in My ads.
        assertTrue(allText(main.findViewById(R.id.rvAds)).contains("Paid"));

        main.findViewById(R.id.btnSeeMyPacks).performClick();
        Activity myPacks = StartApp.show(StartApp.nextStarted(app));
        myPacks.findViewById(R.id.btnAdInsertionPacks).performClick();
        Activity packs = StartApp.show(StartApp.nextStarted(app));
        assertEquals(AdInsertionPackageListActivity.class, packs.getClass());
        RecyclerView rows = packs.findViewById(R.id.rvPaidPackages);
        // Row 0 is the active pack and row 1 the expired one. The active pack shows "1 used" and
        // "2 left", which is the single post counted against its 3.
        String active = allText(rows.getChildAt(0)), expired = allText(rows.getChildAt(1));
        assertTrue(active, active.contains("Active") && active.contains("1 used") && active.contains("2 left"));
        assertTrue(expired, expired.contains("Expired") && expired.contains("Expired on 01/01/2020"));

        // Opening the active pack lists the ad that was posted with it.
        rows.getChildAt(0).performClick();
        Activity ads = StartApp.show(StartApp.nextStarted(app));
        assertEquals(AdInsertionPackageAdListActivity.class, ads.getClass());
        assertTrue(allText(ads.findViewById(R.id.listAds)).contains(title));

        StartApp.browser(app);
        // The buy more button sits at adapter position 2, which may be off screen. It is scrolled
        // into view and then found through the layout manager rather than getChildAt.
        rows.scrollToPosition(2);
        StartApp.idle(500);
        TextView buyMore = rows.getLayoutManager().findViewByPosition(2).findViewById(R.id.btnBuyMorePacks);
        assertFalse("the buy more button has no label", buyMore.getText().toString().trim().isEmpty());
        buyMore.performClick();
        // The expected URL is read from the app's core component config, and the actual one is the
        // data string of the intent that the click started.
        assertEquals(((CoreComponentProvider) app).provideCoreComponent().getHoustonConfig().getAppAdCategoryLimitReachedUrl(),
                shadowOf(app).getNextStartedActivity().getDataString());
    }
}
