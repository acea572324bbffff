/*
 * Checks change password from the edit profile screen. EditProfileActivityTest.edit signs a user
 * in and opens the screen, and the password screen is reached from its preference list. save fills
 * the form twice: first with a wrong current password, where the current-password field must show
 * the incorrect-password error, then with MyProfileTest.PASSWORD, where the activity must finish
 * with RESULT_OK. Afterwards the shared AWSMobileClient signs out and signs in again, and the old
 * password must be refused while the new one must reach DONE. The sms signup flag is switched off
 * only for this run.
 */
package com.oblera.android.rocket.features.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.results.SignInState;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.google.android.material.textfield.TextInputLayout;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.navigation.profile.MyProfileTest;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivityTest;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileFragment;
import com.oblera.android.rocket.northstarui.components.LoadingButton;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Change password from the edit profile screen, through the sign-in client: a wrong old password is refused, then the new one logs in and the old one no longer does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangePasswordActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void changesThePasswordOnlyWithTheRightOldOne() throws Exception {
        // the edit screen offers it where users sign up by email only (EditProfilePreferenceFragmentModule)
        StubData.config(StubData.map("app.signup.sms.enabled", false));
        // The finally block turns the flag back on even when an assertion fails, so later tests in
        // the same process see the usual config.
        try {
            changePassword();
        } finally {
            StubData.config(StubData.map("app.signup.sms.enabled", true));
        }
    }

    private void changePassword() throws Exception {
        EditProfileFragment edit = EditProfileActivityTest.edit(app, "Sami");
        EditProfileActivityTest.tap(EditProfileActivityTest.preferencesOf(edit), "profile_settings_change_password");
        Activity screen = StartApp.show(StartApp.nextStarted(app));
        // The username is read while still signed in, because the sign-ins after signOut need it.
        String email = AWSMobileClient.getInstance().getUsername();

        save(screen, "Wrong1234", "Newpass123");
        StartApp.save(screen, 1);
        assertEquals(screen.getString(R.string.profile_incorrect_current_password),
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.tifCurrentPasswordLabel)).getError()));
        save(screen, MyProfileTest.PASSWORD, "Newpass123");
        // Finishing together with RESULT_OK is the screen's success signal, set only by the second
        // save.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        AWSMobileClient client = AWSMobileClient.getInstance();
        client.signOut();
        try {
            // The expected path is the NotAuthorizedException caught below; fail is reached only
            // if the old password is still accepted.
            client.signIn(email, MyProfileTest.PASSWORD, Collections.emptyMap());
            fail("the old password still logs in");
        } catch (NotAuthorizedException expected) {
        }
        assertEquals(SignInState.DONE, client.signIn(email, "Newpass123", Collections.emptyMap()).getSignInState());
    }

    /**
     * The same value goes into the new and the confirm fields, so only the current password
     * decides whether a save succeeds.
     */
    private static void save(Activity screen, String current, String password) throws Exception {
        ((EditText) screen.findViewById(R.id.cetCurrentPasswordInput)).setText(current);
        ((EditText) screen.findViewById(R.id.cetNewPasswordInput)).setText(password);
        ((EditText) screen.findViewById(R.id.cetConfirmPasswordInput)).setText(password);
        ((LoadingButton) screen.findViewById(R.id.lbSave)).button.performClick();
        // Saving is asynchronous, so the wait lets the error or the finish happen before the
        // caller asserts.
        StartApp.idle(2000);
    }
}
