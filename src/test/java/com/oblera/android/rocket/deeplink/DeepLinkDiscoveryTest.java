package com.oblera.android.rocket.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.navigation.discovery.holders.DiscoveryItem;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B6: a web link with a category and a keyword opens the feed searching for them in that category. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkDiscoveryTest {

    private static final String SERVER = "http://localhost:8089/";

    @Test
    public void categoryAndKeywordLinkOpensTheFilteredFeed() throws Exception {
        String word = "dl" + UUID.randomUUID().toString().replace("-", "");
        String car = "Blue car " + word;
        String sofa = "Blue sofa " + word;
        String seller = seller();
        postAd(seller, car, "2");
        postAd(seller, sofa, "16");
        Application app = RuntimeEnvironment.getApplication();
        // A returning user: the app has run once, so the categories the link names are known.
        StartApp.show(new Intent(app, LaunchActivity.class));
        StartApp.show(StartApp.nextStarted(app));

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

        List<String> shown = titles(feed.findViewById(R.id.list));
        assertEquals("the feed shows " + shown, 1, shown.size());
        assertEquals(car, shown.get(0));
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object item : ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList()) {
            if (item instanceof DiscoveryItem.AdContentItem) {
                out.add(((DiscoveryItem.AdContentItem) item).getAdvertDetail().getTitle());
            }
        }
        return out;
    }

    /** A signed-in seller with a verified phone, as the posting flow requires. */
    private static String seller() throws Exception {
        String uid = "deeplink-test-" + UUID.randomUUID();
        JsonObject v = new JsonObject();
        v.addProperty("phone", "+2162" + (1000000 + (int) (Math.random() * 8999999)));
        gql(uid, "profile/graphql", "mutation($phone: String!){ generateOTC(phoneNumber: $phone) { sent } }", v);
        String code = JsonParser.parseString(read((HttpURLConnection) new URL(SERVER + "_stub/state").openConnection()))
                .getAsJsonObject().getAsJsonObject("backend").getAsJsonObject("otc").getAsJsonObject(uid)
                .get("code").getAsString();
        JsonObject c = new JsonObject();
        c.addProperty("otc", code);
        gql(uid, "profile/graphql", "mutation($otc: String!){ validateOTC(otc: $otc) { isValid } }", c);
        return uid;
    }

    /** PostListing as GraphQLServices.createAd sends it, at the app's default search centre (Tunis). */
    private static void postAd(String uid, String title, String category) throws Exception {
        JsonObject ad = new JsonObject();
        ad.addProperty("title", title);
        ad.addProperty("description", "deep link test");
        ad.addProperty("category", category);
        ad.addProperty("price", "300");
        ad.addProperty("currency", "TND");
        JsonObject location = new JsonObject();
        location.addProperty("lat", 36.800136);
        location.addProperty("lon", 10.185397);
        ad.add("location", location);
        JsonObject v = new JsonObject();
        v.add("ad", ad);
        gql(uid, "graphql", "mutation PostListing($ad: ClassifiedAdInput!){postListing(input: $ad){uuid}}", v);
    }

    private static JsonObject gql(String uid, String path, String query, JsonObject variables) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("query", query);
        body.add("variables", variables);
        String claims = Base64.getUrlEncoder().withoutPadding()
                .encodeToString(("{\"sub\":\"" + uid + "\"}").getBytes(StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer e30." + claims + ".");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject reply = JsonParser.parseString(read(c)).getAsJsonObject();
        assertTrue("server error: " + reply, !reply.has("errors") || reply.get("errors").isJsonNull());
        return reply.getAsJsonObject("data");
    }

    private static String read(HttpURLConnection c) throws Exception {
        try (InputStream s = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(s.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
