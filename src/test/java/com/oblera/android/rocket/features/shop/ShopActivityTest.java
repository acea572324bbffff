/*
 * Opens shop pages built from a shop id alone and checks what the screen loads from the stub back
 * end: the title, the ads and info tabs, the website link, paging of the ads list and its
 * pull-to-refresh. Shops and their owners' ads are created first through StubData. titles reads
 * the ad titles from the adapter's current list and skips each item of another kind. An id the
 * stub has never stored must close the screen.
 */
package com.oblera.android.rocket.features.shop;

import static com.oblera.android.rocket.features.profile.ProfileActivityTest.allText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.details.AdvertDetailStartData;
import com.oblera.android.rocket.features.shop.holders.ShopItem;
import com.oblera.android.rocket.shop.Shop;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A shop's page: its ads tab (paged, refreshed, an ad opened), its info tab and its website link. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final String tag = UUID.randomUUID().toString().substring(0, 8);

    @Test
    public void showsTheShopAdsInfoAndWebsite() throws Exception {
        // Owner, ad and shop names carry a random tag, so a text found on screen can only come
        // from the data this test created.
        String owner = StubData.seller("Owner " + tag, "+21623" + String.format("%06d", Math.abs(tag.hashCode()) % 1000000), false);
        StubData.postAd(owner, "Drill " + tag, "21", "80", "401", new HashMap<>());
        Map<String, Object> fields = new HashMap<>();
        fields.put("accountUid", owner);
        fields.put("name", "Shop " + tag);
        fields.put("website", "https://shop-" + tag + ".example/");
        fields.put("address", "12 Rue " + tag);
        fields.put("city", "Nabeul");
        fields.put("desc", "Tools and repairs " + tag);
        String uid = StubData.shop(fields).get("uid").getAsString();
        // a shop link gives the shop id alone (LaunchActivity, DeepLinkNavigator): the screen loads the rest
        Shop shop = new Shop(uid, "", null, null, null, "", null, null, null, null,
                null, null, null, null, null, null, null);

        Activity activity = StartApp.show(ShopActivity.Companion.newInstance(app, shop, null));

        assertEquals("Shop " + tag, String.valueOf(((CollapsingToolbarLayout) activity.findViewById(R.id.collapsingToolbarShop)).getTitle()));
        ViewPager pager = activity.findViewById(R.id.vpShop);
        // The drill must be in the pager's text before any tab is touched, so the ads tab is the
        // one shown first.
        assertTrue(allText(pager), allText(pager).contains("Drill " + tag));
        // the info tab, touched on the pager's tab strip
        ((TabLayout) pager.getChildAt(0)).getTabAt(1).view.performClick();
        StartApp.idle(500);
        // Tab index 1 is the second tab, and the pager must land on its item 1.
        assertEquals(1, pager.getCurrentItem());
        String info = allText(pager);
        assertTrue(info, info.contains("12 Rue " + tag) && info.contains("Tools and repairs " + tag));

        TextView website = activity.findViewById(R.id.tvShopWebsite);
        assertEquals("shop-" + tag + ".example/", website.getText().toString());
        website.performClick();
        Intent browse = shadowOf(app).getNextStartedActivity();
        assertNotNull("no browser opened", browse);
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://shop-" + tag + ".example/", browse.getDataString());
    }

    @Test
    public void pullToRefreshAfterAFurtherPageStartsAgainFromTheFirstAds() throws Exception {
        String owner = StubData.seller("Owner " + tag, "+21624" + String.format("%06d", Math.abs(tag.hashCode()) % 1000000), false);
        // one more than a page (pagination.length, 20), in three categories as the free limit is 10 each
        for (int i = 0; i < 21; i++) {
            // Ads 0 to 9 go to category 16, ads 10 to 19 to 31 and ad 20 to 83: ten, ten and one,
            // 21 in all.
            StubData.postAd(owner, "Ad " + i + " " + tag, i < 10 ? "16" : i < 20 ? "31" : "83", "10", "301", new HashMap<>());
        }
        Map<String, Object> fields = new HashMap<>();
        fields.put("accountUid", owner);
        fields.put("name", "Shop " + tag);
        String uid = StubData.shop(fields).get("uid").getAsString();
        Shop shop = new Shop(uid, "", null, null, null, "", null, null, null, null,
                null, null, null, null, null, null, null);
        Activity activity = StartApp.show(ShopActivity.Companion.newInstance(app, shop, null));
        RecyclerView ads = activity.findViewById(R.id.rvAds);
        List<String> firstPage = titles(ads);
        assertEquals("a page of ads", 20, firstPage.size());
        // Scrolling to the last of the 20 loaded items must bring in the next page, which holds
        // the one remaining ad.
        ads.scrollToPosition(ads.getAdapter().getItemCount() - 1);
        StartApp.idle(2000);
        assertEquals("the second page is added", 21, titles(ads).size());

        // SwipeRefreshLayout keeps its listener in the private mListener field; calling onRefresh
        // on it runs the refresh a pull would start, without a gesture. getDeclaredField throws if
        // the field is absent.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.srlAds))).onRefresh();
        StartApp.idle(1500);
        // After the refresh the list must equal the first page again, with the same titles in the
        // same order, and not the 21 seen before.
        assertEquals("the refreshed list starts again", firstPage, titles(ads));

        // an ad opened from the list carries the list's tracking info, as the search returned it
        ads.scrollToPosition(0);
        StartApp.idle(500);
        // After scrolling back to position 0, the first child is the top row of the list.
        ads.getChildAt(0).performClick();
        Intent next = StartApp.nextStarted(app);
        assertEquals(AdvertDetailActivity.class.getName(), next.getComponent().getClassName());
        next.setExtrasClassLoader(AdvertDetailStartData.class.getClassLoader());
        AdvertDetailStartData data = next.getParcelableExtra(AdvertDetailActivity.ADVERT_DETAIL_START_DATA);
        assertNotNull("no tracking info", data.getAdvertTracking().getTrackingInfo().getTransactionId());
    }

    @Test
    public void anUnknownShopClosesTheScreen() throws Exception {
        // A random UUID that no shop was created with, so the screen finds nothing to load.
        Shop unknown = new Shop(UUID.randomUUID().toString(), "", null, null, null, "", null, null, null, null,
                null, null, null, null, null, null, null);
        Activity activity = StartApp.show(ShopActivity.Companion.newInstance(app, unknown, null));
        assertTrue(activity.isFinishing());
    }

    private static List<String> titles(RecyclerView list) {
        // Reads the adapter's current list instead of the laid-out children, so ads off screen
        // count too; items of other ShopItem kinds are dropped before the titles are taken.
        return ((ShopAdsListAdapter) list.getAdapter()).getCurrentList().stream()
                .filter(item -> item instanceof ShopItem.AdContentItem)
                .map(item -> ((ShopItem.AdContentItem) item).getAdvertDetail().getTitle())
                .collect(Collectors.toList());
    }
}
