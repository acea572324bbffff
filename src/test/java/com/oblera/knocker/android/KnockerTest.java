/*
 * Runs a local HTTP server in place of the push server, records each request it gets as one line,
 * and drives the Knocker library against it. The first test sets a token and subscribes a user,
 * checking the POST body and its Basic credentials. It then delivers a push and checks both the
 * shown notification and the status report sent afterwards. The second test shows two pushes and
 * checks that each one's tap intent carries its own notification id. The server thread fills
 * requests while the test thread polls it through await, which also idles the main looper.
 */
package com.oblera.knocker.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import com.google.firebase.messaging.RemoteMessage;
import com.oblera.knocker.android.api.subscribe.KnockerRequestCallback;
import com.oblera.knocker.android.defaults.DefaultKnockerNotificationHandler;
import com.oblera.knocker.android.model.KnockerNotification;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The device's push token is subscribed on the push server, and a received push is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(manifest = Config.NONE)
public class KnockerTest {

  /** Each request the push server got: method, path, Authorization header and body. */
  private final List<String> requests = new CopyOnWriteArrayList<>();
  private HttpServer server;
  private String base;

  @Before
  public void startServer() throws IOException {
    // Port 0 lets the system pick a free port, and base is built from the port it chose.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    // Every path goes to record, so any request the library makes is captured.
    server.createContext("/", this::record);
    server.start();
  }

  @After
  public void stopServer() {
    // A delay of 0 stops the server at once, without waiting for open exchanges.
    server.stop(0);
  }

  @Test
  public void tokenIsSubscribedOnPushServerAndReceivedPushIsShown() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Knocker.init(app, new KnockerConfig(base)
        .withNotificationHandler(new DefaultKnockerNotificationHandler.Builder().build()));
    // The token must be set before subscribing, since the expected body carries "fcm-token-1" as
    // the identifier.
    Knocker.onTokenRefresh("fcm-token-1");

    List<KnockerRequestCallback.KnockerResponse> responses = new CopyOnWriteArrayList<>();
    Knocker.subscribeUser("app-id", "user-7", "app-secret", new KnockerRequestCallback() {
      @Override public void onResponse(KnockerRequestCallback.KnockerResponse response) {
        responses.add(response);
      }

      @Override public void onFailure(Throwable throwable) {
        // Callbacks arrive while await idles the main looper on the test thread, so this error
        // fails the test there.
        throw new AssertionError(throwable);
      }
    });
    await(() -> !responses.isEmpty());
    assertTrue(responses.get(0).isSuccessful());
    // The expected header is "Basic " plus the Base64 of "app-id:app-secret", and the body lists
    // the token on the "mobile" channel with the "android" sub-channel.
    assertEquals("POST /subscriptions Basic " + base64("app-id:app-secret")
            + " {\"user_id\":\"user-7\",\"subscription_data\":[{\"identifier\":\"fcm-token-1\","
            + "\"channel\":\"mobile\",\"sub_channel\":\"android\"}]}",
        requests.get(0));

    Map<String, String> data = new HashMap<>();
    data.put(KnockerNotification.NOTIFICATION_ID, "n-1");
    data.put(KnockerNotification.NOTIFICATION_SERVICE_ID, "messaging");
    data.put(KnockerNotification.NOTIFICATION_REQUEST_ID, "r-1");
    data.put(KnockerNotification.NOTIFICATION_EVENT_ID, "e-1");
    data.put(KnockerNotification.NOTIFICATION_SITE_NAME, "Acme Market");
    data.put(KnockerNotification.NOTIFICATION_CONTENT, "You have a new message");
    // The call returns the id of the push it handled, here "n-1".
    assertEquals("n-1", Knocker.onMessageReceived(app, new RemoteMessage(data)));

    List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals("You have a new message", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals("messaging", shown.get(0).getChannelId());
    assertEquals("n-1", Knocker.getNotification(app, "n-1").getNotificationId());
    // The status report arrives as a second request after the notification is shown. It has no
    // Authorization header, so record writes "null" in that column.
    await(() -> requests.size() == 2);
    assertEquals("PUT /events/e-1/status null {\"site\":\"acme.market\",\"status\":\"received\"}", requests.get(1));
  }

  @Test
  public void olderOfTwoShownPushesOpensWithItsOwnNotificationId() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The app's launcher activity, which the default handler opens on a tap.
    ComponentName launcher = new ComponentName(app, "com.oblera.android.rocket.features.launcher.LaunchActivity");
    IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
    main.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, main);
    Knocker.init(app, new KnockerConfig(base)
        .withNotificationHandler(new DefaultKnockerNotificationHandler.Builder().build()));

    Knocker.onMessageReceived(app, new RemoteMessage(push("n-1", "e-1", "You have a new message")));
    Knocker.onMessageReceived(app, new RemoteMessage(push("n-2", "e-2", "You have another message")));

    List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    assertEquals(2, shown.size());
    for (Notification notification : shown) {
      String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
      Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
      // Each notification's content intent must carry its own id, "n-1" for the first text and
      // "n-2" for the other.
      assertEquals("the notification \"" + text + "\" opens with",
          text.equals("You have a new message") ? "n-1" : "n-2",
          opened.getStringExtra(Knocker.EXTRA_NOTIFICATION_READ_ID));
    }
    // Waits for both status reports to reach the server before the @After stops it.
    await(() -> requests.size() == 2);
  }

  /** The data of a Knocker push from the messaging service. */
  private static Map<String, String> push(String id, String eventId, String content) {
    Map<String, String> data = new HashMap<>();
    data.put(KnockerNotification.NOTIFICATION_ID, id);
    data.put(KnockerNotification.NOTIFICATION_SERVICE_ID, "messaging");
    // The request id is derived from the notification id, for example "r-n-1".
    data.put(KnockerNotification.NOTIFICATION_REQUEST_ID, "r-" + id);
    data.put(KnockerNotification.NOTIFICATION_EVENT_ID, eventId);
    data.put(KnockerNotification.NOTIFICATION_SITE_NAME, "Acme Market");
    data.put(KnockerNotification.NOTIFICATION_CONTENT, content);
    return data;
  }

  private void record(HttpExchange exchange) throws IOException {
    // The line is method, path, Authorization header (or "null" when it is absent) and the body
    // read as UTF-8, each separated by a space.
    requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
        + exchange.getRequestHeaders().getFirst("Authorization") + " "
        + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    // A length of -1 sends a 200 with no body.
    exchange.sendResponseHeaders(200, -1);
    exchange.close();
  }

  /** Waits for the push server, idling the main looper, where Retrofit delivers its callbacks. */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    // Polls every 20 ms for up to 10 seconds, failing with "timed out" once the deadline passes.
    for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static String base64(String text) {
    // For ASCII credentials such as "app-id:app-secret", ISO-8859-1 gives the same bytes as UTF-8.
    return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.ISO_8859_1));
  }
}
