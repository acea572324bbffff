package com.oblera.android.rocket.features.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivity;
import com.oblera.android.rocket.northstarui.components.LoadingButton;
import com.oblera.android.rocket.northstarui.components.textinput.PINCodeInputField;
import java.util.UUID;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A1-A10: sign-in from a tab that needs a user, through AuthActivity, the real AWSMobileClient and
 * the sign-in stand-in; the codes are read where the stand-in shows what it sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity main;
    private Intent asked;

    @After
    public void phoneSignUpAgain() throws Exception {
        StubData.config(StubData.map("app.signup.sms.enabled", true));
    }

    /** A1, A5, A9, A10, then A4: a new number signs up with the SMS code and a name; logged out, it logs in with a new code. */
    @Test
    public void phoneSignUpThenLogInBySmsCode() throws Exception {
        String phone = "+2162" + String.format("%07d", (int) (Math.random() * 1e7));
        Activity auth = fromTab(R.id.bottomBarItemProfile);
        assertEquals("Continue", ((LoadingButton) auth.findViewById(R.id.lbSubmit)).button.getText().toString());
        type(auth, R.id.cetIdentifierAuthPhoneInput, "+216   " + phone.substring(4));
        submit(auth, R.id.lbSubmit);
        enterCode(auth, phone);
        type(auth, R.id.cetInputName, "Amira Ben Salah");
        submit(auth, R.id.lbSubmit);
        assertEquals("Amira Ben Salah", StubData.gql("/profile/graphql", null, "query P($u: String) { profile(uuid: $u) { displayName } }",
                StubData.map("u", AWSMobileClient.getInstance().getUserAttributes().get("sub"))).getAsJsonObject("profile").get("displayName").getAsString());
        assertTrue(auth.findViewById(R.id.btnContinue).performClick());
        finishes(auth, UserPreferenceActivity.class);
        assertEquals(R.id.bottomBarItemProfile, ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getSelectedItemId());

        AWSMobileClient.getInstance().signOut();
        auth = fromTab(R.id.bottomBarItemProfile);
        type(auth, R.id.cetIdentifierAuthPhoneInput, "+216   " + phone.substring(4));
        submit(auth, R.id.lbSubmit);
        enterCode(auth, phone);
        assertTrue(AWSMobileClient.getInstance().isSignedIn());
        assertTrue(auth.findViewById(R.id.btnContinue).performClick());
        finishes(auth, UserPreferenceActivity.class);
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

    /** A10: auth finishes signed in (after the follow-up screen a phone login shows), and the entry point gets the result. */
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
