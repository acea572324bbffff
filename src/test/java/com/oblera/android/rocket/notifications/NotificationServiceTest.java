package com.oblera.android.rocket.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.profile.ProfileActivityTest;
import com.oblera.knocker.android.model.KnockerNotification;
import com.oblera.domain.messaging.ui.inbox.InboxActivityTest;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Once a user is signed in, the main screen registers the device's push token on the pusher
 * with the user's token; a push about a new message, received while the app is in the background,
 * shows a notification that opens the inbox; one about the user's ad opens the ad.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void registersThePushTokenAndAMessagePushOpensTheInbox() throws Exception {
        String user = StubData.signedIn(app);
        Activity main = StartApp.show(StartApp.nextStarted(app));
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        String registered = StubData.state().get("pushTokens").toString();
        assertTrue(registered, registered.contains("{\"token\":\"" + token + "\",\"channel\":\"MOBILE\",\"subChannel\":\"ANDROID\",\"session\":{\"sub\":\"" + user + "\""));

        String conversation = InboxActivityTest.partnerWrites("partner-" + user, user, "Still for sale?");
        Map<String, String> push = push(conversation, "Message");
        push.put("ad_id", "ad-partner-" + user);
        push.put("message", "Still for sale?");
        push.put("sender_name", "Partner");
        push.put("ad_title", "Bike");
        push.put("conversation_id", conversation);
        Notification shown = receivedInTheBackground(main, push, "Bike", "Still for sale?");
        Activity opened = StartApp.show(shadowOf(shown.contentIntent).getSavedIntent());
        assertEquals(R.id.bottomBarItemInbox, ((BottomNavigationView) opened.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }

    /** A push about the user's own ad (its status changed) opens that ad's screen. */
    @Test
    public void anAdStatusPushOpensTheAd() throws Exception {
        String user = StubData.signedIn(app), title = "Sofa " + user;
        StubData.verifiedPhone(user, "+2165" + String.format("%07d", (int) (Math.random() * 1e7)));
        String ad = StubData.postAd(user, title, "16", "400", "301", new HashMap<>());
        Activity main = StartApp.show(StartApp.nextStarted(app));
        Map<String, String> push = push(ad, "Content");
        push.put("ad_id", ad);
        push.put("message", "Your ad is online");
        push.put("content", "Ad published");
        Notification shown = receivedInTheBackground(main, push, "Ad published", "Your ad is online");
        Activity opened = StartApp.show(shadowOf(shown.contentIntent).getSavedIntent());
        assertTrue(opened instanceof AdvertDetailActivity);
        assertTrue(ProfileActivityTest.allText(opened.findViewById(android.R.id.content)).contains(title));
    }

    /** A push as the notification service (knocker) sends it about a thing, of a content type. */
    private static Map<String, String> push(String about, String type) {
        Map<String, String> push = new HashMap<>();
        push.put(KnockerNotification.NOTIFICATION_ID, "n-" + about);
        push.put(KnockerNotification.NOTIFICATION_SERVICE_ID, "messaging");
        push.put(KnockerNotification.NOTIFICATION_REQUEST_ID, "r-" + about);
        push.put(KnockerNotification.NOTIFICATION_EVENT_ID, "e-" + about);
        push.put(KnockerNotification.NOTIFICATION_CONTENT_TYPE, type);
        return push;
    }

    /** The app goes to the background, the push arrives; returns the one notification shown, with its title and text. */
    private Notification receivedInTheBackground(Activity main, Map<String, String> push, String title, String text) throws Exception {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the app goes to the background
        Robolectric.setupService(NotificationService.class).onMessageReceived(new RemoteMessage(push));
        StartApp.idle(2000);
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(title, shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(text, shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        return shown.get(0);
    }
}
