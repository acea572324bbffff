/*
 * Opens app-scheme and web links on DeepLinkReceiverActivity and reads the LaunchScreen carried by
 * the intent it starts for LaunchActivity. Each link must map to the expected screen or search
 * parameters, or else leave the receiver finishing with nothing started. The open helper resolves
 * each link through the manifest as the system would, then drives the activity with Robolectric.
 * The search helper narrows open to Discovery results and returns their parameters. One test
 * follows the ad link further, through LaunchActivity to the ad screen.
 */
package com.oblera.android.rocket.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.details.AdvertDetailStartData;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.launcher.LaunchActivityTest;
import com.oblera.android.rocket.features.launcher.LaunchScreen;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.navigation.discovery.SearchParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A link opened in the app resolves to LaunchActivity with the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkReceiverActivityTest {

    private static final String WEB = "https://www.marketplace.example";

    private final Application app = RuntimeEnvironment.getApplication();

    private Activity receiver;

    /** Opens the link as the system would; returns the screen LaunchActivity is asked for, or null. */
    private LaunchScreen open(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The class comes from the intent filter that matches the link, so these tests check the
        // manifest's declared filters as well as the activity's own parsing.
        view.setClassName(app, app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        receiver = Robolectric.buildActivity(DeepLinkReceiverActivity.class, view).setup().get();
        // The short idle lets the receiver's posted work run before the started intent is read.
        StartApp.idle(100);
        Intent next = StartApp.nextStarted(app);
        // No started intent is allowed only if the receiver is finishing; open then returns null,
        // which unknownLinksFinish expects for each link it tries.
        if (next == null) {
            assertTrue(link + " left the receiver open", receiver.isFinishing());
            return null;
        }
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
        // The screen is compared with equals by the callers, so value objects such as
        // EditAd("ad-7") match on their id.
        return next.getParcelableExtra(LaunchScreen.LAUNCH_SCREEN_KEY);
    }

    private SearchParams search(String link) throws Exception {
        LaunchScreen screen = open(link);
        // The message includes the screen actually opened, so a wrong mapping shows what it
        // became.
        assertTrue(link + " opened " + screen, screen instanceof LaunchScreen.Discovery);
        return ((LaunchScreen.Discovery) screen).getSearchParams();
    }

    @Test
    @Config(shadows = LaunchActivityTest.StackRecordingInstrumentation.class)
    public void adViewLinkOpensTheAdAndIsKeptAsTheStartingLink() throws Exception {
        // nanoTime keeps the id distinct between runs.
        String adId = "ad-s3-" + System.nanoTime();
        String link = "sch.tayara://adview?id=" + adId;
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        view.setClassName(app, app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        // StartApp.show is used here instead of open, so the activity can be cast and its
        // preferences read after it has handled the link.
        DeepLinkReceiverActivity activity = (DeepLinkReceiverActivity) StartApp.show(view);
        Intent launch = StartApp.nextStarted(app);

        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(new LaunchScreen.AdView(adId), launch.getParcelableExtra(LaunchScreen.LAUNCH_SCREEN_KEY));
        // Only this ad link is checked for being saved under STARTING_DEEP_LINK_KEY.
        assertEquals(link, activity.getSharedPreferences()
                .getString(DeepLinkReceiverActivity.STARTING_DEEP_LINK_KEY, null));

        // LaunchActivity then opens the ad above the main screen
        StartApp.show(launch);
        // nextStarted gives starts in order: the ad screen comes first, then NavigationActivity.
        Intent ad = StartApp.nextStarted(app);
        assertEquals(AdvertDetailActivity.class.getName(), ad.getComponent().getClassName());
        AdvertDetailStartData data = ad.getParcelableExtra(AdvertDetailActivity.ADVERT_DETAIL_START_DATA);
        assertEquals(adId, data.getAdId());
        assertEquals(NavigationActivity.class.getName(), StartApp.nextStarted(app).getComponent().getClassName());
    }

    @Test
    public void eachAppHostOpensItsScreen() throws Exception {
        assertEquals(LaunchScreen.AdInsertion.INSTANCE, open("sch.tayara://adinsert"));
        assertEquals(new LaunchScreen.EditAd("ad-7"), open("sch.tayara://editad?id=ad-7"));
        assertEquals(LaunchScreen.EditUser.INSTANCE, open("sch.tayara://edituser"));
        assertEquals(LaunchScreen.Preferences.INSTANCE, open("sch.tayara://preferences"));
        assertEquals(LaunchScreen.Registration.INSTANCE, open("sch.tayara://register"));
        assertEquals(new LaunchScreen.Profile("user-7"), open("sch.tayara://profile?id=user-7"));
        // The extra x parameter is ignored and only id is used.
        assertEquals(new LaunchScreen.Shop("shop-7"), open("sch.tayara://shop?id=shop-7&x=1"));
        // without an id, the ad, edit, profile and shop links open the search
        assertEquals(new LaunchScreen.Discovery(), open("sch.tayara://adview"));
        assertEquals(new LaunchScreen.Discovery(), open("sch.tayara://editad"));
        assertEquals(new LaunchScreen.Discovery(), open("sch.tayara://profile"));
        assertEquals(new LaunchScreen.Discovery(), open("sch.tayara://shop"));

        // price_max=abc is not a number, so max stays null while min parses to 100; a listing link
        // never sets a region.
        SearchParams listing = search("sch.tayara://listing?query=velo&category=cat-3&price_min=100&price_max=abc");
        assertEquals("velo", listing.getQuery());
        assertEquals("cat-3", listing.getCategory().getId());
        assertEquals(Integer.valueOf(100), listing.getPriceFilter().getMin());
        assertNull(listing.getPriceFilter().getMax());
        assertNull(listing.getRegionSlug());
        // With no query parameters every filter is null rather than an empty value.
        SearchParams bare = search("sch.tayara://listing");
        assertNull(bare.getQuery());
        assertNull(bare.getCategory());
        assertNull(bare.getPriceFilter());
    }

    @Test
    public void webLinksOpenTheAdOrTheSearch() throws Exception {
        String uuid = "0b7e2c1a-4f3d-4e5b-9a6c-7d8e9f0a1b2c";
        // A path of listings, a category and a uuid opens that ad.
        assertEquals(new LaunchScreen.AdView(uuid), open(WEB + "/listings/cars/" + uuid + "/"));
        // a title before the id is not part of the id
        assertEquals(new LaunchScreen.AdView(uuid), open(WEB + "/listings/cars/velo-rouge-" + uuid + "/"));
        // Without an id segment the listings path falls back to the search.
        assertEquals(new LaunchScreen.Discovery(), open(WEB + "/listings/cars"));

        // Under /c the first segment is the category slug and the second the keyword; /sc keeps
        // both segments as one slug, and /sl does the same for regions.
        SearchParams c = search(WEB + "/c/cars/bmw");
        assertEquals("cars", c.getCategory().getSlug());
        assertEquals("bmw", c.getQuery());
        assertEquals("vehicles/cars", search(WEB + "/sc/vehicles/cars").getCategory().getSlug());
        // /l names a region and /k a keyword; they combine in one path, and no category is set.
        SearchParams l = search(WEB + "/l/tunis/k/velo");
        assertEquals("tunis", l.getRegionSlug());
        assertEquals("velo", l.getQuery());
        assertNull(l.getCategory());
        assertEquals("tunis/ariana", search(WEB + "/sl/tunis/ariana").getRegionSlug());
        assertEquals("phone", search(WEB + "/k/phone").getQuery());
    }

    @Test
    public void unknownLinksFinish() throws Exception {
        // An unknown host, an unknown web path, and a scheme with no "//" all finish without
        // starting anything; Uri.parse makes the last one opaque, so it has no host.
        assertNull(open("sch.tayara://nowhere?id=1"));
        assertNull(open(WEB + "/help/faq"));
        assertNull(open("sch.tayara:adview"));

        // An intent carrying no link at all also makes the receiver finish, and it starts nothing.
        receiver = Robolectric.buildActivity(DeepLinkReceiverActivity.class,
                new Intent(app, DeepLinkReceiverActivity.class)).setup().get();
        assertTrue(receiver.isFinishing());
        assertNull(StartApp.nextStarted(app));
    }
}
