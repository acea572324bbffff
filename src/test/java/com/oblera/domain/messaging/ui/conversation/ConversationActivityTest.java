package com.oblera.domain.messaging.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.domain.messaging.ui.inbox.InboxActivity;
import static com.oblera.domain.messaging.ui.inbox.InboxActivityTest.*;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** M3, M4: a conversation opened from the inbox shows its messages, marks them read, and sends a reply. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void conversationShowsReadsAndSendsMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String user = signedIn(app), partner = "partner-" + UUID.randomUUID();
        String text = "Is it still for sale? " + UUID.randomUUID();
        String conversationId = partnerWrites(partner, user, text);
        Activity inbox = StartApp.show(new Intent(app, InboxActivity.class));
        RecyclerView list = inbox.findViewById(R.id.mc_recycler_view);
        list.getLayoutManager().findViewByPosition(0).performClick();
        StartApp.idle(500);

        Activity conversation = StartApp.show(StartApp.nextStarted(app));
        List<String> shown = new ArrayList<>();
        texts(conversation.getWindow().getDecorView(), shown);
        assertTrue("the message is not shown: " + shown, shown.contains(text));
        JSONObject fromPartner = messages(partner, conversationId).getJSONObject(0);
        assertTrue("the message was not marked read", fromPartner.getBoolean("partnerRead"));

        String reply = "Yes, come and see it " + UUID.randomUUID();
        ((EditText) conversation.findViewById(R.id.mc_text_message)).setText(reply);
        conversation.findViewById(R.id.mc_send_button).performClick();
        StartApp.idle(5000);
        JSONArray all = messages(partner, conversationId);
        assertEquals(2, all.length());
        assertEquals(reply, all.getJSONObject(1).getString("text"));
        assertTrue(!all.getJSONObject(1).getBoolean("outgoing"));
    }

    static JSONArray messages(String user, String conversationId) throws Exception {
        return new JSONObject(call("GET", API + user + "/conversations/" + conversationId + "/messages", null))
                .getJSONObject("_embedded").getJSONArray("messages");
    }
}
