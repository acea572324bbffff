/*
 * Acts as the passive view of EditProfilePresenter for the profile editor. It finds the widgets,
 * passes edits, taps and activity results to the presenter, and shows whatever the presenter calls
 * back with. Fields are injected in onAttach, and onViewCreated binds the widgets before handing
 * this view to the presenter and asking for the profile. The showingProfile flag is raised around
 * programmatic fills of the name field and the checkbox so those fills are not reported as user
 * edits. Gender and birth date live in a child fragment that reports through the Callback methods
 * at the end, which return formatted text for the chosen value.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.image.ImageProviderIntentBuilder;
import com.oblera.android.rocket.features.image.service.ChangeAvatarService;
import com.oblera.android.rocket.features.navigation.profile.edit.contactphone.ContactPhoneActivity;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity;
import com.oblera.android.rocket.northstarui.components.avatar.NorthstarAvatar;
import com.oblera.android.rocket.northstarui.components.avatar.NorthstarAvatarData;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;
import com.oblera.android.rocket.northstarui.components.textinput.TextInputField;
import com.oblera.android.rocket.profile.model.Gender;
import com.oblera.android.rocket.profile.model.Profile;
import com.oblera.android.rocket.utils.SnackbarUtil;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.glide.NorthstarGlideClient;

import java.io.File;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * The edit-profile screen: name, avatar, contact phone and whether to show it, and (through the
 * child EditProfilePreferencesFragment) gender and birth date. Every change goes to the presenter,
 * which keeps the pending edits until the save action sends them.
 */
