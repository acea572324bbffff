/*
 * Drives the profile edit screen from the settings' profile cell and checks what the stub back end
 * stored. The edit helper opens the settings, taps the profile cell and returns the
 * EditProfileFragment of the activity that tap started. tap reaches a preference row through the
 * preferences fragment's list. profileOf reads the stored profile keyed by the signed-in user's
 * sub attribute. Each test edits through the screen, runs the toolbar's save item, waits, then
 * compares the screen's state with the stored profile.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.image.service.ChangeAvatarService;
import com.oblera.android.rocket.features.navigation.profile.MyProfileTest;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Edit profile from the profile settings: name, gender, birth date saved with updateProfile; the avatar changed (ChangeAvatarService); an empty name refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The edit screen, opened from the settings' profile cell. */
    public static EditProfileFragment edit(Application app, String name) throws Exception {
        // The settings are built with the given name, so the edit screen's name field starts with
        // it; the fragment returned is the one in R.id.content of the started EditProfileActivity,
        // and the cast fails if some other activity was started.
        MyProfileTest.settings(app, name).findViewById(R.id.profile_cell_view).performClick();
        Activity edit = StartApp.show(StartApp.nextStarted(app));
        return (EditProfileFragment) ((EditProfileActivity) edit).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void savesNameGenderAndBirthDate() throws Exception {
        // An eight-character random tag makes the names this test writes its own, so the stored
        // displayName matched below can only come from this run.
        String tag = UUID.randomUUID().toString().substring(0, 8);
        EditProfileFragment edit = edit(app, "Before " + tag);
        assertEquals("Before " + tag, edit.nameEditText.getText().toString());

        edit.nameEditText.setText("After " + tag);
        EditProfilePreferencesFragment preferences = preferencesOf(edit);
        // The gender list's first item, position 0, is the choice the assertion below expects to
        // be stored as female.
        tap(preferences, "profile_settings_gender");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        tap(preferences, "profile_settings_birth_date");
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 is May and the stored birthday reads 1990-05-17.
        date.updateDate(1990, 4, 17);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.idle(300);
        StartApp.save(edit.requireActivity(), 1);
        // Runs the save menu item by its id, as a tap on the toolbar item would.
        edit.appBarHeader.getToolbar().getMenu().performIdentifierAction(R.id.edit_profile_save, 0);
        StartApp.idle(2000);

        // The test takes a finishing activity as the sign of a completed save, then checks each
        // stored field.
        assertTrue(edit.requireActivity().isFinishing());
        JsonObject saved = profileOf(app);
        assertEquals("After " + tag, saved.get("displayName").getAsString());
        assertEquals("female", saved.get("gender").getAsString());
        assertEquals("1990-05-17", saved.get("birthday").getAsString());
    }

    @Test
    public void changesTheAvatarToAPictureOfTheMediaStore() throws Exception {
        EditProfileFragment edit = edit(app, "Rim");
        edit.northstarAvatar.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(edit.requireActivity()).getNextStartedActivityForResult();
        // the gallery answers with a picture of the media store, which the content resolver serves
        Uri picture = Uri.parse("content://media/external/images/media/" + Math.abs(UUID.randomUUID().hashCode()));
        // A 64 by 64 solid blue PNG is the picture's content; the bytes are encoded once, and each
        // read of the URI gets a fresh stream over them.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png.toByteArray()));
        // Delivers the gallery's answer to the request the avatar tap started, with the picture's
        // URI as the result data.
        shadowOf(edit.requireActivity()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picture));

        // the host starts the service the screen asked for
        Robolectric.buildService(ChangeAvatarService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        StartApp.idle(4000);
        StartApp.save(edit.requireActivity(), 2);

        // The stored avatarUrl must lie under the stub's images path; the assertion message
        // carries the URL, so a failure shows what was stored.
        String avatar = profileOf(app).get("avatarUrl").getAsString();
        assertTrue(avatar, avatar.startsWith(StubData.BASE + "/images/"));
        // The avatar change must leave the display name as it was.
        assertEquals("Rim", profileOf(app).get("displayName").getAsString());
    }

    @Test
    public void aSaveWithTheNameLeftEmptyShowsTheNameError() throws Exception {
        EditProfileFragment edit = edit(app, "Walid");
        // An empty name must stop the save: the error shows under the field, the screen stays open
        // and the stored name keeps its first value.
        edit.nameEditText.setText("");
        edit.appBarHeader.getToolbar().getMenu().performIdentifierAction(R.id.edit_profile_save, 0);
        StartApp.idle(2000);

        assertEquals(edit.getString(R.string.profile_edit_name_error), edit.textInputName.tvDescription.getText().toString());
        assertFalse(edit.requireActivity().isFinishing());
        assertEquals("Walid", profileOf(app).get("displayName").getAsString());
    }

    public static EditProfilePreferencesFragment preferencesOf(EditProfileFragment edit) {
        // The preferences live in a child fragment of the edit screen, in its own container.
        return (EditProfilePreferencesFragment) edit.getChildFragmentManager().findFragmentById(R.id.edit_profile_preferences_container);
    }

    public static JsonObject profileOf(Application app) throws Exception {
        // Stored profiles are keyed by the signed-in user's sub attribute, so this reads the
        // profile of the current session; Gson gives null when the stub holds nothing under that
        // key.
        String uid = com.amazonaws.mobile.client.AWSMobileClient.getInstance().getUserAttributes().get("sub");
        return StubData.state().getAsJsonObject("backend").getAsJsonObject("profiles").getAsJsonObject(uid);
    }

    public static void tap(EditProfilePreferencesFragment fragment, String key) throws Exception {
        Preference preference = fragment.findPreference(key);
        RecyclerView list = fragment.getListView();
        // The adapter maps the preference to its row position; the row must already be laid out,
        // because findViewHolderForAdapterPosition gives null for one that is not.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(preference);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        StartApp.idle(300);
    }
}
