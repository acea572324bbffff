/*
 * Exercises the report screen for ads and for users. Each test first starts the app through its
 * launcher, then opens the report Activity with a reporter, a target and a report type. send picks
 * a reason in the dialog, types a message and submits, then finds the stored report in the back
 * end's adReports or userReports by that message. Messages carry a per-test tag so runs do not
 * match each other's reports. The third test checks that without a reason nothing is stored and
 * the screen stays open, and that a blank reporter closes the screen as cancelled.
 */
package com.oblera.android.rocket.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import java.util.HashMap;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The report screen loads the reasons, then sends reportAd / reportUser to the abuse back end. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The first eight characters of a random UUID, added to names and messages so this test's
     * records can be told apart in the shared back end state.
     */
    private final String tag = UUID.randomUUID().toString().substring(0, 8);

    /** The app as the user starts it (the remote config, which holds the back ends' URLs, comes in): the launcher first. */
    @Before
    public void startTheApp() throws Exception {
        // Starts the package's launcher Activity so the remote config with the back ends' URLs is
        // loaded before any report screen opens; the Intent the launcher then starts is read and
        // dropped.
        StartApp.show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        StartApp.nextStarted(app);
    }

    @Test
    public void reportsAnAdWithAReasonAndAMessage() throws Exception {
        // The phone is "+21621" and six digits from the tag's hash: abs, then % 1000000, gives 0
        // to 999999, and %06d pads it, so 4217 becomes "+21621004217".
        String seller = StubData.seller("Seller " + tag, "+21621" + String.format("%06d", Math.abs(tag.hashCode()) % 1000000), false);
        String ad = StubData.postAd(seller, "Phone " + tag, "31", "300", "201", new HashMap<>());

        Activity activity = StartApp.show(ReportActivity.Companion.newInstance(app, "reporter-" + tag, ad, ReportType.ReportAd.INSTANCE));
        // The reason is chosen by its shown label; the stored reason_id is then compared with the
        // id the back end keeps for that label.
        JsonObject report = send(activity, "Item already sold", "sold last week " + tag, "adReports");

        assertEquals(ad, report.get("ad_id").getAsString());
        assertEquals("reporter-" + tag, report.get("reporter_id").getAsString());
        assertEquals("4", report.get("reason_id").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reportsAUserWithAReasonAndAMessage() throws Exception {
        String user = "user-" + tag;
        Activity activity = StartApp.show(ReportActivity.Companion.newInstance(app, "reporter-" + tag, user, ReportType.ReportUser.INSTANCE));
        JsonObject report = send(activity, "Fake profile", "not a real person " + tag, "userReports");

        assertEquals(user, report.get("user_id").getAsString());
        assertEquals("13", report.get("reason_id").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void sendsNothingWithoutAReasonAndClosesWithoutAReporter() throws Exception {
        Activity activity = StartApp.show(ReportActivity.Companion.newInstance(app, "reporter-" + tag, "user-" + tag, ReportType.ReportUser.INSTANCE));
        ((EditText) activity.findViewById(R.id.etReportDescribe)).setText("no reason " + tag);
        // The report's submit button is R.id.button inside lbReportSubmit, the same view send
        // taps.
        activity.findViewById(R.id.lbReportSubmit).findViewById(R.id.button).performClick();
        StartApp.idle(500);
        // No stored user report may contain this tag's message, and the screen must stay open
        // since no reason was picked.
        assertTrue(!StubData.state().getAsJsonObject("backend").getAsJsonArray("userReports").toString().contains("no reason " + tag));
        assertTrue(!activity.isFinishing());

        // A reporter id of a single space counts as none: the screen finishes while starting, with
        // RESULT_CANCELED.
        Activity anonymous = StartApp.show(ReportActivity.Companion.newInstance(app, " ", "user-" + tag, ReportType.ReportUser.INSTANCE));
        assertTrue(anonymous.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(anonymous).getResultCode());
    }

    /** Picks the reason from the dialog, types the message, submits; returns the report the server stored. */
    private JsonObject send(Activity activity, String reason, String message, String kind) throws Exception {
        // Tapping the reason row opens an AlertDialog listing the loaded reasons; ShadowDialog
        // returns the latest dialog shown.
        activity.findViewById(R.id.llReportReason).performClick();
        StartApp.idle(500);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no reasons shown", dialog);
        ListView list = dialog.getListView();
        int index = -1;
        // Compares each item's string form exactly. If labels repeat, the last match wins. If
        // there is no match, index stays -1 and the assertion names the missing reason.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (reason.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                index = i;
            }
        }
        assertTrue("no reason " + reason, index >= 0);
        // performItemClick goes through the list's item click listener as a tap would; the message
        // is typed only after the reason is set.
        shadowOf(list).performItemClick(index);
        ((EditText) activity.findViewById(R.id.etReportDescribe)).setText(message);
        activity.findViewById(R.id.lbReportSubmit).findViewById(R.id.button).performClick();
        StartApp.idle(500);

        // kind names the back end array to search; the first report whose message equals the typed
        // one is returned.
        for (JsonElement r : StubData.state().getAsJsonObject("backend").getAsJsonArray(kind)) {
            if (message.equals(r.getAsJsonObject().get("message").getAsString())) {
                return r.getAsJsonObject();
            }
        }
        throw new AssertionError("the server stored no report with message " + message);
    }
}