public class EditProfileFragment extends Fragment implements EditProfileContract.View,
    EditProfilePreferencesFragment.Callback, HasAndroidInjector {

  /**
   * onActivityResult uses these three request codes to tell apart the avatar picker, the
   * contact-phone screen and the phone verification screen.
   */
  public static final int REQUEST_CODE_AVATAR = 901;
  public static final int REQUEST_CODE_CONTACT_PHONE = 902;
  public static final int REQUEST_CODE_VERIFY_PHONE = 903;
  /**
   * Lets setupSettings find a preferences fragment that already exists, such as one restored after
   * recreation, instead of adding a second one.
   */
  private static final String PREFERENCES_FRAGMENT_TAG = "EditProfilePreferencesFragment";

  @Inject public DispatchingAndroidInjector<Object> androidInjector;
  @Inject public EditProfilePresenter presenter;
  @Inject public GenderMapper genderMapper;
  @Inject public DateMapper dateMapper;
  @Inject public AnalyticUtils analyticUtils;
  @Inject public AppTracker appTracker;

  public TextInputField textInputName;
  public EditText nameEditText;
  public TextInputField textInputPhone;
  public EditText phoneEditText;
  public CheckBox showContactPhone;
  public NestedScrollView scrollView;
  public AppBarHeader appBarHeader;
  public FrameLayout loadingLayout;
  public NorthstarAvatar northstarAvatar;
  public EditText registrationIdentity;

  /**
   * The file the camera writes a new avatar to; kept so onActivityResult can use it when the
   * camera returns no data.
   */
  private Uri avatarCaptureUri;
  private boolean saveEnabled;
  /**
   * Set in setupSettings. The gender and birth-date show and clear methods use it without a null
   * check, so setupSettings must run before any of them.
   */
  private EditProfilePreferencesFragment preferencesFragment;
  /**
   * True while the presenter fills the views, so that the watchers do not report the loaded
   * values as edits.
   */
  private boolean showingProfile;

  @Override public AndroidInjector<Object> androidInjector() {
    return androidInjector;
  }

  @Override public void onAttach(Context context) {
    // Injection comes before super.onAttach so the fields are ready before restored child
    // fragments look for this fragment's injector.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_edit_profile, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    textInputName = view.findViewById(R.id.text_input_name);
    nameEditText = view.findViewById(R.id.name_edit_text);
    textInputPhone = view.findViewById(R.id.text_input_phone);
    phoneEditText = view.findViewById(R.id.phone_edit_text);
    showContactPhone = view.findViewById(R.id.checkbox_show_contact_phone);
    scrollView = view.findViewById(R.id.edit_profile_scroll);
    appBarHeader = view.findViewById(R.id.editProfileAppBar);
    loadingLayout = view.findViewById(R.id.loading_container);
    northstarAvatar = view.findViewById(R.id.edit_image_avatar);
    registrationIdentity = view.findViewById(R.id.edit_text_registration_identity);
    northstarAvatar.setOnClickListener(v -> onUserImageClick());

    // Widgets are bound first, then the presenter receives the view and sets it up, and only then
    // is the profile fetched, because its callbacks write into those widgets.
    presenter.init(this);
    presenter.initUI();
    presenter.getProfile();
  }

  @Override public void onDestroyView() {
    // The presenter is stopped and destroyed together with the view, since its callbacks write
    // into widgets that no longer exist after this point.
    presenter.onStop();
    presenter.onDestroy();
    super.onDestroyView();
  }

  public void onUserImageClick() {
    presenter.onEditAvatarClicked();
  }

  /**
   * Returns true when the back press was handled here: with unsaved changes the presenter asks
   * first, and closes the screen itself otherwise.
   */
  public boolean handleBackPressed() {
    presenter.onBackClicked();
    return true;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker or phone screen changes nothing.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    if (requestCode == REQUEST_CODE_AVATAR) {
      // A picked image comes back as data; a photo taken with the camera is in the capture file.
      // Either is copied into the capture file for upload.
      Uri image = (data != null && data.getData() != null) ? data.getData() : avatarCaptureUri;
      // Both values are passed as strings, or as null when absent. avatarCaptureUri is null if
      // showAvatarSelector never ran in this fragment instance.
      presenter.changeAvatar(image != null ? image.toString() : null,
          avatarCaptureUri != null ? avatarCaptureUri.toString() : null);
    } else if (requestCode == REQUEST_CODE_CONTACT_PHONE && data != null) {
      // A result without a phone number is ignored.
      String phone = ContactPhoneActivity.getPhoneNumberFromIntent(data);
      if (phone != null) {
        // The number is shown in the field first and then recorded in the presenter as a pending
        // edit.
        showPhone(phone);
        presenter.setContactPhone(phone);
      }
    } else if (requestCode == REQUEST_CODE_VERIFY_PHONE) {
      // The verified number is stored by the verification screen, so the profile is read again.
      presenter.loadProfile();
    }
  }

  // EditProfileContract.View

  @Override public void setupToolbar() {
    Toolbar toolbar = appBarHeader.getToolbar();
    appBarHeader.setTitle(getString(R.string.profile_settings_edit_your_profile));
    toolbar.setNavigationIcon(R.drawable.back_arrow_grey);
    toolbar.setNavigationOnClickListener(v -> presenter.onBackClicked());
    toolbar.inflateMenu(R.menu.edit_profile);
    // Only the save item is consumed here; any other menu id falls through.
    toolbar.setOnMenuItemClickListener(item -> {
      if (item.getItemId() == R.id.edit_profile_save) {
        presenter.updateProfile();
        return true;
      }
      return false;
    });
    // Runs after inflateMenu, so the save item exists, and saving starts out disabled.
    setSaveButtonEnabled(false);
  }

  @Override public void setupSettings() {
    // Reuses a preferences fragment the child manager already holds, for example one restored
    // after a configuration change, so it is not added twice.
    Fragment fragment = getChildFragmentManager().findFragmentByTag(PREFERENCES_FRAGMENT_TAG);
    if (fragment instanceof EditProfilePreferencesFragment) {
      preferencesFragment = (EditProfilePreferencesFragment) fragment;
    } else {
      preferencesFragment = new EditProfilePreferencesFragment();
      // commitNow runs the transaction before returning rather than queuing it.
      getChildFragmentManager().beginTransaction()
          .replace(R.id.edit_profile_preferences_container, preferencesFragment,
              PREFERENCES_FRAGMENT_TAG)
          .commitNow();
    }
    // Set on both paths, since a restored fragment is a new object with no callback of its own
    // yet.
    preferencesFragment.setCallback(this);
  }

  @Override public void setupViews() {
    northstarAvatar.setImageLoader(new NorthstarGlideClient());
    // The identity the user signed up with is shown, not edited.
    registrationIdentity.setEnabled(false);
    // Focusing the name field tells the presenter that a name edit has begun, before any text
    // changes.
    nameEditText.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        presenter.onNameChangeSelected();
      }
    });
    nameEditText.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        // Text set by showProfile is skipped through the guard, while each user edit sends the
        // full current name.
        if (!showingProfile) {
          presenter.setName(s.toString());
        }
      }
    });
    // The contact phone is edited on its own screen.
    phoneEditText.setFocusable(false);
    // Tapping the non-focusable phone field notifies the presenter of the phone edit and then of
    // the click, in that order.
    phoneEditText.setOnClickListener(v -> {
      presenter.onPhoneChangeSelected();
      presenter.onEditPhoneNumberClick();
    });
    showContactPhone.setOnCheckedChangeListener((buttonView, isChecked) -> {
      // isPressed limits reports to touches, and showingProfile also screens out programmatic
      // setChecked calls.
      if (!showingProfile && buttonView.isPressed()) {
        presenter.setShowContactPhone(isChecked);
      }
    });
  }

  @Override public void showProfile(Profile profile) {
    // The guard stays raised through both the name and the avatar update, then drops so later
    // typing is reported again.
    showingProfile = true;
    nameEditText.setText(profile.getDisplayName());
    String avatarUrl = profile.getAvatar() != null ? profile.getAvatar().getUrl() : null;
    northstarAvatar.setContent(new NorthstarAvatarData("",
        profile.getDisplayName() != null ? profile.getDisplayName() : "",
        avatarUrl != null ? avatarUrl : "", NorthstarAvatar.SIZE.LARGE.getValue()));
    showingProfile = false;
  }

  @Override public void onProfileUpdated() {
    Activity activity = getActivity();
    if (activity != null) {
      // RESULT_OK tells the calling screen that the profile changed, and then the host activity
      // closes.
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    }
  }

  @Override public void showAvatarSelector() {
    // The external cache is preferred, and the internal cache is used when getExternalCacheDir
    // returns null, as it does when external storage is unavailable.
    File directory = requireContext().getExternalCacheDir();
    if (directory == null) {
      directory = requireContext().getCacheDir();
    }
    // The millisecond timestamp gives each capture its own file name. The Uri is kept for
    // onActivityResult.
    avatarCaptureUri = Uri.fromFile(new File(directory, "avatar_" + System.currentTimeMillis() + ".jpg"));
    Intent intent = new ImageProviderIntentBuilder()
        .getPhotoCaptureIntent(requireContext(), avatarCaptureUri, "");
    startActivityForResult(intent, REQUEST_CODE_AVATAR);
  }

  @Override public void startUploadAvatarService(String imagePath, String type) {
    requireContext().startService(ChangeAvatarService.getIntent(requireContext(), imagePath, type));
  }

  @Override public void setSaveButtonEnabled(boolean enabled) {
    saveEnabled = enabled;
    // The menu item exists only after setupToolbar inflates the menu, so an earlier call only
    // stores the flag.
    if (appBarHeader != null && appBarHeader.getToolbar().getMenu().findItem(R.id.edit_profile_save) != null) {
      appBarHeader.getToolbar().getMenu().findItem(R.id.edit_profile_save).setEnabled(enabled);
    }
  }

  @Override public void showUserAvatar(String url) {
    northstarAvatar.setLoading(false);
    // The avatar's name comes from the name field's current text, so an unsaved name edit shows
    // here too.
    northstarAvatar.setContent(new NorthstarAvatarData("", nameEditText.getText().toString(), url,
        NorthstarAvatar.SIZE.LARGE.getValue()));
  }

  @Override public void setLoadingVisibility(boolean visible) {
    loadingLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override public void showAvatarLoading() {
    northstarAvatar.setLoading(true);
  }

  @Override public void hideAvatarLoading() {
    northstarAvatar.setLoading(false);
  }

  @Override public void showBirthDate(String dateTS) {
    // Depends on setupSettings having set preferencesFragment.
    preferencesFragment.setBirthDate(dateTS);
  }

  @Override public void showGender(String gender, Gender genderType) {
    preferencesFragment.setGender(gender, genderType);
  }

  @Override public void onError(int resId) {
    // Every code other than the no-connection one gets the generic message.
    SnackbarUtil.INSTANCE.showSnackbar(scrollView,
        resId == Constants.ERROR_NETWORK ? R.string.no_internet_connection : R.string.error_occurred);
  }

  @Override public void showEditContactPhoneScreen() {
    startActivityForResult(ContactPhoneActivity.createIntent(requireContext()),
        REQUEST_CODE_CONTACT_PHONE);
  }

  @Override public void showPhone(String phone) {
    showingProfile = true;
    phoneEditText.setText(phone);
    showingProfile = false;
  }

  @Override public void clearGender() {
    preferencesFragment.clearGender();
  }

  @Override public void clearBirthDate() {
    preferencesFragment.clearBirthDate();
  }

  @Override public void clearPhone() {
    phoneEditText.setText("");
  }

  @Override public void showPhoneEmptyState() {
    phoneEditText.setText("");
    // The hint invites the user to add a number once the field has been emptied.
    phoneEditText.setHint(R.string.profile_edit_add_contact_number);
  }

  @Override public void showContactPhoneChecked(boolean checked) {
    // The guard keeps the checked-change listener from reporting this as a user choice.
    showingProfile = true;
    showContactPhone.setChecked(checked);
    showingProfile = false;
  }

  @Override public void disableShowContactPhoneControl() {
    showContactPhone.setEnabled(false);
  }

  @Override public void enableShowContactPhoneControl() {
    showContactPhone.setEnabled(true);
  }

  @Override public void showUnsavedChangesPrompt() {
    // Only the discard button calls the presenter, while cancel just dismisses the dialog and the
    // edits stay pending.
    new AlertDialog.Builder(requireContext())
        .setMessage(R.string.profile_edit_unsaved_changes)
        .setPositiveButton(R.string.profile_edit_discard_changes,
            (dialog, which) -> presenter.tapUnsavedChangesPromptConfirmed())
        .setNegativeButton(R.string.profile_settings_cancel, null)
        .show();
  }

  @Override public void closeScreen() {
    // Finishes without setting a result, unlike onProfileUpdated.
    Activity activity = getActivity();
    if (activity != null) {
      activity.finish();
    }
  }

  @Override public void showEditContactPhoneVerificationScreen(String registrationIdentity) {
    // The result comes back under REQUEST_CODE_VERIFY_PHONE, after which onActivityResult reloads
    // the profile.
    startActivityForResult(VerifyPhoneActivity.Companion.createIntent(requireContext(),
        registrationIdentity), REQUEST_CODE_VERIFY_PHONE);
  }

  @Override public void setRegistrationIdentity(String registrationIdentity) {
    this.registrationIdentity.setText(registrationIdentity);
  }

  @Override public void showUpdateAvatarError() {
    Toast.makeText(getContext(), R.string.error_occurred, Toast.LENGTH_SHORT).show();
  }

  @Override public void showUpdateBirthdateError() {
    SnackbarUtil.INSTANCE.showSnackbar(scrollView, R.string.profile_edit_birthdate_error);
  }

  @Override public void showUpdateDisplayNameError() {
    // Name and phone errors appear on their input fields, whereas birth date and general errors
    // use a snackbar.
    textInputName.setError(getString(R.string.profile_edit_name_error));
  }

  @Override public void showUpdateContactPhoneError() {
    textInputPhone.setError(getString(R.string.profile_edit_contact_phone_error));
  }

  // EditProfilePreferencesFragment.Callback

  @Override public void onGenderSelected() {
    presenter.onGenderChangeSelected();
  }

  @Override public String onGenderChanged(String value) {
    // Gender.valueOf throws IllegalArgumentException for a string that is not a Gender constant
    // name, so the child fragment must send exact constant names.
    Gender gender = Gender.valueOf(value);
    presenter.setGender(gender);
    return genderMapper.map(gender);
  }

  @Override public void onBirthDateSelected() {
    presenter.onBirthDateChangeSelected();
  }

  @Override public String onBirthDateChanged(int day, int month, int year) {
    // The presenter receives the raw day, month and year, and the child gets back the date
    // formatted by dateMapper.
    presenter.setBirthDate(day, month, year);
    return dateMapper.mapToHumanReadableDate(dateMapper.getDateTime(day, month, year));
  }
}
