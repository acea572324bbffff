package com.oblera.android.rocket.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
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
 * O3: once a user is signed in, the main screen registers the device's push token on the pusher
 * with the user's token; a push about a new message, received while the app is in the background,
 * shows a notification that opens the inbox.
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
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the app goes to the background
        Map<String, String> push = new HashMap<>();
        push.put(KnockerNotification.NOTIFICATION_ID, "n-" + conversation);
        push.put(KnockerNotification.NOTIFICATION_SERVICE_ID, "messaging");
        push.put(KnockerNotification.NOTIFICATION_REQUEST_ID, "r-" + conversation);
        push.put(KnockerNotification.NOTIFICATION_EVENT_ID, "e-" + conversation);
        push.put(KnockerNotification.NOTIFICATION_CONTENT_TYPE, "Message");
        push.put("ad_id", "ad-partner-" + user);
        push.put("message", "Still for sale?");
        push.put("sender_name", "Partner");
        push.put("ad_title", "Bike");
        push.put("conversation_id", conversation);
        Robolectric.setupService(NotificationService.class).onMessageReceived(new RemoteMessage(push));
        StartApp.idle(2000);

        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Bike", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Still for sale?", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        Activity opened = StartApp.show(open);
        assertEquals(R.id.bottomBarItemInbox, ((BottomNavigationView) opened.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }
}
