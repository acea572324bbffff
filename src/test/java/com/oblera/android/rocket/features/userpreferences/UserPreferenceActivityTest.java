/*
 * Drives the category preferences screen end to end. It opens the screen from the profile settings
 * Activity, taps the first option inside the Vehicles card and closes with Done. It then reads the
 * saved profile and reopens the screen from the same settings cell. The vehicles helper finds the
 * card by its title text on each call, since the reopened screen is a new Activity. The order
 * matters: the saved profile is read only after the Done tap and its delays have let the screen
 * finish.
 */
package com.oblera.android.rocket.features.userpreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.features.navigation.profile.MyProfileTest;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivityTest;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Category preferences from the profile settings: pick one, save it, and find it picked when the screen starts again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserPreferenceActivityTest {

    /**
     * Robolectric's application, passed to the settings and profile helpers and to nextStarted to
     * get the Intents the taps start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void savesThePickedCategoryAndShowsItPickedNextTime() throws Exception {
        Activity settings = MyProfileTest.settings(app, "Leila");
        // Tapping the preferences cell starts the screen; nextStarted returns that Intent and show
        // brings the Activity up.
        settings.findViewById(R.id.option_cell_preferences).performClick();
        Activity screen = StartApp.show(StartApp.nextStarted(app));
        // The card is tapped before its option, and the idle after it gives the card time to react
        // before child 0 of its flexbox is read and tapped.
        vehicles(screen).findViewById(R.id.view_user_preference_card_view).performClick();
        StartApp.idle(500);
        ((ViewGroup) vehicles(screen).findViewById(R.id.flexbox_layout)).getChildAt(0).performClick();
        StartApp.save(screen, 1);
        screen.findViewById(R.id.rlUserPreferencesDoneButton).performClick();
        StartApp.idle(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the tick shows for a second

        // Done must have closed the screen before the profile is read. Exactly one category is
        // expected, from the one option tapped.
        assertTrue(screen.isFinishing());
        JsonArray saved = EditProfileActivityTest.profileOf(app).getAsJsonObject("preferences").getAsJsonArray("categories");
        assertEquals(1, saved.size());

        // Reopening from the same settings Activity gives a new screen, so vehicles is called
        // again on it and child 0 must come back checked.
        settings.findViewById(R.id.option_cell_preferences).performClick();
        screen = StartApp.show(StartApp.nextStarted(app));
        assertTrue(((CheckedTextView) ((ViewGroup) vehicles(screen).findViewById(R.id.flexbox_layout)).getChildAt(0)).isChecked());
    }

    /** The card of the Vehicles category. */
    private static View vehicles(Activity screen) {
        // Scans only the list's current children and compares the title exactly with "Vehicles". A
        // card not attached to the list is not found, and the AssertionError below fails the test.
        ViewGroup list = screen.findViewById(R.id.rvUserPreferenceCategory);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.user_preference_title);
            if (title != null && title.getText().toString().equals("Vehicles")) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no Vehicles card");
    }
}
