/*
 * Fills and submits the support request form after the launcher has run, then checks what reached
 * the back end and how the Activity closed. The submit button must stay off until the description
 * is filled. The request is found in the back end's helpRequests by its unique subject, and its
 * email and message are compared. The Activity's result must carry RESULT_SUBMIT_SUCCEED and the
 * success message's string resource as an extra.
 */
package com.oblera.android.rocket.helpcenter.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The support request form sends the user's request to the help desk and closes with the success message. */
@RunWith(RobolectricTestRunner.class)
public class RequestActivityTest {

    @Test
    public void filledFormIsSentAndClosesWithSuccess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher fetches the remote config that names the help desk's server, as on every start.
        StartApp.show(new Intent(app, LaunchActivity.class));
        RequestActivity activity = (RequestActivity) StartApp.show(RequestActivity.Companion.newInstance(app));
        // The form_submit include holds the real button under R.id.button, so its enabled state
        // and click are taken from that inner view.
        View submit = activity.findViewById(R.id.form_submit).findViewById(R.id.button);
        // nanoTime makes the subject unique, so the loop below picks out this run's request among
        // any earlier ones in helpRequests.
        String subject = "Help " + System.nanoTime();

        type(activity, R.id.form_email_input, "help@example.com");
        type(activity, R.id.form_subject_input, subject);
        assertFalse("submit is off while the description is blank", submit.isEnabled());
        type(activity, R.id.form_description_input, "My ad does not show");
        assertTrue(submit.isEnabled());

        submit.performClick();
        StartApp.idle(1500);

        JsonObject sent = null;
        // Keeps the last request with this subject; if none matches, sent stays null and the
        // assertNotNull below fails with the subject in its message.
        for (JsonElement request : StubData.state().getAsJsonObject("backend").getAsJsonArray("helpRequests")) {
            if (subject.equals(request.getAsJsonObject().get("subject").getAsString())) {
                sent = request.getAsJsonObject();
            }
        }
        assertNotNull("the help desk has no request " + subject, sent);
        assertEquals("help@example.com", sent.get("email").getAsString());
        assertEquals("My ad does not show", sent.get("message").getAsString());
        assertTrue(activity.isFinishing());
        assertEquals(RequestActivity.RESULT_SUBMIT_SUCCEED, shadowOf(activity).getResultCode());
        // getIntExtra falls back to 0, which no Android resource id equals, so a missing extra
        // fails this assertion.
        assertEquals(R.string.help_center_form_successful_request,
                shadowOf(activity).getResultIntent().getIntExtra(RequestActivity.EXTRA_RESULT_MESSAGE, 0));
    }

    /**
     * setText replaces the field's text, and the callers read the submit button's enabled state
     * right after it, with no idle in between.
     */
    private static void type(RequestActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
