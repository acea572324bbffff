package com.oblera.android.rocket.messaging;

import static com.oblera.android.rocket.features.profile.ProfileActivityTest.allText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import androidx.work.impl.WorkManagerInitializer;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonArray;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity;
import com.oblera.android.rocket.northstarui.components.LoadingButton;
import com.oblera.android.rocket.northstarui.components.textinput.PINCodeInputField;
import com.oblera.domain.messaging.ui.inbox.InboxActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * M1: signing in from the Inbox tab logs the user into messaging as it completes (the messaging API
 * gets this device for the user), the tab then lists the user's conversations, and logging out logs
 * messaging out (the device goes).
 */
@RunWith(RobolectricTestRunner.class)
public class MessagingLoginTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void signInLogsMessagingInAndLogOutLogsItOut() throws Exception {
        String phone = "+2162" + String.format("%07d", (int) (Math.random() * 1e7));
        androidx.work.impl.WorkManagerImpl.setDelegate(null); // the app's work manager, as in a new process
        Robolectric.setupContentProvider(WorkManagerInitializer.class, app.getPackageName() + ".workmanager-init");
        StartApp.show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity main = StartApp.show(StartApp.nextStarted(app));
        main.findViewById(R.id.bottomBarItemInbox).performClick();
        StartApp.idle(1000);
        Intent asked = StartApp.nextStarted(app);
        Activity auth = StartApp.show(asked);
        ((EditText) auth.findViewById(R.id.cetIdentifierAuthPhoneInput)).setText("+216   " + phone.substring(4));
        submit(auth);
        ((PINCodeInputField) auth.findViewById(R.id.pinCodeInputField)).setCode(StubData.code(phone));
        submit(auth);
        ((EditText) auth.findViewById(R.id.cetInputName)).setText("Amira");
        submit(auth);
        auth.findViewById(R.id.btnContinue).performClick();
        shadowOf(auth).receiveResult(StartApp.nextStarted(app), Activity.RESULT_CANCELED, null);
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, null);
        StartApp.idle(2000);

        String user = AWSMobileClient.getInstance().getUserAttributes().get("sub");
        String device = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        assertTrue(devices(user).toString(), devices(user).toString().contains(device));
        String text = "Is the bike still there? " + phone;
        InboxActivityTest.partnerWrites("partner-" + phone, user, text);
        main.findViewById(R.id.bottomBarItemProfile).performClick();
        main.findViewById(R.id.bottomBarItemInbox).performClick();
        StartApp.idle(2000);
        assertTrue(allText(main.findViewById(R.id.mc_recycler_view)).contains(text));

        Activity settings = StartApp.show(new Intent(app, ProfileSettingsActivity.class));
        settings.findViewById(R.id.option_cell_logout).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.idle(2000);
        assertEquals(0, devices(user).size());
    }

    private static void submit(Activity auth) throws Exception {
        ((LoadingButton) auth.findViewById(R.id.lbSubmit)).button.performClick();
        StartApp.idle(2000);
    }

    /** The push devices the messaging API holds for the user. */
    private static JsonArray devices(String user) throws Exception {
        return StubData.state().getAsJsonObject("messaging").getAsJsonObject("devices").getAsJsonArray(user);
    }
}
