package com.oblera.android.rocket.features.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonArray;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.navigation.profile.ProfileFragment;
import com.oblera.android.rocket.features.profile.ProfileActivityTest;
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivity;
import com.oblera.android.rocket.northstarui.components.LoadingButton;
import com.oblera.android.rocket.northstarui.components.textinput.PINCodeInputField;
import com.oblera.domain.messaging.ui.inbox.InboxActivityTest;
import java.time.Duration;
import java.util.UUID;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-in from a tab that needs a user, through AuthActivity, the real AWSMobileClient and
 * the sign-in stand-in; the codes are read where the stand-in shows what it sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity main;
    private Intent asked;

    @After
    public void smsSignUpOnAgain() throws Exception {
        StubData.config(StubData.map("app.signup.sms.enabled", true));
    }

    /** A new number signs up with the SMS code and a name; logged out, it logs in with a new code. */
    @Test
    public void phoneSignUpThenLogInBySmsCode() throws Exception {
        String phone = "+2162" + String.format("%07d", (int) (Math.random() * 1e7));
        Activity auth = identify(R.id.bottomBarItemProfile, R.id.cetIdentifierAuthPhoneInput, "+216   " + phone.substring(4));
        enterCode(auth, phone);
        type(auth, R.id.cetInputName, "Amira Ben Salah");
        submit(auth, R.id.lbSubmit);
        assertEquals("Amira Ben Salah", StubData.gql("/profile/graphql", null, "query P($u: String) { profile(uuid: $u) { displayName } }",
                StubData.map("u", AWSMobileClient.getInstance().getUserAttributes().get("sub"))).getAsJsonObject("profile").get("displayName").getAsString());
        assertTrue(auth.findViewById(R.id.btnContinue).performClick());
        finishes(auth, UserPreferenceActivity.class);
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ProfileFragment);

        AWSMobileClient.getInstance().signOut();
        auth = identify(R.id.bottomBarItemProfile, R.id.cetIdentifierAuthPhoneInput, "+216   " + phone.substring(4));
        enterCode(auth, phone);
        assertTrue(AWSMobileClient.getInstance().isSignedIn());
        assertTrue(auth.findViewById(R.id.btnContinue).performClick());
        finishes(auth, UserPreferenceActivity.class);
    }

    /** A new email signs up with a password and the mailed code; logged out, a wrong password is refused and the right one logs in. */
    @Test
    public void emailSignUpThenLogInWhereAWrongPasswordIsRefused() throws Exception {
        String email = "amira." + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        Activity auth = signUpByEmail(R.id.bottomBarItemInbox, email, "sunflower7");
        enterCode(auth, email);
        type(auth, R.id.cetInputName, "Amira");
        submit(auth, R.id.lbSubmit);
        assertTrue(auth.findViewById(R.id.btnContinue).performClick());
        finishes(auth, null);
        assertEquals(R.id.bottomBarItemInbox, ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getSelectedItemId());

        AWSMobileClient.getInstance().signOut();
        auth = identify(R.id.bottomBarItemInbox, R.id.cetIdentifierAuthEmailInput, email);
        type(auth, R.id.cetPasswordInput, "sunflower8");
        submit(auth, R.id.lbSubmit);
        assertEquals("Wrong password. Try again", String.valueOf(((TextInputLayout) auth.findViewById(R.id.tifPasswordLabel)).getError()));
        assertFalse(AWSMobileClient.getInstance().isSignedIn());
        type(auth, R.id.cetPasswordInput, "sunflower7");
        submit(auth, R.id.lbSubmit);
        finishes(auth, null);
    }

    /** Forgot password from the login screen, the mailed code, a new password, and the user is in with it. */
    @Test
    public void forgotPasswordSetsANewOneThatLogsIn() throws Exception {
        StubData.config(StubData.map("app.signup.sms.enabled", false)); // before the app reads its config
        StubData.signedIn(app);
        String email = AWSMobileClient.getInstance().getUsername();
        AWSMobileClient.getInstance().signOut();
        Activity auth = identify(R.id.bottomBarItemCreate, R.id.cetIdentifierAuthEmailInput, email);
        assertTrue(auth.findViewById(R.id.btnForgotPassword).performClick());
        StartApp.idle(2000);
        enterCode(auth, email);
        type(auth, R.id.cetPasswordInput, "newpassword9");
        type(auth, R.id.cetRepeatPasswordInput, "newpassword9");
        submit(auth, R.id.lbSubmitPass);
        assertTrue(AWSMobileClient.getInstance().isSignedIn());
        assertTrue(auth.findViewById(R.id.btnContinue).performClick());
        finishes(auth, null);
    }

    /** An account left unconfirmed gets a new code when it comes back, and another on request; the last one confirms it, then the password logs in. */
    @Test
    public void anUnconfirmedAccountIsConfirmedWithAResentCode() throws Exception {
        String email = "sami." + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        Activity auth = signUpByEmail(R.id.bottomBarItemProfile, email, "olivetree3");
        String first = StubData.code(email);
        auth.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(auth).getResultCode());

        auth = identify(R.id.bottomBarItemProfile, R.id.cetIdentifierAuthEmailInput, email);
        String second = StubData.code(email);
        assertNotEquals(first, second);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TextView resend = auth.findViewById(R.id.tvResendCodeLink);
        ((Spanned) resend.getText()).getSpans(0, resend.length(), ClickableSpan.class)[0].onClick(resend);
        StartApp.idle(2000);
        assertNotEquals(second, StubData.code(email));
        enterCode(auth, email);
        type(auth, R.id.cetPasswordInput, "olivetree3");
        submit(auth, R.id.lbSubmit);
        finishes(auth, null);
    }

    /** Signing in from the Inbox tab logs messaging in with the user (the messaging API gets this device), the tab lists the user's conversations, and logging out logs messaging out. */
    @Test
    public void signInFromTheInboxLogsMessagingInAndLogOutLogsItOut() throws Exception {
        String phone = "+2162" + String.format("%07d", (int) (Math.random() * 1e7));
        Activity auth = identify(R.id.bottomBarItemInbox, R.id.cetIdentifierAuthPhoneInput, "+216   " + phone.substring(4));
        enterCode(auth, phone);
        type(auth, R.id.cetInputName, "Amira");
        submit(auth, R.id.lbSubmit);
        auth.findViewById(R.id.btnContinue).performClick();
        finishes(auth, UserPreferenceActivity.class);
        StartApp.idle(1000);
        String user = AWSMobileClient.getInstance().getUserAttributes().get("sub");
        String device = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        assertTrue(devices(user).toString(), devices(user).toString().contains(device));

        String text = "Is the bike still there? " + phone;
        InboxActivityTest.partnerWrites("partner-" + phone, user, text);
        main.findViewById(R.id.bottomBarItemProfile).performClick();
        StartApp.idle(1000); // the profile shows before the inbox is tapped: each tab opens when its own sign-in check ends
        main.findViewById(R.id.bottomBarItemInbox).performClick();
        StartApp.idle(2000);
        assertTrue(ProfileActivityTest.allText(main.findViewById(R.id.mc_recycler_view)).contains(text));

        StartApp.show(new Intent(app, ProfileSettingsActivity.class)).findViewById(R.id.option_cell_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.idle(2000);
        assertEquals(0, devices(user).size());
    }

    /** The push devices the messaging API holds for the user. */
    private static JsonArray devices(String user) throws Exception {
        return StubData.state().getAsJsonObject("messaging").getAsJsonObject("devices").getAsJsonArray(user);
    }

    /** The entry point: the launcher's main screen, whose tab asks for a user and starts AuthActivity. */
    private Activity fromTab(int tab) throws Exception {
        StartApp.show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        main = StartApp.show(StartApp.nextStarted(app));
        main.findViewById(tab).performClick();
        StartApp.idle(1000);
        asked = StartApp.nextStarted(app);
        assertEquals(AuthActivity.class.getName(), asked.getComponent().getClassName());
        return StartApp.show(asked);
    }

    /** The identity screen (its button says Continue) takes an email or a phone number and moves on; an email is asked for when SMS sign-up is off. */
    private Activity identify(int tab, int field, String identifier) throws Exception {
        StubData.config(StubData.map("app.signup.sms.enabled", field == R.id.cetIdentifierAuthPhoneInput));
        Activity auth = fromTab(tab);
        assertEquals("Continue", ((LoadingButton) auth.findViewById(R.id.lbSubmit)).button.getText().toString());
        type(auth, field, identifier);
        submit(auth, R.id.lbSubmit);
        return auth;
    }

    private Activity signUpByEmail(int tab, String email, String password) throws Exception {
        Activity auth = identify(tab, R.id.cetIdentifierAuthEmailInput, email);
        type(auth, R.id.cetPasswordInput, password);
        type(auth, R.id.cetConfirmPasswordInput, password);
        submit(auth, R.id.lbSignup);
        return auth;
    }

    private static void type(Activity auth, int field, String text) {
        ((EditText) auth.findViewById(field)).setText(text);
    }

    private static void submit(Activity auth, int button) throws Exception {
        ((LoadingButton) auth.findViewById(button)).button.performClick();
        StartApp.idle(2000);
    }

    private static void enterCode(Activity auth, String user) throws Exception {
        assertTrue(((TextView) auth.findViewById(R.id.tvVerifyHeader)).getText().toString().contains(user));
        ((PINCodeInputField) auth.findViewById(R.id.pinCodeInputField)).setCode(StubData.code(user));
        submit(auth, R.id.lbSubmit);
    }

    /** Auth finishes signed in (after the follow-up screen a phone login shows), and the entry point gets the result. */
    private void finishes(Activity auth, Class<?> followUp) throws Exception {
        if (followUp != null) {
            Intent next = StartApp.nextStarted(app);
            assertEquals(followUp.getName(), next.getComponent().getClassName());
            shadowOf(auth).receiveResult(next, Activity.RESULT_CANCELED, null);
        }
        assertTrue(auth.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, null);
        StartApp.idle(1000);
    }
}
