package com.oblera.android.rocket.features.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S1, S2: from the real application, the launcher opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void launcherOpensTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(RocketApplication.class, app.getClass());

        StartApp.show(new Intent(app, LaunchActivity.class));
        Intent next = StartApp.nextStarted(app);

        assertNotNull("the launcher opened no screen", next);
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
    }
}
