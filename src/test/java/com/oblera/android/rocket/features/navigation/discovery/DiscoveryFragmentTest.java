/*
 * Tests the discovery feed inside NavigationActivity against ads seeded through StubData. Each ad
 * is posted by a fresh seller, and its title carries a random UUID so ads from other runs never
 * match. The helpers read the feed in two ways: from the adapter's current list, which covers
 * items not laid out (ads, titles, rowWithText), and from visible TextViews (texts, chip).
 * rowWithText joins the two by scrolling to the item's position before reading its view. The tests
 * cover opening a row, image loading, pull-to-refresh, keyword search, a category chip and the
 * bumped-ad gallery.
 */
package com.oblera.android.rocket.features.navigation.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.details.AdvertDetailStartData;
import com.oblera.android.rocket.features.navigation.discovery.holders.DiscoveryItem;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import java.lang.reflect.Field;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.northstarui.components.adcard.AdCard;
import com.oblera.android.rocket.northstarui.components.adcard.AdCardState;
import com.oblera.android.rocket.northstarui.components.chip.ChipView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The discovery feed lists the ads on the server, refreshes, searches by keyword and by popular category, shows bumped ads in its gallery and opens an ad. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryFragmentTest {

    @Test
    public void feedListsNewAdAndOpensIt() throws Exception {
        String title = "Feed lamp " + UUID.randomUUID();
        // The returned ad id is what the opened detail intent must carry.
        String uuid = postAd(title, "16");
        Activity activity = showFeed();
        RecyclerView list = activity.findViewById(R.id.list);

        // rowWithText gives null when the ad is missing or its view does not show the title; the
        // failure message then lists every visible text.
        View row = rowWithText(list, title);
        assertNotNull("the new ad is not in the feed: " + texts(list), row);
        row.performClick();
        StartApp.idle(300);

        Intent next = StartApp.nextStarted(RuntimeEnvironment.getApplication());
        assertNotNull("no screen opened", next);
        assertEquals(AdvertDetailActivity.class.getName(), next.getComponent().getClassName());
        AdvertDetailStartData data = next.getParcelableExtra(AdvertDetailActivity.ADVERT_DETAIL_START_DATA);
        assertEquals(uuid, data.getAdId());
        assertEquals(title, data.getAdTitle());
    }

    @Test
    public void feedCardLeavesTheLoadingStateOnceItsImageIsDone() throws Exception {
        String title = "Feed vase " + UUID.randomUUID();
        postAd(title, "16");
        Activity activity = showFeed();
        View row = rowWithText(activity.findViewById(R.id.list), title);
        assertNotNull(row);
        // The idle gives the card's image time to finish before its state is read.
        StartApp.idle(1000);

        assertEquals(AdCardState.NORMAL, ((AdCard) row).getState());
    }

    @Test
    public void pullToRefreshLoadsAdsPostedSince() throws Exception {
        Activity activity = showFeed();
        RecyclerView list = activity.findViewById(R.id.list);
        String fresh = "Fresh ad " + UUID.randomUUID();
        // The feed is already loaded before this post, so the fresh ad must stay absent until a
        // refresh.
        postAd(fresh, "17");
        assertFalse(titles(list).contains(fresh));

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipetorefresh_layout);
        // Reflection reads SwipeRefreshLayout's private mListener so onRefresh runs as a pull
        // gesture would, without touch events. This depends on that private field's name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        StartApp.idle(1500);

        assertTrue("the refreshed feed lacks the new ad", titles(list).contains(fresh));
        // Once the reload is done, the spinner must be off.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void searchByKeywordListsOnlyMatchingAds() throws Exception {
        // Removing the hyphens turns the UUID into a single 32-character token, so "kw" plus it
        // forms one word that appears only in the match's title.
        String word = "kw" + UUID.randomUUID().toString().replace("-", "");
        String match = "Oak table " + word;
        String other = "Oak chair " + UUID.randomUUID();
        postAd(match, "16");
        postAd(other, "16");
        Activity activity = showFeed();
        RecyclerView list = activity.findViewById(R.id.list);
        // The unmatched ad is visible before the search, so the later count of exactly 1 shows the
        // search filtered it out.
        assertNotNull(rowWithText(list, other));

        SearchView search = activity.findViewById(R.id.discoverySearchView);
        // true submits the query, not just fills the box.
        search.setQuery(word, true);
        StartApp.idle(1500);

        List<AdvertDetail> shown = ads(list);
        assertEquals(1, shown.size());
        assertEquals(match, shown.get(0).getTitle());
        assertNotNull(rowWithText(list, match));
    }

    @Test
    public void popularCategoryChipNarrowsTheFeed() throws Exception {
        String run = UUID.randomUUID().toString();
        String phone = "Chip phone " + run;
        String flat = "Chip flat " + run;
        postAd(phone, "31");
        postAd(flat, "9");
        // The chips come from the remote config, which the launcher reads.
        Application app = RuntimeEnvironment.getApplication();
        // The launcher's next started intent is the main screen, which is shown directly below.
        StartApp.show(new Intent(app, LaunchActivity.class));
        Activity activity = StartApp.show(StartApp.nextStarted(app));
        RecyclerView list = activity.findViewById(R.id.list);
        assertTrue(titles(list).contains(flat));

        ChipView chip = chip(list, "Phones");
        assertNotNull("no Phones chip: " + texts(list), chip);
        // The click goes to the chip's container field.
        chip.container.performClick();
        StartApp.idle(1500);

        assertTrue(titles(list).contains(phone));
        assertFalse(titles(list).contains(flat));
        // Every ad left in the adapter, not just the two seeded ones, must belong to category
        // "31".
        for (AdvertDetail ad : ads(list)) {
            assertEquals("31", ad.getCategory().getId());
        }
        // The chip is looked up again after the reload, and it must now be marked selected.
        assertTrue(chip(list, "Phones").isSelected());
    }

    @Test
    public void galleryShowsBumpedAdAndOpensIt() throws Exception {
        String title = "Gallery bike " + UUID.randomUUID();
        String[] seller = new String[1];
        String uuid = postAd(title, "134", seller);
        // The seller is granted one bump, which the GraphQL mutation, sent with the seller's
        // token, then spends on this ad.
        StubData.bumps(seller[0], 1);
        StubData.gql("/graphql", StubData.token(seller[0]), "mutation ConsumeUserBumps($adId: String!){consumeBump(adId: $adId){adId}}",
                StubData.map("adId", uuid));

        Activity activity = showFeed();
        RecyclerView gallery = activity.findViewById(R.id.rvGalleryAds);
        assertNotNull(gallery);
        View card = null;
        // The scan stops at the first laid-out card whose visible texts include the title.
        for (int i = 0; i < gallery.getChildCount() && card == null; i++) {
            if (texts(gallery.getChildAt(i)).contains(title)) card = gallery.getChildAt(i);
        }
        assertNotNull("the bumped ad is not in the gallery: " + texts(gallery), card);
        card.performClick();
        StartApp.idle(300);

        Intent next = StartApp.nextStarted(RuntimeEnvironment.getApplication());
        assertNotNull("no screen opened", next);
        assertEquals(AdvertDetailActivity.class.getName(), next.getComponent().getClassName());
        AdvertDetailStartData data = next.getParcelableExtra(AdvertDetailActivity.ADVERT_DETAIL_START_DATA);
        assertEquals(uuid, data.getAdId());
    }

    static ChipView chip(View v, String label) {
        // The match is on an exact text entry, since List.contains compares whole strings. The
        // search is depth-first through ViewGroups and returns the first match, or null.
        if (v instanceof ChipView && texts(v).contains(label)) return (ChipView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ChipView found = chip(((ViewGroup) v).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Activity showFeed() throws Exception {
        return StartApp.show(new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class));
    }

    public static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (AdvertDetail ad : ads(list)) out.add(ad.getTitle());
        return out;
    }

    /** The ads the feed holds, in order. */
    public static List<AdvertDetail> ads(RecyclerView list) {
        List<AdvertDetail> out = new ArrayList<>();
        // The adapter's current list includes items that are not laid out. Items other than
        // AdContentItem are skipped, and an adapter that is not a ListAdapter would throw
        // ClassCastException.
        for (Object item : ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList()) {
            if (item instanceof DiscoveryItem.AdContentItem) out.add(((DiscoveryItem.AdContentItem) item).getAdvertDetail());
        }
        return out;
    }

    /** The row that shows the ad with this title, scrolled into view, or null. */
    static View rowWithText(RecyclerView list, String title) throws Exception {
        List<?> items = ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
        // The title is matched in the data first. The list is then scrolled to that index and
        // idled so a holder is bound, and null comes back if none is bound or its view does not
        // show the title.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DiscoveryItem.AdContentItem
                    && title.equals(((DiscoveryItem.AdContentItem) items.get(i)).getAdvertDetail().getTitle())) {
                list.scrollToPosition(i);
                StartApp.idle(200);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                return holder != null && texts(holder.itemView).contains(title) ? holder.itemView : null;
            }
        }
        return null;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Only TextViews whose own visibility is VISIBLE contribute text; children of any
        // ViewGroup are walked recursively in order.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        }
        return out;
    }

    /** Posts an ad as a new seller, as the app's PostListing mutation does. */
    static String postAd(String title, String category) throws Exception {
        // The seller id is dropped when the caller does not need it.
        return postAd(title, category, new String[1]);
    }

    /** As postAd; seller[0] receives the seller's user id. */
    static String postAd(String title, String category, String[] seller) throws Exception {
        // Each call makes a new seller with the same name and phone. The ad is priced "120" and
        // posted with empty metadata.
        seller[0] = StubData.seller("Feed seller", "+21620123456", false);
        return StubData.postAd(seller[0], title, category, "120", "102", new HashMap<>());
    }
}
