/*
 * Builds EditProfilePresenter instances for Dagger from seven providers, one for each constructor
 * argument. The providers are stored at construction, and each get() call pulls a value from every
 * provider and passes them to the presenter's constructor in the same order. create wraps
 * providers in a factory, and newInstance calls the constructor directly with values already in
 * hand. The presenter's constructor stays the only place where the arguments are stored.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import com.oblera.android.rocket.features.image.UploadImageStateModel;
import com.oblera.android.rocket.features.navigation.profile.GetProfileUseCase;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.profile.edit.UpdateProfileUseCase;

import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  /**
   * Provides the subject the presenter listens to for avatar upload states; its type must match
   * the constructor's first parameter.
   */
  public final Provider<Subject<UploadImageStateModel>> uploadImageStateModelObservableProvider;

  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public final Provider<GenderMapper> genderMapperProvider;

  public final Provider<DateMapper> dateMapperProvider;

  public final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public final Provider<ProfileEventTracker> profileEventTrackerProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  /**
   * Keeps the providers without calling them, so no dependency is resolved until get() runs.
   */
  public EditProfilePresenter_Factory(
      Provider<Subject<UploadImageStateModel>> uploadImageStateModelObservableProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GenderMapper> genderMapperProvider,
      Provider<DateMapper> dateMapperProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<ProfileEventTracker> profileEventTrackerProvider,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    this.uploadImageStateModelObservableProvider = uploadImageStateModelObservableProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.genderMapperProvider = genderMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.profileEventTrackerProvider = profileEventTrackerProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  /**
   * Each call builds a new presenter and asks every provider once; whether those values are shared
   * between presenters is up to the providers themselves.
   */
  @Override
  public EditProfilePresenter get() {
    // The argument order must follow the constructor's parameter order, since several adjacent
    // parameters differ only in type.
    return new EditProfilePresenter(
        uploadImageStateModelObservableProvider.get(),
        getProfileUseCaseProvider.get(),
        genderMapperProvider.get(),
        dateMapperProvider.get(),
        updateProfileUseCaseProvider.get(),
        profileEventTrackerProvider.get(),
        houstonConfigsProvider.get());
  }

  /**
   * Static entry point that only wraps the providers and resolves nothing.
   */
  public static EditProfilePresenter_Factory create(
      Provider<Subject<UploadImageStateModel>> uploadImageStateModelObservableProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GenderMapper> genderMapperProvider,
      Provider<DateMapper> dateMapperProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<ProfileEventTracker> profileEventTrackerProvider,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    return new EditProfilePresenter_Factory(
        uploadImageStateModelObservableProvider,
        getProfileUseCaseProvider,
        genderMapperProvider,
        dateMapperProvider,
        updateProfileUseCaseProvider,
        profileEventTrackerProvider,
        houstonConfigsProvider);
  }

  /** Proxies {@link EditProfilePresenter#EditProfilePresenter(io.reactivex.subjects.Subject,com.oblera.android.rocket.features.navigation.profile.GetProfileUseCase,com.oblera.android.rocket.features.navigation.profile.edit.GenderMapper,com.oblera.android.rocket.features.navigation.profile.edit.DateMapper,com.oblera.android.rocket.profile.edit.UpdateProfileUseCase,com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker,com.oblera.android.rocket.houston.HoustonConfigs)} */
  public static EditProfilePresenter newInstance(
      Subject<UploadImageStateModel> uploadImageStateModelObservable,
      GetProfileUseCase getProfileUseCase,
      GenderMapper genderMapper,
      DateMapper dateMapper,
      UpdateProfileUseCase updateProfileUseCase,
      ProfileEventTracker profileEventTracker,
      HoustonConfigs houstonConfigs) {
    // Unlike get(), this takes resolved values, so callers that already hold the dependencies can
    // skip the providers.
    return new EditProfilePresenter(
        uploadImageStateModelObservable,
        getProfileUseCase,
        genderMapper,
        dateMapper,
        updateProfileUseCase,
        profileEventTracker,
        houstonConfigs);
  }
}
