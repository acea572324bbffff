/*
 * Signs in a user and starts the main screen, then opens the location screen, types a place name,
 * waits for the autocomplete rows and picks the first one. It checks that the map marker takes the
 * chosen name, then sends the location and checks the result the screen hands back to its caller.
 */
package com.oblera.domain.messaging.ui.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.model.LatLng;
import com.oblera.android.rocket.HostFilter;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.domain.messaging.ui.inbox.InboxActivityTest;
import com.oblera.domain.messaging.ui.location.model.Location;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The location screen finds a place by its name, moves the map to it and sends it back to the conversation. */
@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

    @Test
    @Config(shadows = HostFilter.class)
    public void findsAPlaceByNameAndSendsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sign-in and the main screen come first, in the order the app runs them after a sign-in,
        // before the location screen starts.
        InboxActivityTest.signedIn(app);
        Activity location = StartApp.show(new Intent(app, LocationActivity.class));
        ((EditText) location.findViewById(R.id.mc_autocomplete_edit_text)).setText("marsa");
        // The wait lets the typed query fill the autocomplete list; without it the row at position
        // 0 may not be laid out yet.
        StartApp.idle(2000);
        View found = ((RecyclerView) location.findViewById(R.id.mc_autocomplete_recycler_view)).getLayoutManager().findViewByPosition(0);
        assertEquals("La Marsa", ((TextView) found.findViewById(R.id.mc_location_autocomplete_address)).getText().toString());
        found.performClick();
        // Picking a row resolves the place and moves the marker, so the title is read only after
        // this wait.
        StartApp.idle(2000);
        assertEquals("La Marsa", ((TextView) location.findViewById(R.id.mc_location_marker_title)).getText().toString());

        location.findViewById(R.id.mc_send_location_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(location).getResultCode());
        // The screen finishes with RESULT_OK and puts the chosen place under the "LOCATION_DATA"
        // extra. A single equality check then compares its name, full address and coordinates
        // (36.878, 10.324).
        Location sent = shadowOf(location).getResultIntent().getParcelableExtra("LOCATION_DATA");
        assertEquals(new Location("La Marsa", "La Marsa, Tunis, Tunisia", new LatLng(36.878, 10.324)), sent);
    }
}
