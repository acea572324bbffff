package com.oblera.domain.messaging.ui.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.domain.messaging.ui.conversation.ConversationActivity;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import timber.log.Timber;

/**
 * A signed-in user's main screen counts the unread messages and the inbox lists the
 * conversations the stand-in server holds for them, with the unread count, and opens one. The user
 * signs in through the app's sign-in client (StubData.signedIn), then the app's main screen starts,
 * then the inbox.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxActivityTest {

    public static final String API = "/api/hal/";

    /** A signed-in user's app (StubData.signedIn): main screen first (it opens the messaging store), as after a sign-in; returns the user's id. */
    public static String signedIn(Application app) throws Exception {
        String user = signIn(app);
        StartApp.show(new Intent(app, NavigationActivity.class));
        return user;
    }

    /** The sign-in alone, before the main screen starts; returns the user's id. */
    static String signIn(Application app) throws Exception {
        String user = StubData.signedIn(app);
        ((com.oblera.android.rocket.RocketApplication) app).getMessagingLibrary().login(); // as a sign-in ends (AuthActivity)
        return user;
    }

    /** A partner writes to the user about an ad, through the messaging API; returns the conversation id. */
    public static String partnerWrites(String partner, String user, String text) throws Exception {
        String reply = StubData.http("POST", API + partner + "/conversations", null, "{\"partnerId\":\"" + user
                + "\",\"itemId\":\"ad-" + partner + "\",\"itemType\":\"classified\",\"subject\":\"Bike\","
                + "\"message\":{\"text\":\"" + text + "\"}}");
        return new org.json.JSONObject(reply).getString("conversationId");
    }

    public static TextView find(View root, String idName) {
        if (root.getId() > 0 && root.getResources().getResourceEntryName(root.getId()).equals(idName) && root instanceof TextView) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), idName);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void inboxListsTheConversationWithItsUnreadCountAndOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String user = signIn(app), partner = "partner-" + UUID.randomUUID();
        String text = "Is it still for sale? " + UUID.randomUUID();
        partnerWrites(partner, user, text);
        // The main screen's inbox tab counts the unread message the stand-in holds for the user
        Activity main = StartApp.show(new Intent(app, NavigationActivity.class));
        com.google.android.material.bottomnavigation.BottomNavigationView bar = main.findViewById(com.oblera.android.rocket.R.id.bottomNavigationView);
        assertEquals(1, bar.getBadge(com.oblera.android.rocket.R.id.bottomBarItemInbox).getNumber());

        Activity inbox = StartApp.show(new Intent(app, InboxActivity.class));

        RecyclerView list = inbox.findViewById(com.oblera.android.rocket.R.id.mc_recycler_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getLayoutManager().findViewByPosition(0);
        assertTrue(find(row, "mc_message_preview").getText().toString().endsWith(text));
        assertEquals("1", find(row, "mc_counter_bubble").getText().toString());

        // The row opens the conversation screen
        row.performClick();
        StartApp.idle(500);
        Intent next = StartApp.nextStarted(app);
        assertNotNull("the inbox opened no conversation", next);
        assertEquals(ConversationActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The row's menu blocks and unblocks the partner, and deletes the conversation. */
    @Test
    public void rowMenuBlocksUnblocksAndDeletes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String user = signedIn(app), partner = "partner-" + UUID.randomUUID();
        String conversationId = partnerWrites(partner, user, "Hello " + UUID.randomUUID());
        Activity inbox = StartApp.show(new Intent(app, InboxActivity.class));
        RecyclerView list = inbox.findViewById(com.oblera.android.rocket.R.id.mc_recycler_view);

        menu(list, com.oblera.android.rocket.R.id.inbox_block_unblock);
        assertTrue(new org.json.JSONObject(StubData.http("GET", API + user + "/block/" + partner, null, null)).getBoolean("isBlockedUser"));
        menu(list, com.oblera.android.rocket.R.id.inbox_block_unblock);
        assertTrue(!new org.json.JSONObject(StubData.http("GET", API + user + "/block/" + partner, null, null)).getBoolean("isBlockedUser"));

        menu(list, com.oblera.android.rocket.R.id.button_remove_conversation);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.idle(1000);
        String left = StubData.http("GET", API + user + "/conversations", null, null);
        assertTrue("the conversation was not deleted: " + left, !left.contains(conversationId));
    }

    /** The user leaves the inbox and comes back, again and again: a partner's new message still reaches as many listeners as before. */
    @Test
    public void aReturningInboxHearsANewMessageOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String user = signedIn(app), partner = "partner-" + UUID.randomUUID();
        String conversationId = partnerWrites(partner, user, "Hello " + UUID.randomUUID());
        ActivityController<InboxActivity> inbox = Robolectric.buildActivity(InboxActivity.class, new Intent(app, InboxActivity.class)).setup();
        StartApp.idle(3000);
        int before = listenersReached(partner, conversationId);
        for (int i = 0; i < 3; i++) {
            inbox.pause().resume();
            StartApp.idle(500);
        }
        assertEquals(before, listenersReached(partner, conversationId));
    }

    /** How many listeners of the messaging SDK's real-time bus a partner's new message reaches (the bus logs each). */
    static int listenersReached(String partner, String conversationId) throws Exception {
        AtomicInteger reached = new AtomicInteger();
        Timber.Tree tree = new Timber.Tree() {
            @Override protected void log(int priority, String tag, String message, Throwable t) {
                if ("onEvent: decrementing bus".equals(message)) reached.incrementAndGet();
            }
        };
        Timber.plant(tree);
        try {
            StubData.http("POST", API + partner + "/conversations/" + conversationId + "/messages", null, "{\"text\":\"Still for sale?\"}");
            StartApp.idle(3000);
        } finally {
            Timber.uproot(tree);
        }
        return reached.get();
    }

    static void menu(RecyclerView list, int button) throws Exception {
        list.getLayoutManager().findViewByPosition(0).findViewById(com.oblera.android.rocket.R.id.mc_item_view_expand_more).performClick();
        StartApp.idle(500);
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(button).performClick();
        StartApp.idle(1000);
    }
}
