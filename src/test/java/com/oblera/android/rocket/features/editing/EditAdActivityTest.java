/*
 * Drives an owner's edit of an ad end to end against the stub backend. StubData first seeds a
 * signed-in user with a verified phone and one posted ad whose metadata holds brand "renault".
 * StartApp then takes each newly started intent and shows it in turn: the main screen, a My ads
 * row, the ad detail, the manage sheet's Edit entry and the edit form. The test checks the form is
 * prefilled, changes the price and saves. It then reads the saved ad back, once from the stub
 * backend's state and once from a freshly opened detail screen.
 */
package com.oblera.android.rocket.features.editing;

import static com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivityTest.field;
import static com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivityTest.sheet;
import static com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivityTest.text;
import static com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.northstarui.components.textinput.TextInputField;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The owner opens an ad from My ads and edits it: the sections come with the ad's values, a change is saved and shows on the ad. */
@RunWith(RobolectricTestRunner.class)
public class EditAdActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void editsAnAdFromMyAdsAndTheChangeShowsOnTheAd() throws Exception {
        String user = StubData.signedIn(app);
        // The first eight characters of the user id make the title unique among ads left by other
        // tests, so this requires an id of at least eight characters.
        String title = "Clio " + user.substring(0, 8);
        // A random seven-digit, zero-padded suffix gives each run its own phone; for example,
        // 0.0421 * 1e7 is 421000, which formats as "0421000".
        StubData.verifiedPhone(user, "+2162" + String.format("%07d", (int) (Math.random() * 1e7)));
        // The returned ad id is later the key into the backend's "ads" object. The price "15000"
        // and the lowercase brand "renault" are the values the form must show.
        String ad = StubData.postAd(user, title, "2", "15000", "102", Collections.singletonMap("brand", "renault"));
        Activity main = StartApp.show(StartApp.nextStarted(app));
        main.findViewById(R.id.bottomBarItemProfile).performClick();
        StartApp.idle(1500);
        RecyclerView myAds = main.findViewById(R.id.rvAds);
        // Only rows currently laid out are searched, so the new ad must be on screen after the
        // profile tab loads; every row whose text contains the title gets clicked.
        for (int i = 0; i < myAds.getChildCount(); i++) {
            if (text(myAds.getChildAt(i)).contains(title)) {
                myAds.getChildAt(i).performClick();
            }
        }
        StartApp.idle(500);
        Activity detail = StartApp.show(StartApp.nextStarted(app));
        detail.findViewById(R.id.btnManageV2).performClick();
        StartApp.idle(300);
        // The sheet helper, shared with StepsPostListingActivityTest, is handed the "Edit" label
        // of the sheet that the manage button opened.
        sheet("Edit");
        Intent editing = StartApp.nextStarted(app);
        assertEquals(EditAdActivity.class.getName(), editing.getComponent().getClassName());
        Activity edit = StartApp.show(editing);

        assertEquals(title, ((TextInputField) field(edit, "Title")).getEditText().getText().toString());
        assertEquals("15000", ((TextInputField) field(edit, "Price")).getEditText().getText().toString());
        // The brand field is an option cell whose subtitle shows "Renault", while the backend
        // metadata stores "renault".
        assertEquals("Renault", ((TextView) field(edit, "Brand").findViewById(R.id.option_cell_subtitle)).getText().toString());
        type(edit, "Price", "14000");
        edit.findViewById(R.id.save_button).performClick();
        StartApp.idle(2000);

        // Saving hands control back to the main screen rather than to the detail screen.
        assertEquals(NavigationActivity.class.getName(), StartApp.nextStarted(app).getComponent().getClassName());
        JsonObject saved = StubData.state().getAsJsonObject("backend").getAsJsonObject("ads").getAsJsonObject(ad);
        assertEquals("14000", saved.get("price").getAsString());
        // The brand must survive a save that only changed the price; the failure message prints
        // the whole metadata JSON.
        assertTrue(saved.get("metadata").toString(), saved.get("metadata").toString().contains("\"renault\""));
        Activity shown = StartApp.show(AdvertDetailActivity.Companion.start(app, ad));
        String price = ((TextView) shown.findViewById(R.id.detailProductPrice)).getText().toString();
        // Only the digits "14" are required, so the check holds however the detail screen lays out
        // the price around them.
        assertTrue(price, price.contains("14"));
    }
}
