/*
 * Drives the edit-profile screen: it loads the profile, turns it into view calls, collects the
 * user's edits and sends them when the user saves. Edits build up in profileChanges, a separate
 * Profile that starts empty and is rebuilt by each setter through Profile.Builder.from, so it
 * holds only pending values and not the loaded profile. Any edit calls enableSave, which lights
 * the save button and makes onBackClicked ask before closing. Load, update and avatar
 * subscriptions all go into one CompositeDisposable that onStop clears. Avatar upload progress
 * comes from an injected subject that subscribePhotoAvatarChange turns into avatar view calls.
 * init must run before any method that uses the view.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.features.image.UploadImageStateModel;
import com.oblera.android.rocket.features.image.service.UploadAvatarException;
import com.oblera.android.rocket.features.navigation.profile.GetProfileUseCase;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.profile.UpdateProfileException;
import com.oblera.android.rocket.profile.edit.UpdateProfileUseCase;
import com.oblera.android.rocket.profile.model.ContactPhone;
import com.oblera.android.rocket.profile.model.Gender;
import com.oblera.android.rocket.profile.model.Profile;
import com.oblera.android.rocket.profile.model.UserPreferences;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class EditProfilePresenter implements EditProfileContract.Presenter {

    public GetProfileUseCase getProfileUseCase;
    public GenderMapper genderMapper;
    public DateMapper dateMapper;
    public UpdateProfileUseCase updateProfileUseCase;
    public ProfileEventTracker profileEventTracker;
    /**
     * Injected as a Subject but kept only as an Observable, so this class never pushes upload
     * states into it.
     */
    public Observable<UploadImageStateModel> uploadImageStateModelObservable;

    public EditProfileContract.View view;
    /**
     * Becomes true on the first edit and is read by onBackClicked to choose between the
     * unsaved-changes prompt and closing.
     */
    public boolean saveEnabled;

    /**
     * Pending edits only; an empty profile means nothing has changed, and each successful load
     * resets it to empty.
     */
    public Profile profileChanges = new Profile.Builder().build();

    public CompositeDisposable compositeDisposable;
    /**
     * The current avatar subscription, kept so it can be taken out of compositeDisposable before a
     * new one is added.
     */
    private Disposable avatarDisposable;
    /**
     * E.164 number from the last loaded contact phone, passed to the verification screen; it stays
     * null until a profile with a contact phone loads.
     */
    public String contactPhoneNumber;
    public HoustonConfigs houstonConfigs;

    public EditProfilePresenter(Subject<UploadImageStateModel> uploadImageStateModelObservable,
        GetProfileUseCase getProfileUseCase,
        GenderMapper genderMapper,
        DateMapper dateMapper,
        UpdateProfileUseCase updateProfileUseCase,
        ProfileEventTracker profileEventTracker, HoustonConfigs houstonConfigs) {

        this.uploadImageStateModelObservable = uploadImageStateModelObservable;
        this.getProfileUseCase = getProfileUseCase;
        this.genderMapper = genderMapper;
        this.dateMapper = dateMapper;
        this.updateProfileUseCase = updateProfileUseCase;
        this.profileEventTracker = profileEventTracker;

        this.houstonConfigs = houstonConfigs;

        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Must be called before initUI, getProfile or any setter, since they all call methods on view.
     */
    @Override public void init(EditProfileContract.View view) {
        this.view = view;
    }

    @Override public void onStart() {

    }

    @Override public void onResume() {

    }

    @Override public void onPause() {
    }

    @Override public void onStop() {
        // clear() disposes every subscription but leaves the container usable, so the screen can
        // subscribe again after a later start.
        compositeDisposable.clear();
    }

    @Override public void onDestroy() {
    }

    @Override public void initUI() {
        view.setupToolbar();
        view.setupSettings();
        view.setupViews();
    }

    /**
     * Subscribes to avatar states here as well as in changeAvatar, so an upload already under way
     * is shown when the screen opens.
     */
    public void getProfile() {
        profileEventTracker.sendProfileDisplayedEvent();

        loadProfile();

        subscribePhotoAvatarChange();
    }

    /**
     * A null uri is ignored. Each accepted call replaces any earlier avatar subscription.
     */
    @Override public void changeAvatar(String uri, String uuid) {
        if (uri != null) {
            view.startUploadAvatarService(uri, uuid);
            // The subscription is renewed because an error state ends the stream through
            // mapUploadImageState, and a new upload would otherwise go unheard.
            subscribePhotoAvatarChange();
        }
    }

    @Override public void onBackClicked() {
        // saveEnabled is not cleared after a successful update, so the prompt still appears once
        // any edit has been made.
        if (saveEnabled) {
            view.showUnsavedChangesPrompt();
        } else {
            view.closeScreen();
        }
    }

    @Override public void onPhoneChangeSelected() {
        profileEventTracker.onPhoneChangeSelected();
    }

    @Override public void onEditPhoneNumberClick() {
        // The verification screen is used only when both flags are on, and it gets the remembered
        // contact number, which may be null.
        if (houstonConfigs.getAppSignupEmailEnabled() && houstonConfigs.getPhoneVerificationEnabled()) {
            view.showEditContactPhoneVerificationScreen(contactPhoneNumber);
        } else {
            view.showEditContactPhoneScreen();
        }
    }

    @Override public void onNameChangeSelected() {
        profileEventTracker.onNameChangeSelected();
    }

    @Override public void onBirthDateChangeSelected() {
        profileEventTracker.onBirthdateChangeSelected();
    }

    @Override public void onGenderChangeSelected() {
        profileEventTracker.onGenderChangeSelected();
    }

    @Override public void tapUnsavedChangesPromptConfirmed() {
        view.closeScreen();
    }

    @Override public void onEditAvatarClicked() {
        profileEventTracker.onEditAvatarClicked();

        view.showAvatarSelector();
    }

    @Override public void loadProfile() {
        // No schedulers are applied here, so callbacks arrive on whatever thread the use case's
        // stream delivers on.
        compositeDisposable.add(getProfileUseCase.execute().subscribe(
            this::onProfileResponse,
            this::onProfileLoadError));
    }

    @Override public void updateProfile() {
        // Sends only the pending changes; doFinally hides the loader on success, on error and on
        // disposal by onStop.
        compositeDisposable.add(updateProfileUseCase.updateProfile(profileChanges)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> view.setLoadingVisibility(true))
            .doFinally(() -> view.setLoadingVisibility(false))
            .subscribe(profile -> view.onProfileUpdated(), this::onProfileUpdateError));
    }

    @Override public void setName(String name) {
        // Null is treated as an empty name so that equals below cannot throw.
        if (name == null) {
            name = "";
        }
        // The comparison is with the pending name, not the loaded one, so typing back the original
        // name still counts as an edit.
        if (!name.equals(profileChanges.getDisplayName())) {
            enableSave();
        }
        profileChanges = new Profile.Builder()
            .from(profileChanges)
            .setDisplayName(name)
            .build();
    }

    @Override public void setContactPhone(String phoneNumber) {
        // Every call enables save, even when the number has not changed; phoneNumber must be
        // non-null or length() throws.
        enableSave();

        // An empty number turns the show-phone control off and unticks it, and also records false
        // in the pending preferences.
        if (phoneNumber.length() <= 0) {
            view.disableShowContactPhoneControl();
            view.showContactPhoneChecked(false);

            setShowContactPhone(false);

            view.showPhoneEmptyState();
        } else if (phoneNumber.length() > 0) {
            view.enableShowContactPhoneControl();
            view.showContactPhoneChecked(true);

            setShowContactPhone(true);
        }

        // The number is stored as given; an empty string is kept as a contact phone with an empty
        // number, not removed.
        ContactPhone contactPhone = new ContactPhone("", phoneNumber);

        profileChanges = new Profile.Builder()
            .from(profileChanges)
            .setContactPhone(contactPhone)
            .build();

    }

    @Override public void setBirthDate(int year, int month, int day) {
        LocalDate dateTime = dateMapper.getDateTime(year, month, day);
        String apiDate = dateMapper.mapToApIFormat(dateTime);
        // Save is enabled when there is no pending date or the new API string differs; the date is
        // stored in both cases.
        if (profileChanges.getBirthDate() == null || !profileChanges.getBirthDate()
            .equals(apiDate)) {
            enableSave();
        }

        profileChanges = new Profile.Builder()
            .from(profileChanges)
            .setBirthDate(apiDate)
            .build();

    }

    @Override public void setGender(Gender gender) {
        // Gender is an enum, so identity comparison is enough; an unchanged gender leaves both
        // save and profileChanges as they are.
        if (gender != profileChanges.getGender()) {
            enableSave();
            profileChanges = new Profile.Builder()
                .from(profileChanges)
                .setGender(gender)
                .build();
        }
    }

    @Override public void setShowContactPhone(boolean value) {
        enableSave();
        setProfileShowContactPhone(value);
    }

    private void setProfileShowContactPhone(boolean showContactPhone) {
        // Builds on any preferences already pending, so only the show-phone flag changes.
        UserPreferences userPreferences = new UserPreferences.Builder()
            .from(profileChanges.getPreferences())
            .setShowContactPhone(showContactPhone)
            .build();

        profileChanges = new Profile.Builder()
            .from(profileChanges)
            .setPreferences(userPreferences)
            .build();
    }

    private void onProfileResponse(Profile profile) {
        // Reset before the callbacks below, because updateShowContactPhoneCheckbox may write a
        // preference into the fresh profileChanges.
        profileChanges = new Profile.Builder().build();
        view.showProfile(profile);
        onGenderResponse(profile);
        onBirthDateResponse(profile);
        onRegistrationIdentityLoaded(profile);
        onContactPhoneLoaded(profile);
    }

    private void onProfileLoadError(Throwable t) {
        Timber.d(t);
        view.onError(Constants.ERROR_UNKNOWN);
    }

    /**
     * Field-specific errors get their own message. Any other UpdateProfileException type, or any
     * unrelated throwable, falls back to ERROR_UNKNOWN.
     */
    private void onProfileUpdateError(Throwable t) {
        Timber.d(t);

        if (t instanceof UpdateProfileException) {
            UpdateProfileException exception = (UpdateProfileException) t;
            switch (exception.getType()) {
                case NAME:
                    view.showUpdateDisplayNameError();
                    break;
                case CONTACT_PHONE:
                    view.showUpdateContactPhoneError();
                    break;
                case BIRTHDATE:
                    view.showUpdateBirthdateError();
                    break;
                default:
                    view.onError(Constants.ERROR_UNKNOWN);
            }
        } else if (t instanceof com.apollographql.apollo.exception.ApolloNetworkException) {
            view.onError(Constants.ERROR_NETWORK);
        } else {
            view.onError(Constants.ERROR_UNKNOWN);
        }
    }

    private void onGenderResponse(Profile profile) {
        Gender gender = profile.getGender();
        // Undisclosed is handled like a missing gender and clears the field instead of being shown
        // as text.
        if (gender == null || gender == Gender.undisclosed) {
            view.clearGender();
            return;
        }
        String humanReadableGender = genderMapper.map(profile.getGender());
        view.showGender(humanReadableGender, profile.getGender());
    }

    private void onBirthDateResponse(Profile profile) {
        String dateString = profile.getBirthDate();

        if (dateString != null) {
            // The stored date is parsed as yyyy-MM-dd, for example 1990-04-12, then reformatted
            // for display.
            LocalDate dateTime = dateMapper.getDateTime(dateString, "yyyy-MM-dd");
            String humanReadableDate = dateMapper.mapToHumanReadableDate(dateTime);
            view.showBirthDate(humanReadableDate);
        } else {
            view.clearBirthDate();
        }
    }

    private void onContactPhoneLoaded(Profile profile) {
        ContactPhone contactPhone = profile.getContactPhone();

        // Without a contact phone and with SMS signup on, the registration phone number is shown;
        // otherwise the empty state appears and the control is disabled.
        if (contactPhone == null) {
            view.clearPhone();
            if (houstonConfigs.getAppSignupSmsEnabled()) {
                view.showPhone(profile.getPhoneNumber());
            } else {
                view.showPhoneEmptyState();
                view.disableShowContactPhoneControl();
            }
        } else {
            view.showPhone(contactPhone.getE164());
            // Only a present contact phone updates this field, so a later load with no contact
            // phone keeps the earlier number.
            contactPhoneNumber = contactPhone.getE164();
            if (contactPhone.getE164().length() > 0) {
                view.enableShowContactPhoneControl();
            } else {
                view.disableShowContactPhoneControl();
            }
        }

        updateShowContactPhoneCheckbox(profile);
    }

    private void onRegistrationIdentityLoaded(Profile profile) {
        // The SMS signup flag chooses the identity shown: the phone number when it is on, the
        // email when it is off.
        if (houstonConfigs.getAppSignupSmsEnabled()) {
            view.setRegistrationIdentity(profile.getPhoneNumber());
        } else {
            view.setRegistrationIdentity(profile.getEmail());
        }
    }

    private void updateShowContactPhoneCheckbox(Profile profile) {
        // With no preferences the checkbox is left as the earlier phone handling set it.
        if(profile.getPreferences() != null) {
            switch (profile.getPreferences().shouldShowContactPhone()) {
                case YES:
                    view.showContactPhoneChecked(true);
                    break;
                case NO:
                    view.showContactPhoneChecked(false);
                    break;
                default:
                    // No explicit preference: show the phone when one is set
                    if (profile.getContactPhone() == null || profile.getContactPhone().getE164().length() <= 0) {
                        view.showContactPhoneChecked(false);
                    } else {
                        view.showContactPhoneChecked(true);
                        // Written into pending changes without enableSave, so the inferred
                        // preference is sent only with the user's next save.
                        setProfileShowContactPhone(true);
                    }
                    break;
            }
        }
    }

    private void subscribePhotoAvatarChange() {
        if (avatarDisposable != null) {
            compositeDisposable.remove(avatarDisposable);
        }
        // startWith gives the view a default state before any subject event, and the map step
        // turns an error state into a stream error.
        Disposable disposable = uploadImageStateModelObservable
            .startWith(new UploadImageStateModel())
            .map(uploadImageStateModel -> mapUploadImageState(uploadImageStateModel))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onProfileAvatarUpdate, this::onErrorUpdatePhoto);


        compositeDisposable.add(disposable);
        avatarDisposable = disposable;
    }

    private UploadImageStateModel mapUploadImageState(UploadImageStateModel uploadImageStateModel) throws UploadAvatarException {
        // Throwing here sends the state to onErrorUpdatePhoto and ends the subscription, so the
        // hasError branch in onProfileAvatarUpdate does not get error states.
        if(uploadImageStateModel.hasError()) {
            throw uploadImageStateModel.getException();
        }

        return uploadImageStateModel;
    }

    private void onErrorUpdatePhoto(Throwable throwable) {
        Timber.d(throwable);
        view.hideAvatarLoading();
        view.showUpdateAvatarError();
    }

    private void onProfileAvatarUpdate(UploadImageStateModel uploadImageStateModel) {
        // Uploading takes priority; a completed state without a uri changes nothing.
        if (uploadImageStateModel.isUploading()) {
            view.showAvatarLoading();
        } else if (uploadImageStateModel.hasComplete() && uploadImageStateModel.getUri() != null) {
            view.showUserAvatar(uploadImageStateModel.getUri().toString());
        } else if (uploadImageStateModel.hasError()) {
            view.hideAvatarLoading();
        }

    }

    /**
     * Sets the flag and updates the button together, so they always agree.
     */
    private void enableSave() {
        saveEnabled = true;
        view.setSaveButtonEnabled(true);
    }

}
