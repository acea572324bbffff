/*
 * Walks the step-by-step ad posting from the Sell tab of the main screen with a signed-in stub
 * user: the category, the details, the photos, the place and, when publishing asks for it, a
 * verified phone. It then checks the ad the stub back end stored. Helpers find a step's field by
 * its title in the view tree under R.id.step_layout and act on it as a user would. Each screen the
 * flow starts is shown from the intent it fired, and results coming back are delivered by hand
 * with receiveResult. Other tests cover the discard dialog on back, resuming a saved draft and the
 * price field's zeros.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity;
import com.oblera.android.rocket.map.MapActivity;
import com.oblera.android.rocket.northstarui.components.cell.OptionsCellView;
import com.oblera.android.rocket.northstarui.components.textinput.PINCodeInputField;
import com.oblera.android.rocket.northstarui.components.textinput.TextInputField;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in user posts an ad from the Sell tab, step by step as the back end hands the steps
 * out: a category, the details (a required field left empty first), two photos of the device's
 * camera roll (Next with none asks for them), the place on the map, the contact phone verified when
 * publishing asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class StepsPostListingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void postsAnAdStepByStepWithPhotosPlaceAndVerifiedPhone() throws Exception {
        String user = StubData.signedIn(app);
        // Any non-digit among the user id's first seven characters becomes 5, so an id starting
        // a1b2c3d gives +21625152535; substring(4) later drops +216 and leaves the eight national
        // digits. The id needs at least eight characters for the title.
        String title = "Clio " + user.substring(0, 8), phone = "+2162" + user.substring(0, 7).replaceAll("[^0-9]", "5");
        // The photos are put in the media store before the posting screen opens, so they are there
        // when the camera roll is shown.
        photosOnTheDevice(2);
        FragmentActivity steps = sellTab(StartApp.show(StartApp.nextStarted(app)));
        Fragment step = steps.getSupportFragmentManager().findFragmentById(R.id.steps_layout);

        field(steps, "Category").performClick();
        StartApp.idle(500);
        AbsListView categories = ((DialogFragment) step.getChildFragmentManager().findFragmentByTag("categories_dialog_fragment"))
                .requireView().findViewById(R.id.filter_expandable_list_view);
        row(categories, "Vehicles");
        row(categories, "Cars");
        // The first next leaves the category step. The second, with the title still empty, stays
        // on the details step and puts the required-field error into the Title field's text.
        next(steps);
        next(steps);
        assertTrue(text(field(steps, "Title")), text(field(steps, "Title")).contains("Title is required"));
        type(steps, "Title", title);
        type(steps, "Price", "15000");
        pick(steps, "Brand", "Renault");
        pick(steps, "Model", "Clio");
        type(steps, "Year", "2012");
        next(steps);

        // Next with no photo chosen must keep the step and mark Photos as required.
        next(steps);
        assertTrue(text(field(steps, "Photos")), text(field(steps, "Photos")).contains("Photos is required"));
        field(steps, "Photos").performClick();
        StartApp.idle(500);
        DialogFragment roll = (DialogFragment) step.getChildFragmentManager().findFragmentByTag("camera_roll_fragment");
        AbsListView photos = roll.requireView().findViewById(R.id.gvCameraRoll);
        // Two grid cells are chosen, to match the two images the stored ad must hold.
        photos.getChildAt(0).performClick();
        photos.getChildAt(1).performClick();
        roll.requireView().findViewById(R.id.btSelectPhotos).performClick();
        next(steps);

        field(steps, "Location").performClick();
        Intent map = StartApp.nextStarted(app);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        Activity seller = StartApp.show(map);
        seller.findViewById(R.id.btDone).performClick();
        // Robolectric does not pass a finished activity's result to its caller, so the map's
        // result code and data are delivered to the posting screen by hand.
        shadowOf(steps).receiveResult(map, shadowOf(seller).getResultCode(), shadowOf(seller).getResultIntent());
        // With no place chosen the field's text is only its title, so anything more means the
        // map's result was taken.
        assertFalse("no place picked on the map", text(field(steps, "Location")).trim().equals("Location"));
        next(steps);

        // Publishing starts phone verification instead of moving on; the number is then typed with
        // the +216 prefix and extra spaces.
        Intent verify = StartApp.nextStarted(app);
        assertEquals(VerifyPhoneActivity.class.getName(), verify.getComponent().getClassName());
        Activity phoneScreen = StartApp.show(verify);
        ((EditText) phoneScreen.findViewById(R.id.ceTIdentifierInput)).setText("+216   " + phone.substring(4));
        // Continue sends the number; the one-time code is then read from the stub state under otc
        // for this user and set in the PIN field.
        phoneScreen.findViewById(R.id.btnContinue).performClick();
        StartApp.idle(1500);
        ((PINCodeInputField) phoneScreen.findViewById(R.id.inputCode)).setCode(StubData.state().getAsJsonObject("backend")
                .getAsJsonObject("otc").getAsJsonObject(user).get("code").getAsString());
        phoneScreen.findViewById(R.id.btnContinue).performClick();
        StartApp.idle(1500);
        // Only the result code goes back, and the posting screen receives no data from
        // verification.
        shadowOf(steps).receiveResult(verify, shadowOf(phoneScreen).getResultCode(), null);
        StartApp.idle(3000);

        // After publishing, the main screen is started again; the published dialog and the new
        // title in the ads list are checked on it.
        Intent published = StartApp.nextStarted(app);
        assertEquals(NavigationActivity.class.getName(), published.getComponent().getClassName());
        FragmentActivity profile = (FragmentActivity) StartApp.show(published);
        assertNotNull("no ad published dialog", profile.getSupportFragmentManager().findFragmentByTag("ad_published_dialog"));
        assertTrue("not in my ads", text(profile.findViewById(R.id.rvAds)).contains(title));
        JsonObject ad = null;
        // The stored ad is found by its unique title; if several matched, the last one would be
        // kept.
        for (java.util.Map.Entry<String, JsonElement> e : StubData.state().getAsJsonObject("backend").getAsJsonObject("ads").entrySet()) {
            if (title.equals(e.getValue().getAsJsonObject().get("title").getAsString())) {
                ad = e.getValue().getAsJsonObject();
            }
        }
        // The stored ad must carry the picked category, both photos as image URLs, the place's
        // subdivision, and the chosen model in its metadata as a lowercase quoted value.
        assertEquals("2", ad.get("category").getAsString());
        assertEquals(2, ad.getAsJsonArray("images").size());
        assertTrue(ad.getAsJsonArray("images").get(0).getAsString().contains("/images/"));
        assertEquals("101", ad.getAsJsonObject("location").get("subdivisionId").getAsString());
        assertTrue(ad.get("metadata").toString(), ad.get("metadata").toString().contains("\"clio\""));
    }

    /** Back from the first step asks to discard the draft; a discarded draft leaves the next posting at its start. */
    @Test
    public void backFromTheFirstStepDiscardsTheDraft() throws Exception {
        StubData.signedIn(app);
        Activity main = StartApp.show(StartApp.nextStarted(app));
        FragmentActivity steps = sellTab(main);
        field(steps, "Category").performClick();
        StartApp.idle(500);
        AbsListView categories = ((DialogFragment) steps.getSupportFragmentManager().findFragmentById(R.id.steps_layout)
                .getChildFragmentManager().findFragmentByTag("categories_dialog_fragment")).requireView().findViewById(R.id.filter_expandable_list_view);
        row(categories, "Vehicles");
        row(categories, "Cars");
        // Next moves to the details step; field throws unless a Title field is shown, so the call
        // checks that the step changed.
        next(steps);
        field(steps, "Title");
        // Back from the details returns to the first step with the category kept; back from there
        // asks to discard, and the positive button confirms.
        steps.onBackPressed();
        StartApp.idle(500);
        assertTrue(text(field(steps, "Category")).contains("Cars"));
        steps.onBackPressed();
        StartApp.idle(500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartApp.idle(500);
        assertTrue(steps.isFinishing());

        // A fresh posting opened from the same main screen must not show Cars, so the discarded
        // draft is gone.
        assertFalse(text(field(sellTab(main), "Category")).contains("Cars"));
    }

    /** A draft left at the details step is taken up there when posting is opened again. */
    @Test
    public void postingOpenedAgainResumesAtTheSavedStep() throws Exception {
        StubData.signedIn(app);
        Activity main = StartApp.show(StartApp.nextStarted(app));
        FragmentActivity steps = sellTab(main);
        cars(steps);
        next(steps);
        // field throws when no Title field is shown, so these calls are the assertions: once on
        // the details step, and again in a new posting screen opened from the Sell tab.
        field(steps, "Title");

        field(sellTab(main), "Title");
    }

    /** Zeros typed as the price leave one zero in the field. */
    @Test
    public void zerosTypedAsThePriceLeaveOneZero() throws Exception {
        StubData.signedIn(app);
        FragmentActivity steps = sellTab(StartApp.show(StartApp.nextStarted(app)));
        cars(steps);
        next(steps);
        type(steps, "Price", "00");
        assertEquals("0", ((TextInputField) field(steps, "Price")).getEditText().getText().toString());
    }

    /** Pictures in the device's media store, as the camera would have put them there; the app may read them. */
    public static void photosOnTheDevice(int count) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted on the application before any picture is written, so later
        // screens find them granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int i = 0; i < count; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo" + i + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // Each picture gets a media store row first, then its JPEG bytes through an output
            // stream on the new URI; a count of zero adds nothing.
            Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            // Even indexes are red and odd ones blue, so neighbouring photos differ.
            bitmap.eraseColor(i % 2 == 0 ? Color.RED : Color.BLUE);
            try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
    }

    /** The Sell tab of the main screen, for a signed-in user: the posting screen it opens. */
    public static FragmentActivity sellTab(Activity main) throws Exception {
        main.findViewById(R.id.bottomBarItemCreate).performClick();
        StartApp.idle(1000);
        // The Sell tab must start the posting activity; any other started screen fails this check
        // before it is shown.
        Intent posting = StartApp.nextStarted(RuntimeEnvironment.getApplication());
        assertEquals(StepsPostListingActivity.class.getName(), posting.getComponent().getClassName());
        return (FragmentActivity) StartApp.show(posting);
    }

    /** Picks Vehicles, Cars in the category field of the first step. */
    private static void cars(FragmentActivity steps) throws Exception {
        field(steps, "Category").performClick();
        StartApp.idle(500);
        AbsListView categories = ((DialogFragment) steps.getSupportFragmentManager().findFragmentById(R.id.steps_layout)
                .getChildFragmentManager().findFragmentByTag("categories_dialog_fragment")).requireView().findViewById(R.id.filter_expandable_list_view);
        row(categories, "Vehicles");
        row(categories, "Cars");
    }

    public static void next(Activity steps) throws Exception {
        steps.findViewById(R.id.next_button).performClick();
        StartApp.idle(2000);
    }

    /** The field of the shown step (or edit screen) with the given title. */
    public static View field(Activity screen, String title) {
        // Searches depth first from R.id.step_layout and returns the first match: a TextInputField
        // by its title, or an OptionsCellView by the text of its title cell. && binds tighter than
        // ||, so each alternative keeps its own instanceof check.
        for (View v : views(screen.findViewById(R.id.step_layout))) {
            if (v instanceof TextInputField && title.equals(((TextInputField) v).getTitle())
                    || v instanceof OptionsCellView && title.contentEquals(((TextView) v.findViewById(R.id.option_cell_title)).getText())) {
                return v;
            }
        }
        // A missing field fails with the step's visible texts, so the message shows which step is
        // on screen.
        throw new AssertionError("no field " + title + " in " + text(screen.findViewById(R.id.step_layout)));
    }

    /**
     * Only a TextInputField can be typed into; a title that names an options cell fails the cast.
     */
    public static void type(Activity screen, String title, String text) {
        ((TextInputField) field(screen, title)).getEditText().setText(text);
    }

    /** Picks a value of a list field in the sheet it opens. */
    public static void pick(Activity screen, String title, String value) throws Exception {
        field(screen, title).performClick();
        StartApp.idle(300);
        sheet(value);
    }

    /** Taps the item of the shown sheet with the given text. */
    public static void sheet(String item) throws Exception {
        // The latest dialog is taken as the sheet. Only its laid-out rows are searched, each
        // compared by its trimmed visible text, and the first equal one is tapped.
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (text(items.getChildAt(i)).trim().equals(item)) {
                items.getChildAt(i).performClick();
                StartApp.idle(300);
                return;
            }
        }
        throw new AssertionError("no item " + item + " in " + text(items));
    }

    private static void row(AbsListView list, String name) throws Exception {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).trim().equals(name)) {
                // The position and item id come from the list itself, so performItemClick reaches
                // the item click listener with the values a real tap would give.
                int position = list.getPositionForView(list.getChildAt(i));
                list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                StartApp.idle(300);
                return;
            }
        }
        throw new AssertionError("no row " + name + " in " + text(list));
    }

    /** The texts a view shows, in order. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        for (View v : views(view)) {
            // Only TextViews that are visible themselves count, in pre-order, each followed by a
            // space; callers trim or use contains because of that trailing space.
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
                out.append(((TextView) v).getText()).append(' ');
            }
        }
        return out.toString();
    }

    private static List<View> views(View view) {
        // The root comes first, then each child's subtree in order, which makes the list a
        // pre-order walk; a view with no children gives a list of one.
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
