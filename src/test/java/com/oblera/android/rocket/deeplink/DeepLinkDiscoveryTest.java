/*
 * Posts two ads that share a fresh keyword but sit in different categories, then opens a web link
 * carrying a category path and that keyword as the app's very first start. The test follows each
 * screen start in order: the receiver starts LaunchActivity, the launcher starts
 * NavigationActivity, and the feed's list must then hold the car ad alone. StartApp.nextStarted
 * hands over each next intent, and StartApp.show runs it, so every hop has to be taken before the
 * next one can be read.
 */
package com.oblera.android.rocket.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.navigation.discovery.holders.DiscoveryItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A web link with a category and a keyword opens the feed searching for them in that category, from the first start on. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkDiscoveryTest {

    @Test
    public void categoryAndKeywordLinkOpensTheFilteredFeed() throws Exception {
        // The UUID with its dashes stripped gives a single unbroken word unique to this run, so
        // ads left on the shared server by other runs cannot match the search.
        String word = "dl" + UUID.randomUUID().toString().replace("-", "");
        String car = "Blue car " + word;
        String sofa = "Blue sofa " + word;
        // Math.random() * 8999999 gives 0 to 8999998; adding 1000000 always gives seven digits,
        // from 1000000 to 9999998.
        String seller = StubData.seller("Deep link seller", "+2162" + (1000000 + (int) (Math.random() * 8999999)), false);
        postAd(seller, car, "2");
        postAd(seller, sofa, "16");
        // A fresh install: the link is the app's first start.
        Application app = RuntimeEnvironment.getApplication();
        // The intent names the receiver class outright rather than letting the package manager
        // resolve it.
        StartApp.show(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/c/vehicles/" + word))
                .setClassName(app, DeepLinkReceiverActivity.class.getName()));
        Intent launch = StartApp.nextStarted(app);
        assertNotNull("the link opened no screen", launch);
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        StartApp.show(launch);
        Intent navigation = StartApp.nextStarted(app);
        assertNotNull("the launcher opened no screen", navigation);
        assertEquals(NavigationActivity.class.getName(), navigation.getComponent().getClassName());
        Activity feed = StartApp.show(navigation);

        // Only ad rows are counted, so headers or other feed items never change the size checked
        // below.
        List<String> shown = titles(feed.findViewById(R.id.list));
        // The size is checked before the title, and the message lists every title shown, so a
        // failure caused by an extra match is easy to read.
        assertEquals("the feed shows " + shown, 1, shown.size());
        assertEquals(car, shown.get(0));
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // The cast assumes the feed's adapter is a ListAdapter; getCurrentList is the list it was
        // last given.
        for (Object item : ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList()) {
            if (item instanceof DiscoveryItem.AdContentItem) {
                out.add(((DiscoveryItem.AdContentItem) item).getAdvertDetail().getTitle());
            }
        }
        return out;
    }

    /** PostListing as GraphQLServices.createAd sends it, at the app's default search centre (Tunis). */
    private static void postAd(String uid, String title, String category) throws Exception {
        // This input adds a currency and a location, which StubData.postAd does not send.
        Map<String, Object> ad = new HashMap<>();
        ad.put("title", title);
        ad.put("description", "deep link test");
        ad.put("category", category);
        ad.put("price", "300");
        ad.put("currency", "TND");
        Map<String, Object> location = new HashMap<>();
        location.put("lat", 36.800136);
        location.put("lon", 10.185397);
        ad.put("location", location);
        // gql throws if the reply has errors, so an ad the server rejects fails the test here and
        // not at the feed check.
        StubData.gql("/graphql", StubData.token(uid),
                "mutation PostListing($ad: ClassifiedAdInput!){postListing(input: $ad){uuid}}", StubData.map("ad", ad));
    }
}
