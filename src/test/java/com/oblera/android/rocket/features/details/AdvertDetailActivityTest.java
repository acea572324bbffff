/*
 * Each test posts its own ad through StubData under a fresh seller, opens
 * AdvertDetailActivity.Companion.start on the returned id, and checks one part of the screen: text
 * and attributes, map, photo height, dialer, share, seller or shop link, shop website, reply time,
 * or a blank id. JUnit creates a new instance for each test, so tag, and the phone number derived
 * from it, differ from test to test and keep titles and names unique. Outgoing intents are read
 * with StartApp.nextStarted or shadowOf(app).getNextStartedActivity. For dial, a placeholder
 * activity with a matching filter is registered first so the intent resolves.
 */
package com.oblera.android.rocket.features.details;

import static com.oblera.android.rocket.features.profile.ProfileActivityTest.allText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.profile.ProfileActivity;
import com.oblera.android.rocket.features.ui.IndicatingViewPager;
import com.oblera.android.rocket.features.shop.ShopActivity;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The ad detail screen, opened on an ad posted to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AdvertDetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The first eight characters of a random UUID are hex digits before its first hyphen, enough
     * to tell one test's ads and names apart.
     */
    private final String tag = UUID.randomUUID().toString().substring(0, 8);
    /**
     * The number is tied to tag: the hash modulo ten million leaves up to seven digits, and zero
     * padding fixes the width, so a remainder of 4521 gives "0004521" after the prefix.
     */
    private final String phone = "+2162" + String.format("%07d", Math.abs(tag.hashCode()) % 10000000);

    /**
     * postCar posts the same car as the first test but without photos, for tests that need any ad
     * of a given seller.
     */
    private String postCar(String seller) throws Exception {
        return StubData.postAd(seller, "Clio " + tag, "2", "15000", "102",
                Collections.singletonMap("brand", "renault"));
    }

    @Test
    public void d1_readsTheAdWithItsAttributesSellerLocationAndSimilarAds() throws Exception {
        // This seller is created with true, and the test expects btnPhone visible; the last test
        // passes false and expects it GONE.
        String seller = StubData.seller("Seller " + tag, phone, true);
        String photo = StubData.BASE + "/images/" + tag;
        // The two photo URLs share the tag prefix, and the pager below must report exactly two
        // pages.
        String ad = StubData.postAd(seller, "Clio " + tag, "2", "15000", "102",
                Collections.singletonMap("brand", "renault"), photo + "1", photo + "2");
        // A second ad from the same seller is posted before the screen opens, and the carousel
        // list is expected to be visible.
        StubData.postAd(seller, "Megane " + tag, "2", "9000", "101", new HashMap<>());
        StartApp.show(new Intent(app, NavigationActivity.class)); // the feed keeps the categories

        Activity activity = StartApp.show(AdvertDetailActivity.Companion.start(app, ad));

        assertEquals("Clio " + tag, text(activity, R.id.detailProductTitle));
        assertEquals("Description of Clio " + tag, text(activity, R.id.detailProductDescription));
        // Only the digits 15 are required, so any grouping or currency format of 15000 passes.
        assertTrue(text(activity, R.id.detailProductPrice), text(activity, R.id.detailProductPrice).contains("15"));
        assertEquals("La Marsa, Tunis", text(activity, R.id.detailProductLocation));
        assertEquals("Cars", text(activity, R.id.detailProductCategory));
        String fields = allText(activity.findViewById(R.id.detailFields));
        assertTrue(fields, fields.contains("Brand") && fields.contains("Renault"));
        assertEquals("Seller " + tag, text(activity, R.id.tvUserName));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnPhone).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.northstarCarouselList).getVisibility());

        IndicatingViewPager photos = activity.findViewById(R.id.imagesPager);
        assertEquals(2, photos.getAdapter().getCount());
        // Clicking the first page of the inner pager must start GalleryActivity.
        photos.mViewPager.getChildAt(0).performClick();
        Intent gallery = StartApp.nextStarted(app);
        assertNotNull("no gallery opened", gallery);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
    }

    /** Location preview: the ad's area is drawn on the map, and the camera frames it. */
    @Test
    public void d1_locationPreviewShowsTheAdsArea() throws Exception {
        String ad = postCar(StubData.seller("Seller " + tag, phone, false));
        FragmentActivity activity = (FragmentActivity) StartApp.show(AdvertDetailActivity.Companion.start(app, ad));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.cvMap).getVisibility());
        assertTrue(allText(activity.findViewById(R.id.mcLocation)).contains("La Marsa, Tunis"));
        // A one-element array lets the map callback lambda store its result in a local.
        GoogleMap[] map = new GoogleMap[1];
        for (Fragment details : activity.getSupportFragmentManager().getFragments()) {
            if (details instanceof AdvertDetailsFragment) {
                ((SupportMapFragment) details.getChildFragmentManager().findFragmentById(R.id.flMap)).getMapAsync(m -> map[0] = m);
            }
        }
        // getMapAsync delivers the map later, so the wait lets the callback run and the camera
        // settle before it is read.
        StartApp.idle(200);
        LatLng centre = map[0].getCameraPosition().target;
        // Latitude and longitude are each compared within 0.001 degrees.
        assertEquals(36.878, centre.latitude, 0.001);
        assertEquals(10.324, centre.longitude, 0.001);
    }

    /** The photo takes the screen height left below it for the peek, the margins, the navigation bar and three title-size rows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void d1_photoLeavesRoomForThreeRowsAtTheTitleSize() throws Exception {
        String ad = postCar(StubData.seller("Seller " + tag, phone, false));
        Activity activity = StartApp.show(AdvertDetailActivity.Companion.start(app, ad));

        Resources res = activity.getResources();
        TextView row = new TextView(activity);
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels, so the probe row
        // gets the title's real size.
        row.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.detail_product_title_text_size));
        // Measuring with UNSPECIFIED gives the natural height of one line at that size, the unit
        // for the three rows.
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Point screen = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screen);
        // getIdentifier returns 0 when the platform has no such dimen, and the bar term then drops
        // out of the sum.
        int bar = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // Example: screen 1920, peek 200, margins 16 and 8, row 60 and bar 96 give 1920 - 200 - 16
        // - 8 - 180 - 96 = 1420, which must equal the pager's layout height.
        assertEquals(screen.y - res.getDimensionPixelSize(R.dimen.detail_product_bottom_sheet_peek_buyer)
                        - res.getDimensionPixelSize(R.dimen.detail_product_title_margin_top)
                        - res.getDimensionPixelSize(R.dimen.detail_product_category_margin_top)
                        - 3 * row.getMeasuredHeight() - (bar > 0 ? res.getDimensionPixelSize(bar) : 0),
                activity.findViewById(R.id.imagesPager).getLayoutParams().height);
    }

    @Test
    public void d2_callsTheSellerThroughTheDialer() throws Exception {
        String ad = postCar(StubData.seller("Seller " + tag, phone, true));
        // The DEFAULT category and tel scheme match the dial intent, so the placeholder activity
        // registered next can resolve it.
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("dialer", "dialer.Dial"));
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("dialer", "dialer.Dial"), dial);
        Activity activity = StartApp.show(AdvertDetailActivity.Companion.start(app, ad));

        activity.findViewById(R.id.btnPhone).performClick();
        StartApp.idle(200);

        Intent call = shadowOf(app).getNextStartedActivity();
        assertNotNull("no dialer opened", call);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dialed URI must be exactly tel: followed by the seller's number as it was stored.
        assertEquals("tel:" + phone, call.getDataString());
    }

    @Test
    public void d4_sharesTheAdThroughAChooser() throws Exception {
        String ad = postCar(StubData.seller("Seller " + tag, phone, false));
        // from the launcher: the remote config (sharing on) comes in
        StartApp.show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        StartApp.show(StartApp.nextStarted(app));
        Activity activity = StartApp.show(AdvertDetailActivity.Companion.start(app, ad));
        // The share item must already be visible before it is clicked, which depends on the launch
        // above.
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.ad_detail_share_action).isVisible());

        assertTrue(shadowOf(activity).clickMenuItem(R.id.ad_detail_share_action));
        StartApp.idle(200);

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing shared", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real SEND intent in EXTRA_INTENT, so the checks continue on that
        // inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must include the ad id, so the link points to this exact ad.
        assertTrue(shared, shared.contains(ad));
    }

    @Test
    public void d6_opensTheSellerProfileOrTheSellerShop() throws Exception {
        String seller = StubData.seller("Seller " + tag, phone, false);
        Activity activity = StartApp.show(AdvertDetailActivity.Companion.start(app, postCar(seller)));
        activity.findViewById(R.id.imgUser).performClick();
        Intent next = StartApp.nextStarted(app);
        assertNotNull("no profile opened", next);
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());

        // The second seller reuses the phone number; the shop is tied to it only through
        // accountUid.
        String shopOwner = StubData.seller("Owner " + tag, phone, false);
        Map<String, Object> shop = new HashMap<>();
        shop.put("accountUid", shopOwner);
        shop.put("name", "Shop " + tag);
        StubData.shop(shop);
        activity = StartApp.show(AdvertDetailActivity.Companion.start(app, postCar(shopOwner)));
        // For a shop owner's ad, the seller row shows the shop name instead of the account name.
        assertEquals("Shop " + tag, text(activity, R.id.tvUserName));
        activity.findViewById(R.id.imgUser).performClick();
        next = StartApp.nextStarted(app);
        assertNotNull("no shop opened", next);
        assertEquals(ShopActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void p9_theShopOpenedFromTheSellerAvatarShowsItsWebsite() throws Exception {
        String owner = StubData.seller("Owner " + tag, phone, false);
        Map<String, Object> shop = new HashMap<>();
        shop.put("accountUid", owner);
        shop.put("name", "Shop " + tag);
        shop.put("website", "https://shop-" + tag + ".example/");
        StubData.shop(shop);
        Activity activity = StartApp.show(AdvertDetailActivity.Companion.start(app, postCar(owner)));

        activity.findViewById(R.id.imgUser).performClick();
        Activity shopScreen = StartApp.show(StartApp.nextStarted(app));

        assertEquals("shop-" + tag + ".example/", text(shopScreen, R.id.tvShopWebsite));
    }

    @Test
    public void o5_showsTheSellersReplyTimeFromTheTrustProfile() throws Exception {
        String seller = StubData.seller("Seller " + tag, phone, false);
        String ad = postCar(seller);
        // StubData.replied records a reply by the seller on this ad, and the screen must turn it
        // into the reply-time text.
        StubData.replied(seller, ad);

        Activity activity = StartApp.show(AdvertDetailActivity.Companion.start(app, ad));

        assertEquals("Usually replies within an hour", text(activity, R.id.tvReplyTime));
    }

    @Test
    public void blankAdIdClosesTheScreenAndAHiddenNumberGivesNoCallButton() throws Exception {
        // An id of only spaces counts as blank, and the screen must finish at once.
        Activity blank = StartApp.show(AdvertDetailActivity.Companion.start(app, "  "));
        assertTrue(blank.isFinishing());

        String ad = postCar(StubData.seller("Seller " + tag, phone, false));
        Activity activity = StartApp.show(AdvertDetailActivity.Companion.start(app, ad));
        assertEquals("Clio " + tag, text(activity, R.id.detailProductTitle));
        // This seller was created with false, and the call button must then be GONE even though
        // the ad itself loads.
        assertEquals(View.GONE, activity.findViewById(R.id.btnPhone).getVisibility());
    }

    /**
     * The cast assumes the id names a TextView or subclass; any other view type throws
     * ClassCastException.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
