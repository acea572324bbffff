/*
 * Opens the profile settings for a signed-in user and checks the name in the title cell. It then
 * logs out through the confirmation dialog. Last, it checks that the launcher was started, the
 * settings are finishing, the mobile client is signed out and the app's auth state provider
 * reports SignedOut.
 */
package com.oblera.android.rocket.features.profile.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.widget.TextView;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.di.CoreComponentProvider;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.navigation.profile.MyProfileTest;
import com.oblera.android.rocket.network.session.UserAuthState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The profile settings show the user; log out signs out, drops the session and starts the launcher again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileSettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheUserAndLogsOutBackToTheLauncher() throws Exception {
        ProfileSettingsActivity settings = (ProfileSettingsActivity) MyProfileTest.settings(app, "Nour Trabelsi");
        StartApp.save(settings, 1);
        assertEquals("Nour Trabelsi", ((TextView) settings.findViewById(R.id.option_cell_title)).getText().toString());

        settings.findViewById(R.id.option_cell_logout).performClick();
        // Logging out takes a confirmation: the test presses the positive button of the dialog the
        // cell opened, then waits before the checks below.
        settings.logoutAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.idle(2000);

        assertEquals(LaunchActivity.class.getName(), StartApp.nextStarted(app).getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertFalse(AWSMobileClient.getInstance().isSignedIn());
        // The application object provides the core component, whose auth state provider must hold
        // the signed-out state after the logout.
        assertTrue(((CoreComponentProvider) app).provideCoreComponent().getUserAuthStateProvider().getUserAuthState()
                instanceof UserAuthState.SignedOut);
    }
}
