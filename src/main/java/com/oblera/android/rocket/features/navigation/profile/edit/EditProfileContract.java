/*
 * Defines the contract between the edit-profile screen and its presenter. View lists the display
 * and navigation commands a presenter can issue: avatar, birth date, gender, phone, loading state,
 * error messages and screen changes. Presenter lists the user actions and data requests the view
 * forwards. Presenter extends BasePresenter with this View as its type argument, so every
 * presenter is bound to this single view type.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import com.oblera.android.rocket.base.BasePresenter;
import com.oblera.android.rocket.base.BaseView;
import com.oblera.android.rocket.profile.model.Gender;
import com.oblera.android.rocket.profile.model.Profile;

public class EditProfileContract {

    /**
     * Declares the expected interactions between the View and the Presenter.
     */
    public interface View extends BaseView {

        void onProfileUpdated();

        void showAvatarSelector();

        /**
         * Takes the same pair of strings, a path and a type, that Presenter.changeAvatar receives.
         */
        void startUploadAvatarService(String imagePath, String type);

        void setSaveButtonEnabled(boolean enabled);

        void showUserAvatar(String url);

        void setLoadingVisibility(boolean visible);

        void showAvatarLoading();

        void hideAvatarLoading();

        void showBirthDate(String dateTS);

        void showGender(String gender, Gender genderType);

        /**
         * Receives an int identifier instead of message text, so the view resolves the wording
         * itself.
         */
        void onError(int resId);

        void setupSettings();

        void showEditContactPhoneScreen();

        void showPhone(String phone);

        void clearGender();

        void clearBirthDate();

        void clearPhone();

        void showPhoneEmptyState();

        void showContactPhoneChecked(boolean checked);

        void disableShowContactPhoneControl();

        void enableShowContactPhoneControl();

        void showUnsavedChangesPrompt();

        void closeScreen();

        void showEditContactPhoneVerificationScreen(String registrationIdentity);

        void setupToolbar();

        void setRegistrationIdentity(String registrationIdentity);

        void showUpdateAvatarError();

        void showUpdateBirthdateError();

        void showUpdateDisplayNameError();

        void showUpdateContactPhoneError();

        void showProfile(Profile profile);

        void setupViews();
    }

    public interface Presenter extends BasePresenter<View> {

        void onNameChangeSelected();

        void onGenderChangeSelected();

        void onBirthDateChangeSelected();

        void onEditAvatarClicked();

        void changeAvatar(String imageUri, String type);

        void setName(String newName);

        void setGender(Gender gender);

        void loadProfile();

        /**
         * Takes day, month and year in the same order as DateMapper.getDateTime(int, int, int), so
         * the values can be passed straight through.
         */
        void setBirthDate(int day, int month, int year);

        void onPhoneChangeSelected();

        void setContactPhone(String contactPhone);

        void onEditPhoneNumberClick();

        void setShowContactPhone(boolean checked);

        void updateProfile();

        void tapUnsavedChangesPromptConfirmed();

        void onBackClicked();
    }
}
