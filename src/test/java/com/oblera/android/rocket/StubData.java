package com.oblera.android.rocket;

import android.app.Application;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.di.CoreComponentProvider;
import com.oblera.android.rocket.features.auth.agent.CognitoAuthenticationAgent;
import com.oblera.android.rocket.features.auth.usecases.RefreshSessionUseCase;
import com.oblera.android.rocket.network.session.AnonymousSession;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

/**
 * Test data on the stand-in server (stubs/server), put in over HTTP as the app's users would:
 * a seller signs in (an unsigned JWT whose subject is the user), verifies a phone with the one-time
 * code, and posts an ad with PostListing; a user signs in through the app's own sign-in client. Each
 * call makes unique values; the server is shared.
 */
public final class StubData {
    public static final String BASE = BuildConfig.STUB_SERVER_URL.replaceAll("/+$", "");
    private static final Gson GSON = new Gson();

    private StubData() {}

    /** A signed-in user's Bearer token: an unsigned JWT with the user id as subject. */
    public static String token(String userId) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(("{\"sub\":\"" + userId + "\",\"scope\":\"user\"}").getBytes(StandardCharsets.UTF_8));
        return head + "." + body + ".";
    }

    /**
     * A signed-in user, as the app's sign-up by email leaves one: the app starts from its launcher (which
     * sets up its sign-in client, AWSMobileClient), a new user signs up through that client, confirms
     * with the code the sign-in stand-in sent, signs in, and the app takes the session as its login
     * screen does (RefreshSessionUseCase), so its HTTPS requests carry the user's token. Returns the
     * user's id.
     */
    public static String signedIn(Application app) throws Exception {
        return signedIn(app, "pass" + UUID.randomUUID().toString().substring(0, 8) + "1");
    }

    /** A signed-in user, as signedIn(app), with this password (the sign-in client's user name is the email). */
    public static String signedIn(Application app, String password) throws Exception {
        StartApp.show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        CoreComponent core = ((CoreComponentProvider) app).provideCoreComponent();
        AWSMobileClient client = core.getAwsMobileClient();
        for (int i = 0; i < 100 && client.getConfiguration() == null; i++) {
            StartApp.idle(100);
        }
        String email = "user-" + UUID.randomUUID() + "@example.com";
        client.signUp(email, password, Collections.emptyMap(), Collections.emptyMap());
        client.confirmSignUp(email, code(email));
        client.signIn(email, password, Collections.emptyMap());
        return new RefreshSessionUseCase(new CognitoAuthenticationAgent(client), core.getUserAuthStateProvider(),
                new AnonymousSession(core.getAudience(), core.getBase64Encoder()), core.getExecutionSchedulers())
                .buildUseCase(null).blockingGet().getUserId();
    }

    /** The last code the sign-in stand-in sent a user (by email or SMS), as the user reads it. */
    public static String code(String username) throws Exception {
        return state().getAsJsonObject("cognito").getAsJsonObject("codes").getAsJsonObject(username).get("code").getAsString();
    }

    /** A new seller with a verified phone, a display name and the phone shown (or not) on ads. */
    public static String seller(String name, String phone, boolean showPhone) throws Exception {
        String uid = "seller-" + UUID.randomUUID();
        String token = verifiedPhone(uid, phone);
        Map<String, Object> input = new HashMap<>();
        input.put("displayName", name);
        input.put("preferences", Collections.singletonMap("showContactPhone", showPhone));
        gql("/profile/graphql", token, "mutation U($i: Input!) { updateProfile(input: $i) { uuid } }", map("i", input));
        return uid;
    }

    /** The user verifies the phone with the one-time code (generateOTC, validateOTC); returns the user's token. */
    public static String verifiedPhone(String uid, String phone) throws Exception {
        String token = token(uid);
        gql("/profile/graphql", token, "mutation G($p: String!) { generateOTC(phoneNumber: $p) { sent } }",
                map("p", phone));
        String code = state().getAsJsonObject("backend").getAsJsonObject("otc")
                .getAsJsonObject(uid).get("code").getAsString();
        gql("/profile/graphql", token, "mutation V($o: String!) { validateOTC(otc: $o) { isValid } }", map("o", code));
        return token;
    }

    /** A bump pack for the user's ads of a category, as the bumps back office makes it (POST /_stub/bumps). */
    public static void bumps(String userId, int available, String categoryId) throws Exception {
        Map<String, Object> pack = map("userId", userId);
        pack.put("available", available);
        pack.put("categoryId", categoryId);
        http("POST", "/_stub/bumps", null, GSON.toJson(pack));
    }

    /** An ad-insertion pack of adLimit ads in a category, expired at expiredAt if given, as the back office grants it (POST /_stub/packages). */
    public static void adPack(String userId, String categoryId, int adLimit, String expiredAt) throws Exception {
        Map<String, Object> pack = map("userId", userId);
        pack.put("categoryId", categoryId);
        pack.put("adLimit", adLimit);
        pack.put("expiredAt", expiredAt);
        http("POST", "/_stub/packages", null, GSON.toJson(pack));
    }

    /** Sets the stand-in's posting rules (POST /_stub/settings): requireVerifiedPhone, freeAdsLimit. */
    public static void settings(Map<String, Object> values) throws Exception {
        http("POST", "/_stub/settings", null, GSON.toJson(values));
    }

    /** Posts an ad as the seller (PostListing), with the photos' URLs, and returns its uuid. */
    public static String postAd(String sellerId, String title, String category, String price,
                                String subdivisionId, Map<String, String> attributes, String... images) throws Exception {
        Map<String, Object> input = new HashMap<>();
        input.put("title", title);
        input.put("description", "Description of " + title);
        input.put("category", category);
        input.put("price", price);
        input.put("subdivisionId", subdivisionId);
        input.put("metadata", attributes);
        input.put("images", images);
        JsonObject data = gql("/graphql", token(sellerId),
                "mutation PostListing($input: PostListingInput!) { postListing(input: $input) { uuid } }",
                map("input", input));
        return data.getAsJsonObject("postListing").get("uuid").getAsString();
    }

    /** A shop, as the shops back office makes it (POST /_stub/shops). */
    public static JsonObject shop(Map<String, Object> fields) throws Exception {
        return JsonParser.parseString(http("POST", "/_stub/shops", null, GSON.toJson(fields))).getAsJsonObject();
    }

    /** A bump pack for the user's ads of any category. */
    public static void bumps(String userId, int available) throws Exception {
        bumps(userId, available, null);
    }

    /** Sets houston remote-config values (POST /_stub/config), read by the app when it starts. */
    public static void config(Map<String, Object> values) throws Exception {
        http("POST", "/_stub/config", null, GSON.toJson(values));
    }

    /** A new buyer asks the seller about the ad through the messaging API, and the seller answers. */
    public static void replied(String sellerId, String adId) throws Exception {
        String buyer = "buyer-" + UUID.randomUUID();
        Map<String, Object> start = map("partnerId", sellerId);
        start.put("itemId", adId);
        start.put("itemType", "ad");
        start.put("message", map("text", "Is it still for sale?"));
        String conversation = JsonParser.parseString(http("POST", "/api/hal/" + buyer + "/conversations", null,
                GSON.toJson(start))).getAsJsonObject().get("conversationId").getAsString();
        http("POST", "/api/hal/" + sellerId + "/conversations/" + conversation + "/messages", null,
                GSON.toJson(map("text", "Yes, it is.")));
    }

    /** A review the user received (POST /_stub/reviews): a score from 0 to 1 for each trust category named. */
    public static void review(String userId, Map<String, Double> scores) throws Exception {
        Map<String, Object> body = map("userId", userId);
        body.put("scores", scores);
        http("POST", "/_stub/reviews", null, GSON.toJson(body));
    }

    public static JsonObject state() throws Exception {
        return JsonParser.parseString(http("GET", "/_stub/state", null, null)).getAsJsonObject();
    }

    public static JsonObject gql(String path, String token, String query, Map<String, Object> variables) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("query", query);
        body.put("variables", variables);
        JsonObject reply = JsonParser.parseString(http("POST", path, token, GSON.toJson(body))).getAsJsonObject();
        if (reply.has("errors")) {
            throw new IllegalStateException(reply.get("errors").toString());
        }
        return reply.getAsJsonObject("data");
    }

    public static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new HashMap<>();
        m.put(key, value);
        return m;
    }

    /** One request to the stand-in server: path on it, Bearer token and JSON body (each may be null); returns the reply's body. */
    public static String http(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
