/*
 * Settings screen that shows the signed-in profile and offers edit profile, preferences and
 * logout. The activity acts as the presenter's View: it attaches itself in onStart, detaches in
 * onStop and forwards taps to the presenter. The presenter calls back to show the profile, a
 * logout dialog or an error, or to restart the app. An optional entry-point extra lets callers
 * jump straight to preferences or to profile editing when the screen is created.
 */
package com.oblera.android.rocket.features.profile.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.snackbar.Snackbar;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.analytics.event.Event;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivity;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivity;
import com.oblera.android.rocket.mvp.custom.BaseActivity;
import com.oblera.android.rocket.northstarui.SnackbarExtensionsKt;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;
import com.oblera.android.rocket.profile.model.Profile;

import androidx.appcompat.app.AlertDialog;

import java.util.Collections;

import javax.inject.Inject;

public class ProfileSettingsActivity extends BaseActivity implements ProfileSettingsPresenter.View {

  /**
   * Request code that ties the edit-profile result back to this screen in onActivityResult.
   */
  public static final int EDIT_PROFILE_REQUEST_CODE = 876;
  public static final String EXTRA_ENTRY_POINT = "ENTRY_POINT";

  @Inject public ProfileSettingsPresenter presenter;
  @Inject public AppTracker appTracker;

  public NestedScrollView scrollView;
  public ProfileCellView profileCellView;
  public AppBarHeader appBarHeader;
  public AlertDialog logoutAlertDialog;

  @Override public int getLayoutResourceId() {
    return R.layout.activity_profile_settings;
  }

  private void initViews() {
    profileCellView = findViewById(R.id.profile_cell_view);
    appBarHeader = findViewById(R.id.abh_profile_settings);
    scrollView = findViewById(R.id.edit_profile_scroll);
    profileCellView.setOnClickListener(v -> onEditProfileClick());
    findViewById(R.id.option_cell_preferences).setOnClickListener(view -> presenter.tapPreferencesOption());
    findViewById(R.id.option_cell_logout).setOnClickListener(view -> presenter.tapLogoutOption());
  }

  /**
   * The entry point travels as its enum name string, which onCreate compares against the names of
   * Preferences and EditUser.
   */
  public static Intent newInstance(Context context, ProfileSettingsEntryPoint entryPoint) {
    Intent intent = new Intent(context, ProfileSettingsActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString(EXTRA_ENTRY_POINT, entryPoint.name());
    intent.putExtras(bundle);
    return intent;
  }

  private void setupToolbar() {
    Toolbar toolbar = appBarHeader.getToolbar();
    toolbar.setNavigationIcon(R.drawable.back_arrow_grey);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The saved snackbar appears only for a RESULT_OK from the edit-profile request; a cancelled
    // edit or any other request code shows nothing.
    if (requestCode == EDIT_PROFILE_REQUEST_CODE && resultCode == RESULT_OK) {
      SnackbarExtensionsKt.showSuccess(
          Snackbar.make(scrollView, R.string.profile_edit_changes_saved, Snackbar.LENGTH_SHORT));
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing intent, missing extras or missing entry-point string skips the jump, and an
    // unrecognised name also falls through, so the screen opens normally.
    if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString(EXTRA_ENTRY_POINT) != null) {
      String action = getIntent().getExtras().getString(EXTRA_ENTRY_POINT, "");
      if (action.equals(ProfileSettingsEntryPoint.Preferences.name())) {
        showPreferences();
      } else if (action.equals(ProfileSettingsEntryPoint.EditUser.name())) {
        onEditProfileClick();
      }
    }
    // initViews must run before setupToolbar and setSubtitle, because both use the fields it
    // assigns.
    initViews();
    setupToolbar();
    profileCellView.setSubtitle(R.string.profile_settings_edit_your_profile);
    // This runs on every onCreate, so the screen event is tracked again whenever the activity is
    // recreated.
    appTracker.track(Event.ScreenEvent.ProfileSettingsScreenEvent.INSTANCE, Collections.emptyMap());
  }

  public void onEditProfileClick() {
    startActivityForResult(EditProfileActivity.Companion.createIntent(this), EDIT_PROFILE_REQUEST_CODE);
  }

  @Override public void onStart() {
    super.onStart();
    // Because the view is attached and the presenter started here, the profile reloads each time
    // the screen becomes visible again.
    presenter.setView(this);
    presenter.start();
  }

  @Override public void onStop() {
    super.onStop();
    // The presenter is detached first so its callbacks stop reaching this stopped activity. An
    // open logout dialog is then dismissed and the reference cleared, so a later stop does not
    // dismiss it a second time.
    presenter.resetView();
    if (logoutAlertDialog != null) {
      logoutAlertDialog.dismiss();
      logoutAlertDialog = null;
    }
  }

  @Override public void restartApp() {
    Intent intent = new Intent(this, LaunchActivity.class);
    // NEW_TASK together with CLEAR_TASK starts the launcher in a fresh task and removes the old
    // back stack; finish then closes this screen as well.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  @Override public void showLoadProfileError() {
    // A profile from an empty builder is shown so the cell is still filled when loading fails.
    profileCellView.setProfile(Profile.builder().build());
  }

  @Override public void showLogoutConfirmation() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.profile_settings_logout);
    // the message is set directly on the builder's alert params
    builder.setMessage(R.string.profile_settings_logout_body);
    builder.setPositiveButton(R.string.profile_settings_logout, (dialogInterface, i) -> presenter.tapLogoutConfirmationConfirmed());
    builder.setNegativeButton(R.string.profile_settings_cancel, (dialogInterface, i) -> presenter.tapLogoutConfirmationCancelled());
    // show both builds and displays the dialog; the reference is kept so that onStop can dismiss
    // it.
    logoutAlertDialog = builder.show();
  }

  @Override public void showLogoutError() {
    Toast.makeText(this, R.string.error_occurred, Toast.LENGTH_SHORT).show();
  }

  @Override public void showPreferences() {
    startActivity(UserPreferenceActivity.createIntent(this));
  }

  @Override public void showProfile(Profile profile) {
    profileCellView.setProfile(profile);
  }
}
